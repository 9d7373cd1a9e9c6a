/*
 * Shows a user-center screen. initView runs bindViews, which needs the inflated view from
 * onCreateView, so it must come after it. bindViews fills the app name and slogan from string
 * resources looked up by name, and sets a fixed contact string. It then wires three rows: one
 * copies that string to the clipboard, one asks for confirmation in a dialog, and one navigates to
 * an about route.
 */
package com.android.ui.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.mm.pp.vv.ui.utils.CMBaseActivity
import com.mm.pp.vv.ui.utils.CMBaseFragment
import com.mm.pp.vv.ui.utils.ResourceUtils

import app.module.module.R

@Route(path = "/module_king/mine")
class CMUserCenterFragment : CMBaseFragment() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_user_center, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView() {
        super.initView()
        bindViews()
    }

    private fun bindViews() {
        // The string id is found at runtime from its resource name; when the fragment has no
        // context, the text is set to null.
        requireView().findViewById<TextView>(R.id.tv_app_name)?.run {
            text = this@CMUserCenterFragment.context?.getText(ResourceUtils.getStringId(activity, "app_name"))
        }

        requireView().findViewById<TextView>(R.id.tv_slogan)?.run {
            text = this@CMUserCenterFragment.context?.getText(ResourceUtils.getStringId(activity, "splash_logo_txt"))
        }

        // Each row listener passes the clicked view on, but none of the handlers use it.
        requireView().findViewById<ConstraintLayout>(R.id.cl_qq).setOnClickListener {
            copyQqNumber(it)
        }
        // copyQqNumber reads this TextView back, so whatever text is set here is what reaches the
        // clipboard.
        requireView().findViewById<TextView>(R.id.tv_qq).text = "service@mail.example"
        requireView().findViewById<ConstraintLayout>(R.id.cl_clear_cache).setOnClickListener {
            showClearCacheDialog(it)
        }
        requireView().findViewById<ConstraintLayout>(R.id.cl_about).setOnClickListener {
            openAboutPage(it)
        }
    }

    private fun openAboutPage(view: View?) {
        // 关于我们
        navigator.navigate("/module_mine/index/about")
    }

    private fun copyQqNumber(view: View?) {
        val clipboard = CMBaseActivity.currentActivity()
            ?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label is only a description of the clip; the copied content is the current text of
        // tv_qq.
        val clip = ClipData.newPlainText("qq_number", requireView().findViewById<TextView>(R.id.tv_qq).text)
        clipboard.setPrimaryClip(clip)
        showToast("复制QQ号成功")
    }

    private fun showClearCacheDialog(view: View?) {
        // The negative button has no listener, so tapping it only dismisses the dialog; the
        // positive button runs onClearCacheConfirmed.
        val builder = AlertDialog.Builder(requireContext())
        builder.setPositiveButton("确认") { _, _ ->
            onClearCacheConfirmed()
        }
        builder.setNegativeButton("取消", null)
        builder.setTitle("确定要删除所有缓存？")
        builder.show()
    }

    private fun onClearCacheConfirmed(){
        showToast("缓存清理完成")
    }
}
