package com.android.model

import androidx.annotation.Keep
import java.io.Serializable

/** One collected item: its label and a multi-line description of what is collected and why. */
@Keep
data class CMInformationCollectionDetailModel(
    val label: String,
    val content: String
) : Serializable
