/*
 * Serializable pair of integer x and y values, kept from shrinking by @Keep.
 */
package com.yh.zhixyisj.network.yxsh.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ZxyiTranslationResultContentPointModel(
    val x: Int,
    val y: Int
) : Serializable
