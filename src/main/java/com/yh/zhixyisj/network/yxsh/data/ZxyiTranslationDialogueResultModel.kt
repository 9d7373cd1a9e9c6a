package com.yh.zhixyisj.network.yxsh.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ZxyiTranslationDialogueResultModel(
    val translate_chat_id: Int,
    val source: String,
    val target: String,
    val target_tts: String,
    var chat_type: String
) : Serializable
