/*
 * Hosts fragment screens in one container and passes each back press to the screen on top before
 * the default handling runs.
 */
package com.mm.pp.vv.ui.utils

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.yh.zhixyisj.R

/**
 * Host of the fragment screens: one container that [Navigator] fills. A back press goes to the
 * screen on top first, and only when it does not handle it does the host go back.
 */
open class CMBaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_index)
    }

    override fun onBackPressed() {
        val top = supportFragmentManager.findFragmentById(R.id.fragment_container)
        // A missing top screen, or one that is not a CMBaseFragment, counts as unhandled; the
        // default then pops the fragment back stack or closes the activity.
        if ((top as? CMBaseFragment)?.onBackPressed() == true) return
        super.onBackPressed()
    }

    companion object {
        /** The activity in front, or null when none is. */
        @JvmStatic
        fun currentActivity(): Activity? = CMApplication.currentActivity
    }
}
