/*
 * Tests the feedback page reached from home by a logged-in user. Two submissions must each clear
 * the input and then appear in the records list, newest first. The older one's detail must show
 * its text and a time from this test run. A blank submission must toast and send no submit
 * request.
 */
package com.yh.zhixyisj.ui.usercenter

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mm.pp.vv.ui.utils.data.UserCenter
import com.yh.zhixyisj.AppTestBase
import com.yh.zhixyisj.R
import com.yh.zhixyisj.network.login.LoginManager
import com.yh.zhixyisj.network.user.data.ZxyiUserInfoEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

class FeedbackTest : AppTestBase() {
    private fun openFeedback(): View {
        LoginManager.save(ZxyiUserInfoEntity("13812345678"))
        UserCenter.onLoginSuccess()
        launch()
        click(activity.findViewById(R.id.iv_feedback))
        return top().requireView()
    }

    @Test
    fun sentFeedbacksAppearInRecordsAndOpenTheirDetail() {
        val page = openFeedback()
        val input = page.findViewById<EditText>(R.id.et_feedback)
        // Rounded down to a whole second because the shown time has only seconds, so 12345 ms
        // becomes 12000. A parsed time from that same second therefore still falls within the
        // range.
        val start = System.currentTimeMillis() / 1000 * 1000
        for (text in listOf("第一条反馈", "第二条反馈")) {
            input.setText(text)
            click(page.findViewById(R.id.tv_send))
            // The input clears only after a send succeeds. Waiting for that keeps the two
            // submissions in order.
            idle { input.text.isEmpty() }
        }
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast())
        click(page.findViewById(R.id.tv_feedback_record))
        val rv = top().requireView().findViewById<RecyclerView>(R.id.rv_feedback_record)
        idle { rv.adapter!!.itemCount == 2 && rv.findViewHolderForAdapterPosition(1) != null }
        // Position 1 holds the first feedback, because records are listed newest first.
        click(rv.findViewHolderForAdapterPosition(1)!!.itemView)
        val detail = top().requireView()
        assertEquals("第一条反馈", detail.findViewById<TextView>(R.id.tv_content).text.toString())
        val shown = detail.findViewById<TextView>(R.id.tv_time).text.toString()
        // The shown text doubles as the failure message. Parsing uses the default time zone and
        // locale.
        assertTrue(shown, SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(shown)!!.time in start..System.currentTimeMillis())
    }

    @Test
    fun emptyFeedbackToastsAndSendsNothing() {
        val page = openFeedback()
        // Spaces alone must count as empty, so the content is checked after trimming.
        page.findViewById<EditText>(R.id.et_feedback).setText("  ")
        click(page.findViewById(R.id.tv_send))
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        // Reads recorded requests until a 200 ms wait gives none. Launch requests may be among
        // them, but the submit path must not be.
        val sent = generateSequence { backend.server.takeRequest(200, TimeUnit.MILLISECONDS) }.map { it.path }
        assertTrue(sent.none { it == "/feedback/submit" })
    }
}
