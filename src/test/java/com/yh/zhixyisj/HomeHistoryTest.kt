/*
 * Checks the home history list and the camera permission path for a logged-in user. A text
 * translation made through the view model before launch must appear on home and under the matching
 * filter of the history page, and opening it must lead to the text result page. The camera test
 * walks through the explanation dialog and denies the request. It then expects a later tap to
 * toast without asking again or showing a new dialog.
 */
package com.yh.zhixyisj

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.mm.pp.vv.ui.utils.data.UserCenter
import com.yh.zhixyisj.network.login.LoginManager
import com.yh.zhixyisj.network.user.data.ZxyiUserInfoEntity
import com.yh.zhixyisj.network.yxsh.vm.ZxyiTranslationViewModel
import com.yh.zhixyisj.ui.CapturePermissionDialog
import com.yh.zhixyisj.ui.ZxyiHomeFragment
import com.yh.zhixyisj.ui.ZxyiTextTranslationResultFragment
import com.yh.zhixyisj.ui.ZxyiTranslationHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class HomeHistoryTest : AppTestBase() {
    @Before
    fun loggedIn() {
        LoginManager.save(ZxyiUserInfoEntity("13800138000"))
        UserCenter.onLoginSuccess()
    }

    /**
     * Gathers the child fragments of every top-level fragment, which reaches the tab pages hosted
     * inside the main screen. single() fails if no fragment of type T matches or if more than one
     * does.
     */
    private inline fun <reified T : Fragment> screen(): T =
        activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<T>().single()

    private fun <T : View> Fragment.v(id: Int): T = requireView().findViewById(id)

    /**
     * RecyclerView binds rows only on layout, so the list is measured and laid out before the
     * holder at the given position is requested. That holder must then exist.
     */
    private fun row(list: RecyclerView, at: Int): View {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 10000)
        return list.findViewHolderForAdapterPosition(at)!!.itemView
    }

    @Test
    fun textTranslationListedOnHomeAndUnderItsHistoryFilter() {
        // The translation is made before launch, so its history entry already exists when home
        // loads its list.
        val vm = ZxyiTranslationViewModel()
        vm.translateText("晚安", "zh", "en")
        idle { vm.textResult.value != null }
        launch()
        val home = screen<ZxyiHomeFragment>()
        val homeList = home.v<RecyclerView>(R.id.rv_history)
        idle { homeList.adapter!!.itemCount == 1 }
        assertTrue(texts(row(homeList, 0)).containsAll(listOf("文本翻译", "晚安")))
        click(home.v(R.id.tv_history))
        val history = screen<ZxyiTranslationHistoryFragment>()
        assertTrue(history.isVisible)
        val list = history.v<RecyclerView>(R.id.rv_history)
        val titles = history.v<RecyclerView>(R.id.rv_title)
        fun filter(title: String): Pair<Int, Int> {
            // Searches the first six filter rows for the one whose only text is the given title.
            // Clicking it refilters the list before the counts are read.
            click((0 until 6).map { row(titles, it) }.single { texts(it) == listOf(title) })
            // Returns the filtered item count paired with the empty view's visibility. For
            // example, the photo filter gives 0 to VISIBLE, because only a text translation
            // exists.
            return list.adapter!!.itemCount to history.v<View>(R.id.ll_empty).visibility
        }
        idle { list.adapter!!.itemCount == 1 }
        assertEquals(0 to View.VISIBLE, filter("拍照翻译"))
        assertEquals(1 to View.GONE, filter("文本翻译"))
        click(row(list, 0))
        // Opening the entry moves to the result page asynchronously, so the test waits for it
        // before reading the source text.
        idle { top() is ZxyiTextTranslationResultFragment }
        assertEquals("晚安", top().v<TextView>(R.id.tv_source_text).text.toString())
    }

    @Test
    fun cameraPermissionAskedOnceThenOnlyToasts() {
        launch()
        val photo = screen<ZxyiHomeFragment>().v<View>(R.id.iv_take_photo_translation)
        click(photo)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is CapturePermissionDialog && dialog.isShowing)
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // A denial is delivered straight to the activity, as the system prompt would deliver it,
        // and this must close the explanation dialog.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertFalse(dialog.isShowing)
        click(photo)
        assertEquals("使用此功能前需要您先授相机权限。", ShadowToast.getTextOfLatestToast())
        // assertSame on both the last permission request and the latest dialog proves that the
        // second tap neither asked again nor showed a new dialog.
        assertSame(asked, shadowOf(activity).lastRequestedPermission)
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }
}
