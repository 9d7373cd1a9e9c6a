package com.yh.zhixyisj.network.yxsh.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ZxyiDialogueTranslationGroupModel(
    val group_id: Int
) : Serializable
