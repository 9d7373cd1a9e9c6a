/*
 * Wraps the feedback records that CMFeedbackViewModel loads into recordListLiveData.
 */
package com.android.network.user.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CMFeedbackRecordListModel(
    val list: ArrayList<CMFeedbackRecordModel>
) : Serializable
