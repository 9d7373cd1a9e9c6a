/*
 * Takes the photo translation flow from the home button, through the camera or album choice, to
 * the result page. openPhotoPage logs in, grants the camera, launches, and returns the intent the
 * page started for a result, so each test can answer it as the camera or gallery would. The
 * success test expects an image upload, the result tab selected, the picture shown, and a history
 * entry that reopens with the target language. The error test queues a backend failure and expects
 * the loading view hidden and the server's message toasted.
 */
package com.yh.zhixyisj

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mm.pp.vv.ui.utils.data.UserCenter
import com.yh.zhixyisj.adapter.ZxyiTranslationHistoryAdapter
import com.yh.zhixyisj.language.LanguageLists
import com.yh.zhixyisj.language.LanguageManager
import com.yh.zhixyisj.network.login.LoginManager
import com.yh.zhixyisj.network.user.data.ZxyiUserInfoEntity
import com.yh.zhixyisj.ui.ZxyiTakePhotoTranslationResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.OutputStream

/**
 * Native graphics mode gives real bitmap encoding and decoding, which picture and the displayed
 * image depend on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoTranslationTest : AppTestBase() {

    private fun v(id: Int): View = top().requireView().findViewById(id)

    /**
     * Writes a blank 40 by 20 PNG and closes the stream through use, so the app reads a complete
     * file.
     */
    private fun picture(out: OutputStream) = out.use {
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }

    /** Logged in with the camera granted, opens the photo page from home and presses [button]. */
    private fun openPhotoPage(button: Int): Intent {
        LoginManager.save(ZxyiUserInfoEntity("13800000000"))
        UserCenter.onLoginSuccess()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        launch()
        click(v(R.id.iv_take_photo_translation))
        click(v(button))
        // This is the latest intent started for a result. The caller answers it later through
        // receiveResult.
        return shadowOf(activity).nextStartedActivityForResult.intent
    }

    @Test
    fun photoIsUploadedAndItsResultShownAndKeptInHistory() {
        // The history check at the end expects 英语 as the target, and that value follows from this
        // choice.
        LanguageManager.setTargetLanguage(LanguageLists.sourceLanguages[0])
        val camera = openPhotoPage(R.id.tv_camera)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The camera writes to the URI it was given in EXTRA_OUTPUT, so the picture is placed
        // there before RESULT_OK is reported with no data.
        picture(activity.contentResolver.openOutputStream(camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!)
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null)
        idle { top() is ZxyiTakePhotoTranslationResultFragment && v(R.id.v_loading).visibility == View.GONE }
        assertTrue(v(R.id.tv_reslut).isSelected)
        val pic = v(R.id.iv_pic) as ImageView
        idle { pic.drawable != null }
        // Takes exactly as many requests as were recorded, so takeRequest never blocks. One of
        // them must be an upload under /image/.
        assertTrue((0 until backend.server.requestCount).any { backend.server.takeRequest().path.startsWith("/image/") })
        click(v(R.id.iv_back))
        val history = (v(R.id.rv_history) as RecyclerView).adapter as ZxyiTranslationHistoryAdapter
        // Leaving the result returns to home, whose history must gain an entry with translate_type
        // 1, the type this flow stores.
        idle { history.data.any { it.translate_type == 1 } }
        openNewestHistory()
        assertEquals("英语", (v(R.id.tv_target_language) as TextView).text.toString())
    }

    @Test
    fun errorAnswerHidesLoadingAndToasts() {
        val album = openPhotoPage(R.id.tv_album)
        // The album result carries a file URI in the intent data, whereas the camera result
        // carries no data.
        val file = File(activity.cacheDir, "album.png").also { picture(it.outputStream()) }
        // The failure is queued before the result is delivered, so the upload that the result
        // triggers gets the error message back.
        backend.failNext("服务器出错")
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle { top() is ZxyiTakePhotoTranslationResultFragment && v(R.id.v_loading).visibility == View.GONE }
        assertEquals("服务器出错", ShadowToast.getTextOfLatestToast())
    }
}
