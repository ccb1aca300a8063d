/*
 * Shows places in titled groups. Each row binds one ChooseCityModel: it sets the title and fills a
 * nested four-column grid with the model's Place list through ChooseCityChildAdapter. A tap on a
 * grid cell goes to the ChooseCityListener given at construction, as the Place under that cell.
 */
package com.jallenia.calendar.ui.my.adapter

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.calendar.databinding.ItemChooseCityBinding
import com.jallenia.calendar.view.decoration.GridDividerItemDecoration
import com.hkcalendar.fytime.R
import unnamed.ChooseCityListener
import unnamed.DimenUtil

class ChooseCityAdapter(private val listener: ChooseCityListener) :
        BaseQuickAdapter<ChooseCityModel, BaseDataBindingHolder<ItemChooseCityBinding>>(R.layout.item_choose_city) {
    override fun convert(holder: BaseDataBindingHolder<ItemChooseCityBinding>, item: ChooseCityModel) {
        // If the holder has no data binding, nothing in the row is bound.
        holder.dataBinding?.run {
            titleView.text = item.title
            val recyclerView = recyclerView
            // The child list is only set up the first time this view holder is bound
            if (recyclerView.layoutManager == null) {
                // Nested scrolling is off for the inner grid, so scroll gestures are left to the
                // outer list.
                recyclerView.isNestedScrollingEnabled = false
                recyclerView.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
                // The decoration is added inside the guard because holders are recycled; adding it
                // on every bind would stack one more decoration each time.
                recyclerView.addItemDecoration(GridDividerItemDecoration(DimenUtil.dpToPx(14),
                        DimenUtil.dpToPx(18), 0))
                // One child adapter is kept for the holder's life, and every bind, the first
                // included, swaps its contents through setList after the guard.
                val adapter = ChooseCityChildAdapter()
                recyclerView.adapter = adapter

                // The lookup runs at click time against adapter.data, so a recycled holder reports
                // the Place from its current list, and getOrNull skips a stale position. The inner
                // item is that Place, not the bound ChooseCityModel.
                adapter.setOnItemClickListener { _, _, position ->
                    adapter.data.getOrNull(position)?.let { item ->
                        listener.onPlaceSelected(item)
                    }
                }
            }
            (recyclerView.adapter as? ChooseCityChildAdapter)?.setList(item.list)
        }
    }
}
