package com.mm.pp.vv.ui.utils

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Base of every screen: its @Autowired fields are filled from the route arguments in onCreate,
 * and the init hooks run once its view exists. Every accessor gives the host's [Navigator].
 */
open class CMBaseFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses use one of these four names for the same hook.
        initView()
        onInit()
        onInitView()
        onInitialize()
    }

    open fun initView() {}
    open fun onInit() {}
    open fun onInitView() {}
    open fun onInitialize() {}

    /** Subclasses clear their own view caches under these names. */
    open fun clearViews() {}
    open fun clearViewCache() {}
    open fun clearFindViewByIdCache() {}

    /** True when the screen handled the back press itself; false lets the host go back. */
    open fun onBackPressed(): Boolean = false

    fun showToast(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    fun getNavigator(): Navigator = Navigator(requireActivity())
    fun navigator(): Navigator = getNavigator()
    fun getHostActivity(): Navigator = getNavigator()
    fun hostActivity(): Navigator = getNavigator()
    fun navHost(): Navigator = getNavigator()
    fun arrowContext(): Navigator = getNavigator()
    fun host(): Navigator = getNavigator()
}
