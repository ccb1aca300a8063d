/*
 * Renders almanac section type 3: a section title from item.title, a subtitle from the model's
 * title, and a vertical list of entries from an AlmanacContent3Model. Unlike the type 1 and 2
 * providers, each nested list gets its own Template1ChildAdapter when it is first set up, and
 * later binds fetch it back from rvList.adapter. View holders wrap an ItemAlmanacTemplate3Binding,
 * which convert reaches through a cast.
 */
package com.jallenia.calendar.ui.almanac.adapter.provider

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.databinding.ItemAlmanacTemplate3Binding
import com.jallenia.calendar.ui.almanac.adapter.Template1ChildAdapter
import com.jallenia.calendar.ui.almanac.model.AlmanacContent3Model
import com.jallenia.calendar.ui.almanac.model.AlmanacMultiContentModel
import com.hkcalendar.fytime.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.chad.library.adapter.base.provider.BaseItemProvider
import unnamed.dp

class Template3Provider : BaseItemProvider<AlmanacMultiContentModel>() {
    override val layoutId = R.layout.item_almanac_template_3

    override val itemViewType: Int = 3

    override fun convert(helper: BaseViewHolder, item: AlmanacMultiContentModel) {
        val viewHolder = helper as? ViewHolder
        viewHolder?.binding?.apply {
            includeTitle.tvTitle.text = item.title
            rvList.apply {
                isNestedScrollingEnabled = false
                // This runs on a holder's first bind only: it adds the layout manager, a 20dp
                // transparent gap between entries and a fresh adapter. A reused holder skips it
                // and keeps its existing adapter.
                if (layoutManager == null) {
                    layoutManager = LinearLayoutManager(context)
                    addItemDecoration(
                        HorizontalDividerItemDecoration.Builder(context)
                            .size(20.dp)
                            .color(Color.TRANSPARENT)
                            .build()
                    )
                    adapter = Template1ChildAdapter()
                }
            }

            (item.model as? AlmanacContent3Model)?.also { model ->
                tvTitle.text = model.title
                (rvList.adapter as? Template1ChildAdapter)?.apply {
                    // The safe cast finds the adapter created above. If rvList held an adapter of
                    // another type, the entries would not be set, though the subtitle still would
                    // be.
                    setList(model.list)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemAlmanacTemplate3Binding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(viewBinding: ItemAlmanacTemplate3Binding) :
        BaseViewHolder(viewBinding.root) {
        val binding = viewBinding
    }

}
