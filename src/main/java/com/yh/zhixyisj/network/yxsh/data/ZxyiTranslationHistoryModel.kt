package com.yh.zhixyisj.network.yxsh.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One history record. translate_type: 1 photo, 2 dialogue, 3 picture, 4 screenshot, 5 text. For a
 * dialogue, id is its dialogue group and the two dialogue fields hold the group's latest exchange.
 */
@Keep
data class ZxyiTranslationHistoryModel(
    val id: Int,
    val translate_type: Int,
    val textResponse: ZxyiTranslationTextResultModel? = null,
    val picReq: ZxyiTranslationRequestModel? = null,
    val picResponse: ZxyiTranslationPicResultModel? = null,
    val dialogueReq: ZxyiTranslationRequestModel? = null,
    val dialogueResponse: ZxyiTranslationDialogueResultModel? = null
) : Serializable
