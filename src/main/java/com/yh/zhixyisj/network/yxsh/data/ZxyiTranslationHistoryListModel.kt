package com.yh.zhixyisj.network.yxsh.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ZxyiTranslationHistoryListModel(
    val list: ArrayList<ZxyiTranslationHistoryModel>
) : Serializable
