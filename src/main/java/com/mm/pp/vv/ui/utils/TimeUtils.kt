/*
 * Formats epoch milliseconds as text; feedback records give seconds, so their created_at_stamp
 * must be multiplied by 1000 first.
 */
package com.mm.pp.vv.ui.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimeUtils {
    companion object {
        /** Formats [ms] (epoch milliseconds) with [pattern] in the device's time zone. */
        fun formatTime(ms: Long, pattern: String): String =
            SimpleDateFormat(pattern, Locale.getDefault()).format(Date(ms))
    }
}
