package com.yh.zhixyisj.network.yxsh.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ZxyiLanguageCategoryModel @JvmOverloads constructor(
    val language: String,
    val tag: String,
    val speakTitle: String = ""
) : Serializable
