/*
 * Draws the horoscope tab strip, turning each HoroscopeTabModel into a tab that shows its name.
 * The select flag decides both the indicator and the background. This adapter does not decide
 * which tab is selected; whoever changes select and refreshes the adapter does.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.calendar.databinding.ItemHoroscopeTabBinding
import com.hkcalendar.fytime.R

/**
 * 星座tab
 */
class HoroscopeTabAdapter :
    BaseQuickAdapter<HoroscopeTabModel, BaseDataBindingHolder<ItemHoroscopeTabBinding>>(R.layout.item_horoscope_tab) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemHoroscopeTabBinding>,
        item: HoroscopeTabModel
    ) {
        holder.dataBinding?.let {
            it.tvName.text = item.name
            // INVISIBLE, unlike GONE, keeps the indicator's space in the layout when the tab is
            // not selected.
            it.indicator.visibility = if (item.select) View.VISIBLE else View.INVISIBLE
            // Both branches set the background, so a recycled tab always matches its current
            // select state.
            if (item.select){
                it.bgView.setBackgroundResource(R.drawable.horoscope_tab_select_icon)
            }else{
                it.bgView.setBackgroundResource(R.drawable.horoscope_tab_default_icon)
            }

        }
    }

}
