package com.yh.zhixyisj.network.yxsh.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ZxyiTranslationPicResultModel(
    val from: String,
    val to: String,
    val pasteImg: String
) : Serializable
