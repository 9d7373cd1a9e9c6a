/*
 * Hosts three tab screens in one container and switches between them with a single child-fragment
 * transaction per selection. Each screen is looked up by its route path used as the fragment tag,
 * so a screen added once is found and shown again instead of rebuilt. selected lives in the
 * fragment rather than the view. When a new view is built, initView reopens the tab last chosen,
 * whether it was picked by a click or by CMTabJumpEvent.
 */
package com.yh.zhixyisj.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mm.pp.vv.ui.utils.CMBaseFragment
import com.mm.pp.vv.ui.utils.data.CMTabJumpEvent
import com.yh.zhixyisj.R

/**
 * The main screen: home, screen translation and history as tabs under one tab bar. A tab's screen
 * is created on its first selection and kept; CMTabJumpEvent selects a tab from elsewhere.
 */
@Route(path = "/module_flavors/main")
class ZxyiMainFragment : CMBaseFragment() {

    /**
     * The route order must match the order of the ids in tabs(), since both are addressed by the
     * same index: 0 home, 1 screen translation, 2 history.
     */
    private val paths = listOf(
        "/module_flavors/home",
        "/module_flavors/screen_translation",
        "/module_flavors/translation_history",
    )
    private var selected = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_main, container, false)

    override fun initView() {
        super.initView()
        tabs().forEachIndexed { index, tab -> tab.setOnClickListener { select(index) } }
        CMTabJumpEvent.observe(viewLifecycleOwner) { select(it) }
        select(selected)
    }

    private fun tabs(): List<TextView> = listOf(R.id.tab_home, R.id.tab_screen_translation, R.id.tab_history)
        .map { requireView().findViewById<TextView>(it) }

    private fun select(index: Int) {
        selected = index
        val fm = childFragmentManager
        val transaction = fm.beginTransaction()
        paths.forEachIndexed { i, path ->
            val tab = fm.findFragmentByTag(path)
            if (i != index) {
                tab?.let { transaction.hide(it) }
            } else if (tab != null) {
                transaction.show(tab)
            } else {
                // ARouter builds a new instance for a fragment route. It is tagged with its path
                // below so that later selections find and reuse it.
                val created = ARouter.getInstance().build(path).navigation(requireContext()) as Fragment
                transaction.add(R.id.main_container, created, path)
            }
        }
        // commitNow applies the change before returning, so a second select right after already
        // finds the added fragment by its tag.
        transaction.commitNow()
        tabs().forEachIndexed { i, tab ->
            tab.isSelected = i == index
            val color = if (i == index) R.color.primary else R.color.text_secondary
            tab.setTextColor(ContextCompat.getColor(requireContext(), color))
        }
    }
}
