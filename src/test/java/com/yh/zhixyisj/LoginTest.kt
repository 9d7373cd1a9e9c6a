/*
 * Exercises the login screen that sits on top after launch. One test ticks the agreement, requests
 * an SMS code and checks the code button's 60-second countdown and its reset. It then logs in and
 * expects the guide, a saved user, and the main screen after skipping. The other test feeds bad
 * inputs in turn, checks each toast, and checks that only the history list request reached the
 * backend.
 */
package com.yh.zhixyisj

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.yh.zhixyisj.network.login.LoginManager
import com.yh.zhixyisj.ui.ZxyiGuideFragment
import com.yh.zhixyisj.ui.ZxyiLoginFragment
import com.yh.zhixyisj.ui.ZxyiMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.TimeUnit

class LoginTest : AppTestBase() {
    private fun <T : View> v(id: Int): T = top().requireView().findViewById(id)

    @Test
    fun loginWithSmsCodeReturnsHomeAndShowsGuide() {
        launch()
        assertTrue(top() is ZxyiLoginFragment)
        v<CheckBox>(R.id.checkbox).isChecked = true
        v<EditText>(R.id.phone_edt).setText("13800138000")
        click(v(R.id.get_code))
        idle { ShadowToast.getTextOfLatestToast() == "验证码发送成功" }
        assertEquals("60s", v<TextView>(R.id.get_code).text.toString())
        assertFalse(v<View>(R.id.get_code).isEnabled)
        // Advancing the main looper's clock by 61 s, one past the countdown, runs every pending
        // tick at once. The button then shows its original label and is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals("获取短信验证码" to true, v<TextView>(R.id.get_code).run { text.toString() to isEnabled })
        v<EditText>(R.id.code_edt).setText("1234")
        click(v(R.id.login_btn))
        // The guide appears only after the login call answers on another thread, hence the wait.
        idle { top() is ZxyiGuideFragment }
        assertTrue(LoginManager.isLoggedIn())
        assertEquals("13800138000", LoginManager.getUserInfo()?.phone)
        click(v(R.id.tv_skip))
        assertTrue(top() is ZxyiMainFragment)
    }

    @Test
    fun wrongInputsToastAndSendNothing() {
        launch()
        fun tap(id: Int, toast: String) {
            click(v(id))
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        // A seven-digit number fails the phone check for the code button. For the login button the
        // agreement is checked first, so the unticked box is reported before the bad number.
        v<EditText>(R.id.phone_edt).setText("1380013")
        tap(R.id.get_code, "请输入正确的手机号")
        tap(R.id.login_btn, "请勾选用户协议")
        v<CheckBox>(R.id.checkbox).isChecked = true
        tap(R.id.login_btn, "请输入正确的手机号")
        v<EditText>(R.id.phone_edt).setText("13800138000")
        // Three digits fail the code check even with a valid phone number and the agreement
        // ticked.
        v<EditText>(R.id.code_edt).setText("123")
        tap(R.id.login_btn, "请输入正确的验证码")
        // Takes recorded requests until a 200 ms wait gives none. The only path expected is the
        // history list one, so neither sending the code nor logging in reached the server.
        val sent = generateSequence { backend.server.takeRequest(200, TimeUnit.MILLISECONDS) }.map { it.path }.toList()
        assertEquals(listOf("/history/list"), sent)
        assertTrue(top() is ZxyiLoginFragment)
    }
}
