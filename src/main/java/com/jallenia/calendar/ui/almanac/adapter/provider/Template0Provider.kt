/*
 * Renders the plain-text almanac section, item view type 0 of the multi-type list: a title plus
 * one block of content. onCreateViewHolder inflates a view binding and wraps it in the inner
 * ViewHolder. convert casts the helper back to that class to reach the views, so both methods must
 * keep agreeing on the holder type.
 */
package com.jallenia.calendar.ui.almanac.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.databinding.ItemAlmanacTemplate0Binding
import com.jallenia.calendar.ui.almanac.model.AlmanacContent0Model
import com.jallenia.calendar.ui.almanac.model.AlmanacMultiContentModel
import com.hkcalendar.fytime.R
import com.chad.library.adapter.base.provider.BaseItemProvider

class Template0Provider : BaseItemProvider<AlmanacMultiContentModel>() {
    override val layoutId = R.layout.item_almanac_template_0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAlmanacTemplate0Binding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override val itemViewType: Int = 0

    override fun convert(helper: BaseViewHolder, item: AlmanacMultiContentModel) {
        // If the helper is not this provider's ViewHolder, nothing is bound.
        val viewHolder = helper as? ViewHolder
        viewHolder?.binding?.apply {
            includeTitle.tvTitle.text = item.title
            (item.model as? AlmanacContent0Model)?.also {
                tvContent.text = it.content
            }
        }
    }

    inner class ViewHolder(viewBinding: ItemAlmanacTemplate0Binding) :
        BaseViewHolder(viewBinding.root) {
        val binding = viewBinding
    }
}
