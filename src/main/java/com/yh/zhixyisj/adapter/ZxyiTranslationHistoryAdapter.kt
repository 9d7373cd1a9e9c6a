/*
 * Binds each history record to a row: a type label from translate_type, source and result text for
 * text and dialogue records, and a picture loaded by Glide when the record carries one.
 */
package com.yh.zhixyisj.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.zhixyisj.R
import com.yh.zhixyisj.network.yxsh.data.ZxyiTranslationHistoryModel

/**
 * One row per history record: its type name, then its text and translation (text and dialogue
 * records) or its picture (photo, picture and screenshot records).
 */
class ZxyiTranslationHistoryAdapter :
    BaseQuickAdapter<ZxyiTranslationHistoryModel, BaseViewHolder>(R.layout.item_translation_history) {

    /** Indexed by translate_type, in the order of the history screen's filter strip. */
    private val typeNames = listOf("", "拍照翻译", "对话翻译", "图片翻译", "截屏翻译", "文本翻译")

    override fun convert(holder: BaseViewHolder, item: ZxyiTranslationHistoryModel) {
        // A translate_type outside 0 to 5 gets an empty label instead of throwing.
        holder.getView<TextView>(R.id.tv_type).text = typeNames.getOrElse(item.translate_type) { "" }
        val (source, result) = when (item.translate_type) {
            // Only the first translation entry is shown; a missing or empty list gives no text.
            5 -> item.textResponse?.trans_result?.firstOrNull().let { it?.src to it?.dst }
            2 -> item.dialogueResponse.let { it?.source to it?.target }
            else -> null to null
        }
        showText(holder.getView(R.id.tv_source), source)
        showText(holder.getView(R.id.tv_result), result)
        // The pasted result image is preferred over the request image; with neither, the view is
        // hidden.
        val picture = item.picResponse?.pasteImg ?: item.picReq?.image
        val pictureView = holder.getView<ImageView>(R.id.iv_pic)
        pictureView.visibility = if (picture == null) View.GONE else View.VISIBLE
        if (picture != null) {
            Glide.with(pictureView).load(picture).into(pictureView)
        }
    }

    private fun showText(view: TextView, text: String?) {
        view.text = text
        // Set on every bind, so a recycled row never keeps a visible view from its previous
        // record.
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
