/*
 * Displays one feedback record passed in as a route argument, showing its content and its
 * formatted submission time, with a back button.
 */
package com.yh.zhixyisj.ui.usercenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.network.user.model.CMFeedbackRecordModel
import com.mm.pp.vv.ui.utils.CMBaseFragment
import com.mm.pp.vv.ui.utils.TimeUtils
import com.yh.zhixyisj.R

/**
 * 反馈详情：显示一条反馈的内容和提交时间。
 */
@Route(path = "/module_flavors/feedback_record_detail")
class ZxyiFeedbackRecordDetailFragment : CMBaseFragment() {

    @Autowired
    @JvmField
    var recordModel: CMFeedbackRecordModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_feedback_record_detail, container, false)

    override fun initView() {
        super.initView()
        requireView().findViewById<View>(R.id.iv_back).setOnClickListener { navigator.back() }
        // With no record, both text views keep the layout's text. The stamp is multiplied by 1000
        // for formatTime, so 90 becomes 90000.
        recordModel?.let {
            requireView().findViewById<TextView>(R.id.tv_content).text = it.content_other
            // created_at_stamp is in seconds.
            requireView().findViewById<TextView>(R.id.tv_time).text =
                TimeUtils.formatTime(it.created_at_stamp * 1000, "yyyy-MM-dd HH:mm:ss")
        }
    }
}
