/*
 * Writes debug and error lines to logcat under one fixed tag, so a single filter shows all of
 * them.
 */
package com.mm.pp.vv.ui.utils

import android.util.Log

/** The app's log, written to logcat under one tag. */
object AppLog {
    private const val TAG = "Zxyi"

    @JvmStatic
    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}

/** The common module's name for [AppLog]. */
typealias AppLogger = AppLog
