/*
 * Looks up string resource ids by name at run time; a null context or an unknown name gives 0.
 */
package com.mm.pp.vv.ui.utils

import android.content.Context

object ResourceUtils {
    /** The id of the app's string resource called [name], looked up at run time; 0 if none. */
    @JvmStatic
    fun getStringId(context: Context?, name: String): Int =
        context?.resources?.getIdentifier(name, "string", context.packageName) ?: 0
}
