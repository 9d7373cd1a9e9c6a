package com.yh.zhixyisj.network.utils

/** A failed API call: msg is the server's message, or null when there is none (e.g. no network). */
class ZxyiApiException(val msg: String?) : Exception(msg)
