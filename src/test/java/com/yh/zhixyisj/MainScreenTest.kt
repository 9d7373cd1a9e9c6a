/*
 * Checks that launch shows the login screen above the main screen, and that the main screen's tab
 * container starts with only the home tab. Popping login reveals the tab bar, and choosing the
 * history tab must leave the history page as the only tab fragment that is not hidden.
 */
package com.yh.zhixyisj

import com.yh.zhixyisj.ui.ZxyiHomeFragment
import com.yh.zhixyisj.ui.ZxyiLoginFragment
import com.yh.zhixyisj.ui.ZxyiMainFragment
import com.yh.zhixyisj.ui.ZxyiTranslationHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MainScreenTest : AppTestBase() {
    @Test
    fun startsOnHomeTabWithLoginOnTopAndHistoryTabShowsHistory() {
        launch()
        assertTrue(top() is ZxyiLoginFragment)
        val main = activity.supportFragmentManager.fragments.filterIsInstance<ZxyiMainFragment>().single()
        val tabs = main.childFragmentManager
        assertTrue(tabs.fragments.single() is ZxyiHomeFragment)
        // Popping the back stack removes login, which shows it was added as a back-stack entry
        // over the main screen.
        activity.supportFragmentManager.popBackStack()
        idle()
        assertEquals(main, top())
        assertTrue(texts().containsAll(listOf("首页", "屏幕翻译", "历史")))
        click(main.requireView().findViewById(R.id.tab_history))
        assertTrue(tabs.fragments.single { !it.isHidden } is ZxyiTranslationHistoryFragment)
    }
}
