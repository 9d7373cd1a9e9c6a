/*
 * Lists dialogue translations as chat bubbles. setData copies the answers in, onBindViewHolder
 * places each one left or right by chat_type, and the speaker and long-press listeners set by the
 * screen are called with that row's answer.
 */
package com.yh.zhixyisj.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yh.zhixyisj.R
import com.yh.zhixyisj.network.yxsh.data.ZxyiTranslationDialogueResultModel

/**
 * Rows of a dialogue: each answer shows its source and target text in a bubble on the side of its
 * chat_type ("0" left, "1" right), with a speaker control that plays the target audio.
 */
class ZxyiDialogueTranslationAdapter :
    RecyclerView.Adapter<ZxyiDialogueTranslationAdapter.DialogueHolder>() {

    private val data = ArrayList<ZxyiTranslationDialogueResultModel>()
    /**
     * Read at click time, so a listener set after the rows are bound still applies; until one is
     * set, taps do nothing.
     */
    private var onTtsClick: ((ZxyiTranslationDialogueResultModel) -> Unit)? = null
    private var onItemLongPress: ((View, ZxyiTranslationDialogueResultModel) -> Unit)? = null

    class DialogueHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bubble: LinearLayout = view.findViewById(R.id.ll_bubble)
        val sourceText: TextView = view.findViewById(R.id.tv_source)
        val targetText: TextView = view.findViewById(R.id.tv_target)
        /**
         * Looked up once per holder, so rebinding a recycled row does no view searches.
         */
        val ttsButton: TextView = view.findViewById(R.id.tv_tts)
    }

    /** Copies the list, so later changes to the caller's list show only after the next call. */
    fun setData(list: ArrayList<ZxyiTranslationDialogueResultModel>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnTtsClick(listener: (ZxyiTranslationDialogueResultModel) -> Unit) {
        onTtsClick = listener
    }

    fun setOnItemLongPress(listener: (View, ZxyiTranslationDialogueResultModel) -> Unit) {
        onItemLongPress = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogueHolder =
        DialogueHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_dialogue_translation, parent, false)
        )

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: DialogueHolder, position: Int) {
        val item = data[position]
        // Only "1" counts as right; "0" and any other value go left with the card background.
        val right = item.chat_type == "1"
        (holder.itemView as LinearLayout).gravity = if (right) Gravity.END else Gravity.START
        holder.bubble.setBackgroundResource(
            if (right) R.drawable.bubble_right else R.drawable.card
        )
        holder.sourceText.text = item.source
        holder.targetText.text = item.target
        holder.ttsButton.setOnClickListener { onTtsClick?.invoke(item) }
        holder.bubble.setOnLongClickListener {
            onItemLongPress?.invoke(it, item)
            // The long press is consumed even when no listener is set, so no click follows it.
            true
        }
    }
}
