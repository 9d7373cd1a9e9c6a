/*
 * Tests the text translation page opened from home by a logged-in user. A translation must reach
 * the result page with both language names, the source text and the backend's answer. Its
 * full-screen dialog must survive the activity being recreated. Empty input must toast without any
 * request, and a queued server error must toast while the page stays. The language picker must
 * mark the current target, filter by search, and set the chosen target back on the text page.
 */
package com.yh.zhixyisj

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.mm.pp.vv.ui.utils.data.UserCenter
import com.yh.zhixyisj.network.login.LoginManager
import com.yh.zhixyisj.network.user.data.ZxyiUserInfoEntity
import com.yh.zhixyisj.ui.ZxyiLanguageSelectedFragment
import com.yh.zhixyisj.ui.ZxyiTextTranslationFragment
import com.yh.zhixyisj.ui.ZxyiTextTranslationResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class TextTranslationTest : AppTestBase() {
    @Before
    fun loggedIn() {
        LoginManager.save(ZxyiUserInfoEntity("13800138000"))
        UserCenter.onLoginSuccess()
    }

    private fun <T : View> v(id: Int): T = top().requireView().findViewById(id)
    private fun text(id: Int) = v<TextView>(id).text.toString()

    private fun openTextPage() {
        launch()
        click(v(R.id.iv_text_translation))
        idle { top() is ZxyiTextTranslationFragment }
    }

    /**
     * Measures and lays out the list so every adapter position is bound, then returns each row's
     * view. A position with no holder throws.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 10000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    @Test
    fun translatedTextShowsOnResultPageWithLanguageNames() {
        openTextPage()
        v<EditText>(R.id.edit_content).setText("早上好")
        click(v(R.id.tv_translate))
        idle { top() is ZxyiTextTranslationResultFragment }
        val shown = listOf(R.id.tv_source_lang, R.id.tv_target_lang, R.id.tv_source_text, R.id.tv_result).map(::text)
        // The backend's answer is the source text with the target code in brackets in front, so
        // English gives [en] 早上好.
        assertEquals(listOf("中文(简体)", "英语", "早上好", "[en] 早上好"), shown)
        click(v(R.id.btn_full_screen))
        // recreate() destroys and rebuilds the activity, so the fragment manager must restore the
        // dialog fragment under its tag. activity is reassigned because the old instance is gone.
        activity = controller.recreate().get()
        idle()
        val full = activity.supportFragmentManager.findFragmentByTag("ZxyiTextTranslationResultFullDialog") as DialogFragment
        assertEquals("[en] 早上好", full.requireDialog().findViewById<TextView>(R.id.tv_result).text.toString())
    }

    @Test
    fun emptyTextOrServerErrorStaysOnTextPageWithToast() {
        openTextPage()
        // requestCount must be the same before and after the empty submit, which proves the empty
        // check runs before any call.
        val before = backend.server.requestCount
        click(v(R.id.tv_translate))
        assertEquals("请输入需要翻译的文本", ShadowToast.getTextOfLatestToast())
        assertEquals(before, backend.server.requestCount)
        // Queued only after the empty case, so the failure meets the first real translate request.
        backend.failNext("翻译服务不可用")
        v<EditText>(R.id.edit_content).setText("早上好")
        click(v(R.id.tv_translate))
        idle { ShadowToast.getTextOfLatestToast() == "翻译服务不可用" }
        assertTrue(top() is ZxyiTextTranslationFragment)
    }

    @Test
    fun languagePageFiltersAndSetsTextPageTarget() {
        openTextPage()
        click(v(R.id.tv_target_language))
        idle { top() is ZxyiLanguageSelectedFragment }
        val list = v<RecyclerView>(R.id.rv_language)
        val all = rows(list)
        // Exactly one row, English, shows the selected mark, and each row's first text is its
        // language name.
        assertEquals(listOf("英语"), all.filter { it.findViewById<View>(R.id.iv_selected).visibility == View.VISIBLE }.map { texts(it)[0] })
        // Typing 日 filters the rows. After idle only Japanese remains, while the unfiltered list
        // had more than one row.
        v<EditText>(R.id.et_search).setText("日")
        idle()
        val found = rows(list)
        assertTrue(all.size > 1)
        assertEquals(listOf("日语"), found.map { texts(it)[0] })
        click(found[0])
        idle { top() is ZxyiTextTranslationFragment }
        // Choosing the row returns to the text page with the new target, while the origin is
        // unchanged.
        assertEquals("中文" to "日语", text(R.id.tv_origin_language) to text(R.id.tv_target_language))
    }
}
