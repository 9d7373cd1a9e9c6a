/*
 * Starts the main screen in the shared container and opens the login screen each time a screen
 * posts a JumpLoginEvent.
 */
package com.yh.zhixyisj

import android.os.Bundle
import com.android.utils.JumpLoginEvent
import com.mm.pp.vv.ui.utils.CMBaseActivity
import com.mm.pp.vv.ui.utils.Navigator

/** The launcher: shows the main screen, and the login screen whenever a screen asks for it. */
class ZxyiIndexAct : CMBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navigator = Navigator(this)
        // After a restart the fragment manager brings the screens back itself.
        if (savedInstanceState == null) navigator.navigate("/module_flavors/main")
        // Each post pushes another login screen over whatever is on top.
        JumpLoginEvent.observe(this) { navigator.navigate("/module_flavors/login") }
    }
}
