/*
 * Starts the app in a fixed order: it stores itself for global access, initialises ARouter,
 * registers every route group, and then keeps currentActivity pointing at the activity most
 * recently created or resumed.
 */
package com.mm.pp.vv.ui.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$main`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$module_flavors`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$module_king`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$module_mine`

/**
 * The app's Application: starts ARouter with every route table and remembers the activity in front.
 */
class CMApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set before anything else, because app is lateinit and reading it before this line
        // throws.
        app = this
        // init must come before the getInstance() calls below, which ARouter refuses to serve
        // until it has been initialised.
        ARouter.init(this)
        // There are no ARouter$$Root tables for init to find, so each group is added here; the
        // arouter group holds ARouter's own services, which inject needs.
        listOf(
            `ARouter$$Group$$arouter`(), `ARouter$$Group$$main`(), `ARouter$$Group$$module_flavors`(),
            `ARouter$$Group$$module_mine`(), `ARouter$$Group$$module_king`(),
        ).forEach { ARouter.getInstance().addRouteGroup(it) }
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                currentActivity = activity
            }
            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }
            override fun onActivityDestroyed(activity: Activity) {
                // Cleared only when the front activity itself dies. When a screen finishes, the
                // one underneath resumes before the finished one is destroyed, so currentActivity
                // already holds the new front activity and keeps it.
                if (currentActivity === activity) currentActivity = null
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    companion object {
        @JvmStatic
        lateinit var app: CMApplication
            private set

        /**
         * Null before the first activity is created and after the front one is destroyed.
         */
        internal var currentActivity: Activity? = null
    }
}
