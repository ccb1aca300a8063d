/*
 * Renders almanac section type 2: a titled vertical list of AlmanacContent2Model entries, shown
 * through a Template1ChildAdapter. onCreateViewHolder wraps an ItemAlmanacTemplate2Binding in the
 * inner ViewHolder, and convert casts back to it; a helper of any other class is skipped. The
 * child adapter is a single field of the provider, so all the nested lists it configures show the
 * same data, last written by setList.
 */
package com.jallenia.calendar.ui.almanac.adapter.provider

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.databinding.ItemAlmanacTemplate2Binding
import com.jallenia.calendar.ui.almanac.adapter.Template1ChildAdapter
import com.jallenia.calendar.ui.almanac.model.AlmanacContent2Model
import com.jallenia.calendar.ui.almanac.model.AlmanacMultiContentModel
import com.hkcalendar.fytime.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.chad.library.adapter.base.provider.BaseItemProvider
import unnamed.dp

class Template2Provider : BaseItemProvider<AlmanacMultiContentModel>() {
    private val adapter = Template1ChildAdapter()
    override val layoutId = R.layout.item_almanac_template_2

    override val itemViewType: Int = 2

    override fun convert(helper: BaseViewHolder, item: AlmanacMultiContentModel) {
        val viewHolder = helper as? ViewHolder
        viewHolder?.binding?.apply {
            includeTitle.tvTitle.text = item.title
            rvList.apply {
                isNestedScrollingEnabled = false
                // Setup runs only while the layout manager is null, which is on a holder's first
                // bind. The divider adds a 20dp transparent gap between entries and is not added
                // again when a holder is reused.
                if (layoutManager == null) {
                    layoutManager = LinearLayoutManager(context)
                    addItemDecoration(
                        HorizontalDividerItemDecoration.Builder(context)
                            .size(20.dp)
                            .color(Color.TRANSPARENT)
                            .build()
                    )
                    adapter = this@Template2Provider.adapter
                }
            }

            val model = item.model as? AlmanacContent2Model
            model?.also {
                // setList replaces the whole list, so a model with an empty list clears the
                // section.
                adapter.setList(it.list)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemAlmanacTemplate2Binding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(viewBinding: ItemAlmanacTemplate2Binding) :
        BaseViewHolder(viewBinding.root) {
        val binding = viewBinding
    }

}
