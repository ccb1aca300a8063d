/*
 * Lists PublicVacationModel entries by year. Each row holds a nested RecyclerView that shows that
 * year's list through a PublicVacationChildAdapter. The nested list is set up once per row view,
 * and later binds only swap its data.
 */
package com.jallenia.calendar.ui.calendar.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.calendar.databinding.ItemPublicVacationBinding
import com.hkcalendar.fytime.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.ColorUtil
import unnamed.DimenUtil
import unnamed.FeatureFlags

/**
 * 节假日
 */
class PublicVacationAdapter :
    BaseQuickAdapter<PublicVacationModel, BaseDataBindingHolder<ItemPublicVacationBinding>>(
        R.layout.item_public_vacation
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemPublicVacationBinding>,
        item: PublicVacationModel
    ) {
        holder.dataBinding?.let {
            it.tvYear.text = item.year
            it.recyclerView.apply {
                // layoutManager is null only on a view's first bind. Recycled views skip this
                // block, so dividers do not stack up and the child adapter is created only once
                // per view.
                if (layoutManager == null) {
                    isNestedScrollingEnabled = false
                    layoutManager = LinearLayoutManager(context)
                    // The flag is read only during this first setup, so views that are already set
                    // up keep their divider style.
                    if (FeatureFlags.newDividerEnabled()) {
                        addItemDecoration(
                            HorizontalDividerItemDecoration.Builder(context)
                                .size(DimenUtil.dp(10))
                                .color(ColorUtil.parseColor("#ffffff"))
                                .build()
                        )
                    } else {
                        addItemDecoration(
                            HorizontalDividerItemDecoration.Builder(context)
                                .size(DimenUtil.dp(1))
                                .margin(DimenUtil.dp(12))
                                .color(ColorUtil.colorRes(R.color.public_holidays_divider)).build()
                        )
                    }
                    // After setup, every bind replaces the child list with item.list. The as? cast
                    // skips the update if the view holds some other adapter.
                    adapter = PublicVacationChildAdapter()
                }
                (adapter as? PublicVacationChildAdapter)?.setList(item.list)
            }
        }
    }

}
