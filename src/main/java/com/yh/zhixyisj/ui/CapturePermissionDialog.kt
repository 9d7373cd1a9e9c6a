/*
 * Shows a full-width explanation card on a transparent window, with text chosen by type. The OK
 * button only dismisses it and reports nothing back, so callers waiting on the system's answer
 * close it themselves.
 */
package com.yh.zhixyisj.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.yh.zhixyisj.R

/**
 * Says why a permission is asked while the system asks for it. type: 0 screen capture, 1 camera,
 * 3 microphone. The button closes it; the screens also close it once the answer arrives.
 */
class CapturePermissionDialog(activity: FragmentActivity, private val type: Int) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because a window rejects feature requests once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_capture_permission)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Any type other than 0 or 1 falls through to the microphone text, not only 3.
        findViewById<TextView>(R.id.tv_content).setText(
            when (type) {
                0 -> R.string.capture_permission_screen
                1 -> R.string.capture_permission_camera
                else -> R.string.capture_permission_microphone
            }
        )
        findViewById<View>(R.id.tv_ok).setOnClickListener { dismiss() }
    }
}
