/*
 * Shows a title and a list of collected items from route arguments, with each row showing a label
 * and its content. A missing or empty list shows the noDataStr line instead of rows. The adapter
 * is created once per fragment and gets the whole list in initView each time a view is built.
 */
package com.yh.zhixyisj.ui.usercenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.model.CMInformationCollectionDetailModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mm.pp.vv.ui.utils.CMBaseFragment
import com.yh.zhixyisj.R

/**
 * 信息详情：标题下逐条显示收集项（名称和说明），没有收集项时显示 noDataStr。
 */
@Route(path = "/module_flavors/information_detail")
class ZxyiInformationDetailFragment : CMBaseFragment() {

    @Autowired
    @JvmField
    var titleStr: String? = null

    @Autowired
    @JvmField
    var informationDetailList: ArrayList<CMInformationCollectionDetailModel>? = null

    @Autowired
    @JvmField
    var noDataStr: String? = null

    /**
     * lazy keeps one adapter for the fragment's life. setList replaces its contents, so a rebuilt
     * view shows the list once, not twice.
     */
    private val detailAdapter by lazy { ZxyiInformationDetailAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_information_detail, container, false)

    override fun initView() {
        super.initView()
        val root = requireView()
        root.findViewById<View>(R.id.iv_back).setOnClickListener { navigator.back() }
        root.findViewById<TextView>(R.id.tv_title).text = titleStr
        // orEmpty turns a missing list into an empty one, so a null argument shows the empty text
        // rather than failing.
        val details = informationDetailList.orEmpty()
        root.findViewById<TextView>(R.id.tv_no_data).run {
            // The empty text is always set, but it is visible only when there are no rows.
            text = noDataStr
            visibility = if (details.isEmpty()) View.VISIBLE else View.GONE
        }
        root.findViewById<RecyclerView>(R.id.rv_information_detail).run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = detailAdapter
        }
        detailAdapter.setList(details)
    }

    class ZxyiInformationDetailAdapter :
        BaseQuickAdapter<CMInformationCollectionDetailModel, BaseViewHolder>(R.layout.item_information_detail) {
        /**
         * Binds one row: label goes to tv_label and content to tv_content.
         */
        override fun convert(holder: BaseViewHolder, item: CMInformationCollectionDetailModel) {
            holder.getView<TextView>(R.id.tv_label).text = item.label
            holder.getView<TextView>(R.id.tv_content).text = item.content
        }
    }
}
