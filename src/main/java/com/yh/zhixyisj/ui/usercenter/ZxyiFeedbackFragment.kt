/*
 * Sends the typed feedback text through CMFeedbackViewModel and reports the outcome in toasts. The
 * result observers are registered in onCreate, while the buttons are wired in initView. A
 * successful send also empties the input, and the record link opens the feedback list route.
 */
package com.yh.zhixyisj.ui.usercenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.network.user.viewmodel.CMFeedbackViewModel
import com.mm.pp.vv.ui.utils.CMBaseFragment
import com.yh.zhixyisj.R

/**
 * 意见反馈：输入内容并提交，也可打开"我的反馈"记录列表。
 */
@Route(path = "/module_flavors/feedback")
class ZxyiFeedbackFragment : CMBaseFragment() {

    private val feedbackViewModel: CMFeedbackViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed once per fragment (not per view), so returning from the record list does not
        // replay the last result.
        feedbackViewModel.submitResult.observe(this) {
            // The observer is bound to the fragment, which can outlive its view; with no view the
            // clear is skipped and only the toast shows.
            view?.findViewById<EditText>(R.id.et_feedback)?.text?.clear()
            showToast(getString(R.string.feedback_sent))
        }
        feedbackViewModel.errorLiveData.observe(this) {
            // Uses the server's message when there is one, otherwise the generic error text.
            showToast(it.msg ?: getString(R.string.feedback_error))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_feedback, container, false)

    override fun initView() {
        super.initView()
        val input = requireView().findViewById<EditText>(R.id.et_feedback)
        requireView().findViewById<View>(R.id.iv_back).setOnClickListener { navigator.back() }
        requireView().findViewById<View>(R.id.tv_send).setOnClickListener {
            // Trimming makes input of only spaces or line breaks count as empty, so such input is
            // never sent.
            val content = input.text.toString().trim()
            if (content.isEmpty()) {
                showToast(getString(R.string.feedback_empty))
            } else {
                feedbackViewModel.submitFeedback(content)
            }
        }
        requireView().findViewById<View>(R.id.tv_feedback_record).setOnClickListener {
            navigator.navigate("/module_flavors/feedback_record")
        }
    }
}
