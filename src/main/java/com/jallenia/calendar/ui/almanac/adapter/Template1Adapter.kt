/*
 * Renders each AlmanacContent1ChildModel as an icon plus a nested vertical list whose rows come
 * from item.list through Template1ChildAdapter. The nested RecyclerView is configured once and
 * afterwards only receives new data on each bind.
 */
package com.jallenia.calendar.ui.almanac.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.calendar.databinding.ItemTemplate1Binding
import com.jallenia.calendar.ui.almanac.model.AlmanacContent1ChildModel
import com.hkcalendar.fytime.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.dp

class Template1Adapter :
    BaseQuickAdapter<AlmanacContent1ChildModel, BaseDataBindingHolder<ItemTemplate1Binding>>(R.layout.item_template_1) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemTemplate1Binding>,
        item: AlmanacContent1ChildModel
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.apply {
            ivIcon.setImageResource(item.icon)
            rvChild.apply {
                // Keeps the inner list from scrolling on its own inside the outer one.
                isNestedScrollingEnabled = false
                // A null layout manager marks a view never set up; configuring only then stops
                // recycled rows from stacking another divider on every bind.
                if (layoutManager == null) {
                    layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
                    // Dividers are 20 dp with colour 0, fully transparent, so they act as spacing.
                    addItemDecoration(
                        HorizontalDividerItemDecoration.Builder(context)
                            .size(20.dp)
                            .color(0)
                            .build())
                    adapter = Template1ChildAdapter()
                }
                (adapter as? Template1ChildAdapter)?.setList(item.list)
            }
        }
    }
}
