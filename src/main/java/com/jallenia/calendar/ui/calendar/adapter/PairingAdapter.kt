/*
 * Shows PairingInfo entries from ConstellationPairingViewModel. Each entry becomes one line of
 * text in tv_item_pairing, inside the layout and starting list supplied by the caller.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.ui.calendar.viewmodel.ConstellationPairingViewModel
import com.hkcalendar.fytime.R

class PairingAdapter(layoutResId: Int,listData:MutableList<ConstellationPairingViewModel.PairingInfo>) : BaseQuickAdapter<ConstellationPairingViewModel.PairingInfo, BaseViewHolder>(layoutResId,listData) {

    override fun convert(holder: BaseViewHolder, item: ConstellationPairingViewModel.PairingInfo) {
        // Html.fromHtml turns the font tags into color spans, so only boyName and girlName appear
        // in #35E7FF inside the fixed surrounding text.
        holder.setText(
            R.id.tv_item_pairing,
            Html.fromHtml("查看<font color=\"#35E7FF\">${item.boyName}</font>VS<font color=\"#35E7FF\">${item.girlName}</font>配对")
        )
    }
}
