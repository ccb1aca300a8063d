/*
 * Shows a list of plain strings, each one as the text of a single row. Nothing is bound when the
 * holder has no data binding.
 */
package com.jallenia.calendar.ui.my.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.calendar.databinding.ItemSearchBinding
import com.hkcalendar.fytime.R

class SearchAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemSearchBinding>>(R.layout.item_search) {
    override fun convert(holder: BaseDataBindingHolder<ItemSearchBinding>, item: String) {
        holder.dataBinding?.run {
            textView.text = item
        }
    }
}
