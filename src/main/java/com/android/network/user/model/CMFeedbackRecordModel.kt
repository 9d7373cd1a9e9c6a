package com.android.network.user.model

import androidx.annotation.Keep
import java.io.Serializable

/** One sent feedback; created_at_stamp is in seconds. */
@Keep
data class CMFeedbackRecordModel(
    val id: Int,
    val content_other: String,
    val created_at_stamp: Long
) : Serializable
