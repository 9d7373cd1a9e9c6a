/*
 * Returns CMApplication.app, which is set only once CMApplication.onCreate has run.
 */
package com.mm.pp.vv.ui.utils

import android.app.Application

/** Another name for the running application, for callers that ask for it by getter. */
object ApplicationHolder {
    @JvmStatic
    fun getApplication(): Application = CMApplication.app
}
