/*
 * Renders almanac section type 1: a title above a nested vertical list filled from an
 * AlmanacContent1Model. Each view holder from onCreateViewHolder wraps an
 * ItemAlmanacTemplate1Binding, which convert reaches through a cast. The provider owns a single
 * Template1Adapter, and every nested list it sets up is attached to it, so each bind's setList
 * replaces the entries those lists share.
 */
package com.jallenia.calendar.ui.almanac.adapter.provider

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.databinding.ItemAlmanacTemplate1Binding
import com.jallenia.calendar.ui.almanac.adapter.Template1Adapter
import com.jallenia.calendar.ui.almanac.model.AlmanacContent1Model
import com.jallenia.calendar.ui.almanac.model.AlmanacMultiContentModel
import com.hkcalendar.fytime.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.chad.library.adapter.base.provider.BaseItemProvider
import unnamed.dp

class Template1Provider : BaseItemProvider<AlmanacMultiContentModel>() {
    private val adapter = Template1Adapter()
    override val layoutId = R.layout.item_almanac_template_1

    override val itemViewType: Int = 1

    override fun convert(helper: BaseViewHolder, item: AlmanacMultiContentModel) {
        val viewHolder = helper as? ViewHolder
        viewHolder?.binding?.apply {
            includeTitle.tvTitle.text = item.title
            rvList.apply {
                // Nested scrolling is off so the inner list does not scroll on its own inside the
                // outer one.
                isNestedScrollingEnabled = false
                // A null layout manager marks a list that is not yet set up. The manager, the 20dp
                // transparent spacer and the adapter are added once, so a reused holder does not
                // pile up decorations.
                if (layoutManager == null) {
                    layoutManager = LinearLayoutManager(context)
                    addItemDecoration(
                        HorizontalDividerItemDecoration.Builder(context)
                            .size(20.dp)
                            .color(Color.TRANSPARENT)
                            .build()
                    )
                    adapter = this@Template1Provider.adapter
                }
            }
            val model = item.model as? AlmanacContent1Model
            // Any other model type leaves the shared adapter's current list unchanged.
            model?.also {
                adapter.setList(it.list)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemAlmanacTemplate1Binding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ViewHolder(binding)
    }


    inner class ViewHolder(viewBinding: ItemAlmanacTemplate1Binding) :
        BaseViewHolder(viewBinding.root) {
        val binding = viewBinding
    }
}
