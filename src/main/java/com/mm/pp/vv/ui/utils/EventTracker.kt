/*
 * Writes each analytics event, with its sub-name and extras, to the app log; a null extras map
 * prints as an empty one.
 */
package com.mm.pp.vv.ui.utils

/** Stand-in for the analytics SDK, which is not rebuilt here: each event is written to the log. */
object EventTracker {
    @JvmStatic
    fun onEvent(en: String, enSub: String, extra: Map<String, Any?>?) {
        AppLog.log("event $en/$enSub ${extra.orEmpty()}")
    }
}
