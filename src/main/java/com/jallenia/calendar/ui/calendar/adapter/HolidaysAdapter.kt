/*
 * Shows holiday groups by year: each row sets its year text and hosts a nested RecyclerView that
 * lists that year's HolidaysChildModel entries through a HolidaysChildAdapter. The nested list is
 * set up once per row view, detected by its layout manager still being null, so a recycled row
 * reuses its manager, divider and child adapter and only receives the new list.
 */
package com.jallenia.calendar.ui.calendar.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.calendar.databinding.ItemHolidaysBinding
import com.hkcalendar.fytime.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.ColorHelper
import unnamed.DimenUtil
import unnamed.FeatureFlags

class HolidaysAdapter : BaseQuickAdapter<HolidaysModel, BaseDataBindingHolder<ItemHolidaysBinding>>(R.layout.item_holidays){

    override fun convert(holder: BaseDataBindingHolder<ItemHolidaysBinding>, item: HolidaysModel) {
        holder.dataBinding?.apply {
            tvYear.text = item.year

            // Without this check every rebind would add another divider decoration, and the gaps
            // would grow each time a view is recycled.
            if (rvHolidays.layoutManager == null) {
                // Nested scrolling is turned off so the inner list does not take part in scrolling
                // with the outer list.
                rvHolidays.isNestedScrollingEnabled = false
                rvHolidays.layoutManager = LinearLayoutManager(rvHolidays.context)

                // Compact mode uses a 10dp white gap; otherwise a 1dp coloured line with a 12dp
                // margin.
                if (FeatureFlags.isCompactMode()) {
                    // Compact mode is read only when a row view is first set up, so a later change
                    // does not restyle views that already exist.
                    rvHolidays.addItemDecoration(
                        HorizontalDividerItemDecoration.Builder(rvHolidays.context)
                            .size(DimenUtil.dp(10))
                            .color(ColorHelper.parseColor("#ffffff"))
                            .build()
                    )
                } else {
                    rvHolidays.addItemDecoration(
                        HorizontalDividerItemDecoration.Builder(rvHolidays.context)
                            .size(DimenUtil.dp(1))
                            .margin(DimenUtil.dp(12))
                            .color(ColorHelper.getColor(R.color.holidays_divider))
                            .build()
                    )
                }
                rvHolidays.adapter = HolidaysChildAdapter()
            }

            // The as? cast yields null if some other adapter is attached, and then the list is not
            // updated.
            val adapter = rvHolidays.adapter as? HolidaysChildAdapter
                adapter?.setList(item.list)
        }
    }
}
