/*
 * Drives the dialogue translation screen with hand-built touch events on its two speak buttons,
 * while Robolectric's AudioRecord reads from a counting source. Setup logs in, grants the
 * microphone, installs that source, sets the origin language and opens the screen from home. The
 * tests check three things: the hold, release and send flow and the history it stores, that a
 * short press or a cancel leaves no send panel, and that leaving mid-hold stops the reads.
 */
package com.yh.zhixyisj

import android.Manifest
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mm.pp.vv.ui.utils.data.UserCenter
import com.yh.zhixyisj.language.LanguageLists
import com.yh.zhixyisj.language.LanguageManager
import com.yh.zhixyisj.network.login.LoginManager
import com.yh.zhixyisj.network.user.data.ZxyiUserInfoEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord

class DialogueTranslationTest : AppTestBase() {
    @Volatile
    private var reads = 0

    private fun v(id: Int): View = top().requireView().findViewById(id)

    private fun touch(view: View, action: Int) {
        val now = SystemClock.uptimeMillis()
        // Down time and event time are equal. The touch lands near the view's top-left corner, and
        // metaState 0 means no modifier keys.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1f, 1f, 0))
    }

    /** Logged in with the microphone granted, opens dialogue translation from home. */
    @Before
    fun openDialogue() {
        LoginManager.save(ZxyiUserInfoEntity("13800000000"))
        UserCenter.onLoginSuccess()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                // Each read takes 10 ms and reports min(320, size) bytes, so a 640-byte request
                // reports 320. Recording therefore advances at about real-time pace, and every
                // call is counted without touching the buffer.
                Thread.sleep(10)
                reads++
                return minOf(320, size)
            }
        })
        // The history check later expects 中文(繁体) as the origin, and that value comes from this
        // choice.
        LanguageManager.setOriginLanguage(LanguageLists.sourceLanguages[2])
        launch()
        click(v(R.id.iv_dialogue_translation))
    }

    @Test
    fun heldRecordingIsSentAnsweredAndDeleted() {
        touch(v(R.id.tv_origin_speak), MotionEvent.ACTION_DOWN)
        // The hold lasts long enough for real recording time to pass. shortPressShowsNoSendPanel
        // shows that a quick release gives no send panel.
        Thread.sleep(700)
        touch(v(R.id.tv_origin_speak), MotionEvent.ACTION_UP)
        assertEquals(View.VISIBLE, v(R.id.layout_send_confirm).visibility)
        click(v(R.id.btn_send))
        // Sending adds exactly one row to the dialogue list once the backend has answered.
        idle { (v(R.id.rv_dialogue) as RecyclerView).adapter!!.itemCount == 1 }
        click(v(R.id.btn_back))
        // The test goes back to home and reopens the dialogue from the newest history entry. This
        // proves that the exchange and its origin language were stored.
        openNewestHistory()
        assertEquals("中文(繁体)", (v(R.id.tv_origin_language) as TextView).text.toString())
        val list = v(R.id.rv_dialogue) as RecyclerView
        idle { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(texts(row).first().startsWith("一段"))
        // A long press on the bubble opens a popup whose delete view removes the row. An empty
        // list then shows the empty-state view.
        row.findViewById<View>(R.id.ll_bubble).performLongClick()
        click(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.v_delete))
        idle { list.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, v(R.id.ll_empty).visibility)
    }

    @Test
    fun shortPressShowsNoSendPanel() {
        touch(v(R.id.tv_origin_speak), MotionEvent.ACTION_DOWN)
        // This is asserted with no idle, so the recording panel must be shown directly inside the
        // touch handler.
        assertEquals(View.VISIBLE, v(R.id.layout_recording).visibility)
        touch(v(R.id.tv_origin_speak), MotionEvent.ACTION_UP)
        assertEquals(View.GONE, v(R.id.layout_send_confirm).visibility)
        assertEquals(View.GONE, v(R.id.layout_recording).visibility)
        // ACTION_CANCEL, which arrives when a parent takes over the gesture, must also end
        // recording, here on the other speak button.
        touch(v(R.id.tv_target_speak), MotionEvent.ACTION_DOWN)
        touch(v(R.id.tv_target_speak), MotionEvent.ACTION_CANCEL)
        assertEquals(View.GONE, v(R.id.layout_recording).visibility)
    }

    @Test
    fun leavingWhileHeldStopsTheMicrophone() {
        touch(v(R.id.tv_origin_speak), MotionEvent.ACTION_DOWN)
        activity.onBackPressed()
        idle()
        // After leaving, a 100 ms wait lets any read already in progress finish. At 10 ms per
        // read, a recorder that was still running would add about ten reads in the next 100 ms, so
        // an unchanged count shows the microphone stopped.
        Thread.sleep(100)
        val stopped = reads
        Thread.sleep(100)
        assertEquals(stopped, reads)
    }
}
