/*
 * Shows an overlay-permission explanation that cannot be cancelled and turns the user's button
 * press into exactly one 0 or 1 callback.
 */
package com.yh.zhixyisj.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.yh.zhixyisj.R

/**
 * Explains why the floating ball needs the overlay permission. The callback receives 0 when the
 * user refuses and 1 when the user wants to open the settings; the dialog closes either way.
 */
class ZxyiHomePermissmonsTipsDialog(
    activity: FragmentActivity,
    private val callback: (Int) -> Unit,
) : Dialog(activity) {

    companion object {
        /**
         * Entry point: builds the dialog with the caller's activity and callback and shows it at
         * once.
         */
        fun show(activity: FragmentActivity, callback: (Int) -> Unit) {
            ZxyiHomePermissmonsTipsDialog(activity, callback).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_home_permissions_tips)
        // A transparent window background leaves the layout's card as the only visible frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Only the two buttons answer, so the caller always gets a choice.
        setCancelable(false)
        findViewById<View>(R.id.tv_tips_refuse).setOnClickListener { choose(0) }
        findViewById<View>(R.id.tv_tips_open).setOnClickListener { choose(1) }
    }

    private fun choose(choice: Int) {
        // Dismissing first means that whatever the callback opens, such as the settings screen, is
        // not covered by this dialog.
        dismiss()
        callback(choice)
    }
}
