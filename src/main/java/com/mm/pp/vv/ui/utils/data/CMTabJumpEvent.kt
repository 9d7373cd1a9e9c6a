/*
 * Carries tab requests over LiveEventBus; post and observe share one key, so any screen can switch
 * the main screen's tab.
 */
package com.mm.pp.vv.ui.utils.data

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

/** Asks the main screen to select a tab: 0 home, 1 screen translation, 2 history. */
object CMTabJumpEvent {
    private const val KEY = "tabJump"

    @JvmStatic
    fun postValue(tab: Int) {
        LiveEventBus.get<Int>(KEY).post(tab)
    }

    @JvmStatic
    fun observe(owner: LifecycleOwner, observer: Observer<Int>) {
        LiveEventBus.get<Int>(KEY).observe(owner, observer)
    }
}
