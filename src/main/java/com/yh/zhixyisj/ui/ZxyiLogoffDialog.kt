/*
 * Builds the account-cancellation alert from string resources, with a fresh alert on every call.
 * The callback's argument is always 1, and AlertDialog's buttons dismiss the alert themselves.
 */
package com.yh.zhixyisj.ui

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.yh.zhixyisj.R

/**
 * 注销账号弹窗：说明注销需联系客服，确认时回调 1，取消只关闭弹窗。
 */
class ZxyiLogoffDialog private constructor() {

    /**
     * The constructor is private, so this companion's show is the only way in.
     */
    companion object {
        fun show(activity: FragmentActivity, callback: (Int) -> Unit) {
            AlertDialog.Builder(activity)
                .setTitle(R.string.logoff_title)
                .setMessage(R.string.logoff_message)
                .setPositiveButton(R.string.logoff_copy) { _, _ -> callback(1) }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
    }
}
