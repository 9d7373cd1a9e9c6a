/*
 * Forwards an updated information group to InformationCollectionEvent, whose observers then
 * receive it.
 */
package com.android.utils

import com.android.model.CMInformationCollectionModel

/** Hands an updated information group to the open information lists. */
object InformationCollectionHelper {
    @JvmStatic
    fun updatePersonalInfo(model: CMInformationCollectionModel) {
        InformationCollectionEvent.post(model)
    }
}
