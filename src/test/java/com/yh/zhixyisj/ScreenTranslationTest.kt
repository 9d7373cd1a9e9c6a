/*
 * Covers the screen translation tab, reached from the app's start by a logged-in user. The switch
 * test allows overlays, answers the screen capture request, and expects the float ball service to
 * start with the capture data and the switch to be selected until a floatBallStop event clears it.
 * The question test opens the help entry and checks that the float ball question shows only its
 * hint.
 */
package com.yh.zhixyisj

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mm.pp.vv.ui.utils.data.UserCenter
import com.yh.zhixyisj.network.login.LoginManager
import com.yh.zhixyisj.network.user.data.ZxyiUserInfoEntity
import com.yh.zhixyisj.service.ZxyiFloatBallService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

class ScreenTranslationTest : AppTestBase() {

    private fun v(id: Int): View = top().requireView().findViewById(id)

    /** Logged in, opens the screen-translation tab from the app's start. */
    private fun openTab() {
        LoginManager.save(ZxyiUserInfoEntity("13800000000"))
        UserCenter.onLoginSuccess()
        launch()
        click(v(R.id.tab_screen_translation))
    }

    @Test
    fun switchStartsFloatBallServiceAndStopEventTurnsItOff() {
        // Overlay drawing is allowed up front, and the test then expects the switch to start a
        // capture request directly.
        ShadowSettings.setCanDrawOverlays(true)
        openTab()
        val switch = v(R.id.float_ball_switch)
        click(switch)
        val capture = shadowOf(activity).nextStartedActivityForResult.intent
        // The result data is an Intent with a marker action, so the service's mediaProjectionData
        // extra can be matched to it.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, Intent("capture"))
        idle()
        val service = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(ZxyiFloatBallService::class.java.name, service.component!!.className)
        assertEquals("capture", service.getParcelableExtra<Intent>("mediaProjectionData")!!.action)
        assertTrue(switch.isSelected)
        // Posting to floatBallStop on LiveEventBus must clear the switch. idle lets the
        // main-thread observer run first.
        LiveEventBus.get<Any>("floatBallStop").post("")
        idle()
        assertFalse(switch.isSelected)
    }

    @Test
    fun secondQuestionShowsOnlyTheFloatingBallHint() {
        openTab()
        click(v(R.id.question_entry))
        click(v(R.id.tv_question_float_ball))
        // Choosing the float ball question swaps the tip text and shows only its hint block,
        // hiding the start and unrecognized parts.
        assertEquals("翻译悬浮球闪退消失", (v(R.id.tv_tip) as TextView).text.toString())
        assertEquals(View.VISIBLE, v(R.id.ll_floating_ball_hint).visibility)
        assertEquals(View.GONE, v(R.id.tv_start).visibility)
        assertEquals(View.GONE, v(R.id.tv_unrecognized).visibility)
    }
}
