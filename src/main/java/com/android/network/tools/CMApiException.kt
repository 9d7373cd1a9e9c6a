package com.android.network.tools

/** A failed call of the common module: msg is the server's message, or null when there is none. */
class CMApiException(val msg: String?) : Exception(msg)
