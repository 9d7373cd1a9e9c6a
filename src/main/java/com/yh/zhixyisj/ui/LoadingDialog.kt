/*
 * Shows a modal spinner whose only visible frame is the layout's own, since the window background
 * is transparent.
 */
package com.yh.zhixyisj.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.yh.zhixyisj.R

/**
 * Shows a spinner while a request runs. Touches outside do not close it; the caller dismisses it
 * when the answer or the error arrives.
 */
class LoadingDialog(activity: FragmentActivity) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Only outside touches are blocked; the dialog stays cancelable, so the back key can still
        // close it before the caller does.
        setCanceledOnTouchOutside(false)
    }
}
