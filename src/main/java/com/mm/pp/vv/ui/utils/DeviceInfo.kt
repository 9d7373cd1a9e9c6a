/*
 * Reports brand, model and ROM for display. The ROM is the first vendor ROM whose version property
 * is set; otherwise it is plain Android, with Build.DISPLAY as its version.
 */
package com.mm.pp.vv.ui.utils

import android.os.Build

/** What the information-collection list shows about the device. */
object DeviceInfo {
    /** Vendor ROMs, each with the system property that holds its version. */
    private val vendorRoms = listOf(
        "MIUI" to "ro.miui.ui.version.name",
        "EMUI" to "ro.build.version.emui",
        "ColorOS" to "ro.build.version.opporom",
        "OriginOS" to "ro.vivo.os.version",
    )

    @JvmStatic
    fun romName(): String = vendorRom()?.first ?: "Android"

    @JvmStatic
    fun romVersion(): String = vendorRom()?.second ?: Build.DISPLAY

    @JvmStatic
    fun brand(): String = Build.BRAND

    @JvmStatic
    fun model(): String = Build.MODEL

    /**
     * Checks the vendors in list order and stops at the first non-empty property, so the list
     * order decides which name wins.
     */
    private fun vendorRom(): Pair<String, String>? = vendorRoms.firstNotNullOfOrNull { (name, key) ->
        systemProperty(key).takeIf { it.isNotEmpty() }?.let { name to it }
    }

    /**
     * Reads the hidden SystemProperties.get through reflection; any failure counts as the property
     * being unset.
     */
    private fun systemProperty(key: String): String = try {
        Class.forName("android.os.SystemProperties")
            .getMethod("get", String::class.java).invoke(null, key) as? String ?: ""
    } catch (e: Exception) {
        ""
    }
}
