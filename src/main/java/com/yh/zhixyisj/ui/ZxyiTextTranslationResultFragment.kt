/*
 * Displays one text translation result, taken either from a history record or from a result model
 * passed through routing, and offers back, copy, full-screen and new-translation actions. initView
 * binds the data before it wires the listeners. The copy and full-screen actions read whatever
 * bindResult wrote into tvResult. Both language tags are turned into display names through the
 * source language list, with a fixed fallback label when no entry matches.
 */
package com.yh.zhixyisj.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.mm.pp.vv.ui.utils.CMBaseFragment
import com.yh.zhixyisj.databinding.FragmentTextTranslationResultBinding
import com.yh.zhixyisj.language.LanguageLists
import com.yh.zhixyisj.network.yxsh.data.ZxyiTranslationHistoryModel
import com.yh.zhixyisj.network.yxsh.data.ZxyiTranslationTextResultModel

@Route(path = "/module_flavors/text_translation_result")
class ZxyiTextTranslationResultFragment : CMBaseFragment() {

    /**
     * Injected under the route key textTranslationResultModel rather than the field name, and
     * replaced whenever historyModel is present.
     */
    @Autowired(name = "textTranslationResultModel")
    @JvmField
    var textResultModel: ZxyiTranslationTextResultModel? = null

    @Autowired
    @JvmField
    var historyModel: ZxyiTranslationHistoryModel? = null

    private lateinit var binding: FragmentTextTranslationResultBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTextTranslationResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView() {
        super.initView()
        bindResult()
        bindListeners()
    }

    private fun bindListeners() {
        binding.btnBack.setOnClickListener { onBackClick() }
        binding.btnRetranslate.setOnClickListener { onRetranslateClick() }
        binding.btnNewTranslation.setOnClickListener { onNewTranslationClick() }
        binding.btnCopy.setOnClickListener { onCopyClick() }
        binding.btnFullScreen.setOnClickListener { onFullScreenClick() }
    }

    private fun bindResult() {
        // 如果通过 historyModel 传递，从 historyModel 中取出 textResponse
        if (historyModel != null) {
            // A non-null historyModel wins even when its textResponse is null. In that case
            // textResultModel becomes null, both labels fall back, and the text views keep their
            // layout defaults.
            textResultModel = historyModel?.textResponse
        }

        val fromTag = textResultModel?.from
        // The target tag is also looked up in sourceLanguages. A null model or an unknown tag
        // yields the fallback label.
        val fromName = LanguageLists.sourceLanguages.find { it.tag == fromTag }?.language ?: "自动"
        binding.tvSourceLang.text = fromName

        val toTag = textResultModel?.to
        val toName = LanguageLists.sourceLanguages.find { it.tag == toTag }?.language ?: "自动"
        binding.tvTargetLang.text = toName

        // Only the first trans_result entry is displayed; an empty list leaves the source and
        // result views untouched.
        textResultModel?.let { result ->
            if (result.trans_result.isNotEmpty()) {
                binding.tvSourceText.text = result.trans_result.first().src
                binding.tvResult.text = result.trans_result.first().dst
            }
        }
    }

    private fun onBackClick() {
        navigator.back()
    }

    private fun onFullScreenClick() {
        // Passes the text on screen, not the model, so the dialog matches what bindResult
        // displayed.
        ZxyiTextTranslationResultFullDialog.show(requireActivity(), binding.tvResult.text.toString())
    }

    private fun onCopyClick() {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is fixed, and the copied content is the visible result text.
        val clip = ClipData.newPlainText("text_translation", binding.tvResult.text.toString())
        clipboard.setPrimaryClip(clip)
        Toast.makeText(requireContext(), "复制成功", Toast.LENGTH_SHORT).show()
    }

    /**
     * Retranslate and new translation run the same two steps, leaving this page and then opening
     * the text translation route.
     */
    private fun onRetranslateClick() {
        navigator.back() // 返回上一个页面
        navigator.navigate("/module_flavors/text_translation")
    }

    private fun onNewTranslationClick() {
        navigator.back() // 返回上一个页面
        navigator.navigate("/module_flavors/text_translation")
    }
}
