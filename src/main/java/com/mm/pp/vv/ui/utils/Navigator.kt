/*
 * Opens screens by route path. Arguments become a Bundle, ARouter resolves the path, and fragment
 * screens are stacked in the host container, while back and finishGuide pop that stack. Only a
 * screen pushed over another one gets a back stack entry, named by its path, so back on the first
 * screen closes the host, and finishGuide needs the guide to have been pushed over another screen.
 */
package com.mm.pp.vv.ui.utils

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.yh.zhixyisj.R
import java.io.Serializable

/**
 * Opens ARouter routes from a host activity. An ACTIVITY route is started; a FRAGMENT route is
 * shown in the host's container over the screen there, which is hidden and kept on the back stack
 * under the new screen's path. The first screen of an empty container has nothing to go back to.
 */
class Navigator(private val activity: FragmentActivity) {

    fun navigate(path: String) = navigate(path, emptyMap())

    /** Int, Boolean, String and Serializable values become typed arguments of the route. */
    fun navigate(path: String, args: Map<String, Any?>) {
        val bundle = Bundle()
        for ((key, value) in args) {
            // Kinds are tested in this order, so Int, Boolean and String stay typed. Other
            // Serializable values, such as Long, go through putSerializable, and null or any other
            // value is dropped.
            when (value) {
                is Int -> bundle.putInt(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is String -> bundle.putString(key, value)
                is Serializable -> bundle.putSerializable(key, value)
            }
        }
        // Without greenChannel an activity route fails: no interceptor service is registered.
        val target = ARouter.getInstance().build(path).with(bundle).greenChannel().navigation(activity)
        // ARouter starts an activity route itself and returns no fragment, so only fragment routes
        // go on.
        if (target !is Fragment) return
        val fm = activity.supportFragmentManager
        // Posted so that a back() just before has been applied when the screen underneath is picked.
        Handler(Looper.getMainLooper()).post {
            // The activity may be gone by the time the post runs, and committing then would throw.
            if (fm.isDestroyed) return@post
            fm.executePendingTransactions()
            val current = fm.findFragmentById(CONTAINER)
            fm.beginTransaction().apply {
                if (current != null) {
                    hide(current)
                    addToBackStack(path)
                }
                add(CONTAINER, target, path)
            }.commit()
        }
    }

    /** Leaves the top screen; with none left on the back stack the host activity closes. */
    fun back() {
        val fm = activity.supportFragmentManager
        if (fm.backStackEntryCount > 0) fm.popBackStack() else activity.finish()
    }

    /** Closes the guide and whatever was opened over it. */
    fun finishGuide() {
        activity.supportFragmentManager.popBackStack(GUIDE, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    companion object {
        private val CONTAINER = R.id.fragment_container
        private const val GUIDE = "/module_flavors/guide"
    }
}
