/*
 * Feeds a looping banner: the item count is Int.MAX_VALUE whenever there are pictures, and each
 * position maps back onto the list.
 */
package com.yh.zhixyisj.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.yh.zhixyisj.R

/**
 * Banner pages for a ViewPager2. The position range is endless (Int.MAX_VALUE pages), each
 * position showing the picture at position modulo the list size.
 */
class ZxyiHomeBannerAdapter(private val imageList: MutableList<Int>) :
    RecyclerView.Adapter<ZxyiHomeBannerAdapter.BannerHolder>() {

    class BannerHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerHolder =
        BannerHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_home_banner, parent, false) as ImageView
        )

    /**
     * An empty list reports no pages, which also keeps the modulo below from dividing by zero.
     */
    override fun getItemCount(): Int = if (imageList.isEmpty()) 0 else Int.MAX_VALUE

    override fun onBindViewHolder(holder: BannerHolder, position: Int) {
        // With three pictures, position 7 shows picture 7 % 3 = 1, the second one.
        holder.imageView.setImageResource(imageList[position % imageList.size])
    }
}
