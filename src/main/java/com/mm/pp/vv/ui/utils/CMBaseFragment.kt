/*
 * Gives every screen route-argument injection, a view-setup hook, a back-press hook, toasts, and a
 * Navigator bound to its activity.
 */
package com.mm.pp.vv.ui.utils

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Base of every screen: its @Autowired fields are filled from the route arguments in onCreate,
 * and [initView] runs once its view exists. [navigator] opens and leaves screens in the host.
 */
open class CMBaseFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the view exists, so the injected fields are ready when initView
        // reads them.
        ARouter.getInstance().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    open fun initView() {}

    /** Subclasses clear their own view caches here. */
    open fun clearViewCache() {}

    /** True when the screen handled the back press itself; false lets the host go back. */
    open fun onBackPressed(): Boolean = false

    fun showToast(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    val navigator: Navigator
        get() = Navigator(requireActivity())
}
