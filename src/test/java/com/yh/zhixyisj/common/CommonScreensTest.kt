/*
 * Opens shared screens by route through Navigator on the launched activity and checks each one.
 * The user center copies its contact to the clipboard, and the web page loads the backend's web
 * address and answers bridge events. The feedback records list shows what was submitted and toasts
 * a load failure, and the information list shows the groups passed in as arguments. open returns
 * the top fragment's view after idling, and row waits until the holder at a position is bound.
 */
package com.yh.zhixyisj.common

import android.content.ClipboardManager
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.model.CMInformationCollectionDetailModel
import com.android.model.CMInformationCollectionModel
import com.android.ui.common.CMWeb1Fragment
import com.mm.pp.vv.ui.utils.Navigator
import com.yh.zhixyisj.AppTestBase
import com.yh.zhixyisj.R
import com.yh.zhixyisj.network.ApiClientProvider
import com.yh.zhixyisj.ui.ZxyiLoginFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import wendu.webviewjavascriptbridge.WVJBWebView

class CommonScreensTest : AppTestBase() {
    /**
     * Launches first, so every call starts from a fresh activity. The args map is handed to the
     * route as given.
     */
    private fun open(path: String, args: Map<String, Any?> = emptyMap()): View {
        Navigator(launch()).navigate(path, args)
        idle()
        return top().requireView()
    }

    private fun row(rv: RecyclerView, i: Int): View {
        // Rows bind after layout passes run by the looper, so the test waits rather than measuring
        // the list by hand.
        idle { rv.findViewHolderForAdapterPosition(i) != null }
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun userCenterCopiesItsAddress() {
        // Clicking the contact row must put the shown value on the clipboard as the first clip
        // item and toast success.
        click(open("/module_king/mine").findViewById(R.id.cl_qq))
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("service@mail.example", clip.getItemAt(0).text.toString())
        assertEquals("复制QQ号成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun webPageLoadsConfiguredUrlAndAnswersPageEvents() {
        val web = open("/module_king/webview1").findViewById<WVJBWebView>(R.id.webview)
        // The web screen must load the backend's /web/index address.
        assertEquals(backend.url("/web/index"), shadowOf(web).lastLoadedUrl)
        val error = top().requireView().findViewById<View>(R.id.cl_error)
        // False runs first, so a sub-resource failure must leave the error view hidden, and the
        // view can only become visible through the main-frame case.
        for (mainFrame in listOf(false, true)) {
            shadowOf(web).webViewClient.onReceivedError(web, object : WebResourceRequest {
                override fun getUrl() = Uri.parse(backend.url("/web/logo.png"))
                override fun isForMainFrame() = mainFrame
                override fun isRedirect() = false
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }, null)
            assertEquals(mainFrame, error.visibility == View.VISIBLE)
        }
        // The object registered as WVJBInterface is called the way page JavaScript would call it,
        // with a JSON payload and a callback id.
        val page = shadowOf(web).getJavascriptInterface("WVJBInterface") as WVJBWebView.Bridge
        page.call("bigDataOnEvent", """{"en":"open","en_sub":"home"}""", "js_1")
        idle()
        // A well-formed event object with en and en_sub is logged under the Zxyi tag.
        assertEquals("event open/home {}", ShadowLog.getLogsForTag("Zxyi").last().msg)
        // A JSON string instead of an object must be answered through evaluated JavaScript, with
        // responseData 0 for the same callback id.
        page.call("bigDataOnEvent", "\"bad\"", "js_2")
        idle()
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("""{"responseId":"js_2","responseData":"0"}"""))
        // Back must take the web screen off the top.
        activity.onBackPressed()
        assertTrue(top() !is CMWeb1Fragment)
    }

    @Test
    fun feedbackRecordsShowTheStandInsRecords() {
        // Submitting straight through the API client places a record on the backend before the
        // records screen loads its list.
        runBlocking { ApiClientProvider.api.submitFeedback(mapOf("content" to "很好用")) }
        val rv = open("/module_king/feedback_record").findViewById<RecyclerView>(R.id.rv_feedback_record)
        assertTrue(texts(row(rv, 0)).contains("很好用"))
        val records = top()
        click(row(rv, 0))
        assertEquals("很好用", top().requireView().findViewById<TextView>(R.id.tv_content).text.toString())
        activity.onBackPressed()
        idle()
        // Counting toasts first lets the test prove that showing the screen again after a queued
        // failure adds exactly one toast.
        val toasts = ShadowToast.shownToastCount()
        backend.failNext("记录加载失败")
        // Detach and then attach destroys and rebuilds the records fragment's view, which must
        // trigger a new load that meets the queued failure.
        activity.supportFragmentManager.beginTransaction().detach(records).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(records).commitNow()
        idle { ShadowToast.getTextOfLatestToast() == "记录加载失败" }
        // The extra idle gives a duplicate toast time to appear before the count is compared.
        idle()
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
    }

    @Test
    fun informationListShowsTheCallersGroups() {
        val groups = arrayListOf(
            CMInformationCollectionModel("个人资料", arrayListOf(), "未获取个人信息~", true),
            CMInformationCollectionModel("应用信息", arrayListOf(CMInformationCollectionDetailModel("APP名称", "翻译"))),
        )
        val rv = open("/module_king/information_collection", mapOf("informationCollectionList" to groups))
            .findViewById<RecyclerView>(R.id.rv_information_collection)
        // Waiting for row 1 ensures both groups are bound before texts reads the whole list, and
        // each row contributes only its title.
        row(rv, 1)
        assertEquals(listOf("个人资料", "应用信息"), texts(rv))
        click(row(rv, 1))
        val detail = top().requireView()
        assertEquals("应用信息", detail.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(listOf("APP名称", "翻译"), texts(detail.findViewById(R.id.rv_information_detail)))
        activity.onBackPressed()
        // Clicking the first group, which has no details, must open the login screen rather than a
        // detail page.
        click(row(rv, 0))
        assertTrue(top() is ZxyiLoginFragment)
    }
}
