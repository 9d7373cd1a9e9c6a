/*
 * Carries login requests over LiveEventBus from any screen to ZxyiIndexAct, which opens the login
 * screen for every value posted, whatever its reason code.
 */
package com.android.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

/** Asks the launcher to open the login screen; the value is the caller's reason code. */
object JumpLoginEvent {
    private const val KEY = "jumpLogin"

    @JvmStatic
    fun postValue(value: Int) {
        LiveEventBus.get<Int>(KEY).post(value)
    }

    @JvmStatic
    fun observe(owner: LifecycleOwner, observer: Observer<Int>) {
        LiveEventBus.get<Int>(KEY).observe(owner, observer)
    }
}
