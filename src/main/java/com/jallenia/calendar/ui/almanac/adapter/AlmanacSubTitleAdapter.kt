/*
 * Shows subtitle strings stacked one character per line, with an indicator under each entry. The
 * indicator of the selected entry is fully opaque and the others are half transparent. The host
 * changes the highlight through setSelectedPosition, which redraws every row.
 */
package com.jallenia.calendar.ui.almanac.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.calendar.databinding.ItemAlmanacSubtitleBinding
import com.hkcalendar.fytime.R

class AlmanacSubTitleAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemAlmanacSubtitleBinding>>(R.layout.item_almanac_subtitle) {

    /**
     * Starts at 0, so the first entry is highlighted before any selection is made.
     */
    private var selectedPosition = 0

    override fun convert(
        holder: BaseDataBindingHolder<ItemAlmanacSubtitleBinding>,
        item: String
    ) {
        holder.dataBinding?.run {
            // Splits the string into its characters and joins them with newlines, so "ab" is shown
            // as "a" above "b". An empty string gives empty text.
            tvSubtitle.text = item.toList().joinToString("\n")
            if (selectedPosition == holder.layoutPosition) {
                vIndicator.alpha = 1f
            } else {
                vIndicator.alpha = 0.5f
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Every row is rebound, so the previously selected row dims and the new one brightens.
        notifyDataSetChanged()
    }
}
