/*
 * Serializable translation result holding two strings, from and to, and the list of
 * ZxyiTranslationResultContentModel entries under trans_result.
 */
package com.yh.zhixyisj.network.yxsh.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ZxyiTranslationTextResultModel(
    val from: String,
    val to: String,
    val trans_result: ArrayList<ZxyiTranslationResultContentModel>
) : Serializable
