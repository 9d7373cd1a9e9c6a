/*
 * Holds one titled group of the information-collection list: its items, the message shown when it
 * has none, and whether opening it first needs a login.
 */
package com.android.model

import androidx.annotation.Keep
import java.io.Serializable

/** A group of the information-collection list; checkLogin groups ask for a login before opening. */
@Keep
class CMInformationCollectionModel(
    val title: String,
    list: ArrayList<CMInformationCollectionDetailModel>,
    notFindCusMsg: String = "",
    isHadClickMsg: Boolean = false
) : Serializable {
    var detailList = list
    val noDataStr = notFindCusMsg
    val checkLogin = isHadClickMsg
}
