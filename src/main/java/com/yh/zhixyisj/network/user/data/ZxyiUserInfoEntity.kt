package com.yh.zhixyisj.network.user.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ZxyiUserInfoEntity(
    val phone: String?
) : Serializable
