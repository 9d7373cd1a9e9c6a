package com.yh.zhixyisj.network.yxsh.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ZxyiTranslationResultContentModel(
    val src: String,
    val dst: String
) : Serializable
