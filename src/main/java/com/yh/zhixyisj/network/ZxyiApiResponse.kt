package com.yh.zhixyisj.network

import androidx.annotation.Keep

/** The envelope of every answer: code 0 carries data, any other code carries an error msg. */
@Keep
data class ZxyiApiResponse<T>(
    val code: Int,
    val msg: String?,
    val data: T?
)
