package com.yh.zhixyisj.network.yxsh.data

import androidx.annotation.Keep
import java.io.Serializable

/** What a history record was asked to translate: the languages, and for a picture its image URL. */
@Keep
data class ZxyiTranslationRequestModel(
    val from: String?,
    val to: String?,
    val image: String? = null
) : Serializable
