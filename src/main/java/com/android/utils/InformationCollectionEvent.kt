/*
 * Sends updated information groups to observing screens over LiveEventBus; post and observe share
 * one key and must agree on the type.
 */
package com.android.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.android.model.CMInformationCollectionModel
import com.jeremyliao.liveeventbus.LiveEventBus

/** Carries an updated information group to the open information lists, matched by its title. */
object InformationCollectionEvent {
    private const val KEY = "informationCollection"

    @JvmStatic
    fun post(model: CMInformationCollectionModel) {
        LiveEventBus.get<CMInformationCollectionModel>(KEY).post(model)
    }

    @JvmStatic
    fun observe(owner: LifecycleOwner, observer: Observer<CMInformationCollectionModel>) {
        // The observer is bound to the owner's lifecycle, so it is removed when the owner is
        // destroyed.
        LiveEventBus.get<CMInformationCollectionModel>(KEY).observe(owner, observer)
    }
}
