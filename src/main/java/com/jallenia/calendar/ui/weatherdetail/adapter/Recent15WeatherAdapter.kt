/*
 * Binds daily weather items to date tabs. The item whose isSelect flag is set gets the today
 * background and white text, and the others get the default background and grey tones. Date and
 * weekday labels come from the item's position in the list minus one, not from its own fields.
 */
package com.jallenia.calendar.ui.weatherdetail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.hkcalendar.fytime.R
import unnamed.AppInfoProvider

class Recent15WeatherAdapter(list: MutableList<WeatherDailyBeanV2.ItemWeatherDailyBeanV2>) :
    BaseQuickAdapter<WeatherDailyBeanV2.ItemWeatherDailyBeanV2, BaseViewHolder>(R.layout.item_tab_date, list) {
    override fun convert(
        holder: BaseViewHolder,
        item: WeatherDailyBeanV2.ItemWeatherDailyBeanV2
    ) {
        // Both branches set all three properties, since a recycled holder keeps whatever the
        // previous item set.
        if (item.isSelect) {
            holder.setBackgroundResource(R.id.item_tab_date_rl, R.drawable.item_tab_date_today_bg_shape)
            holder.setTextColor(R.id.tv_date_str, context.resources.getColor(com.jallenia.ad.R.color.white))
            holder.setTextColor(R.id.tv_date, context.resources.getColor(com.jallenia.ad.R.color.white))
        } else {
            holder.setBackgroundResource(R.id.item_tab_date_rl, R.drawable.item_tab_date_default_bg_shape)
            holder.setTextColor(R.id.tv_date_str, context.resources.getColor(com.jallenia.base.R.color.color_333333))
            holder.setTextColor(R.id.tv_date, context.resources.getColor(com.jallenia.base.R.color.color_999999))
        }
        // The lookup is by equality, so two equal items both get the first one's index. Position 0
        // passes -1 to the AppInfoProvider helpers, position 1 passes 0, and an item not in the
        // list gives -1 and passes -2.
        val position = getItemPosition(item)
        holder.setText(R.id.tv_date, AppInfoProvider.getDateText(position - 1))
        holder.setText(R.id.tv_date_str, AppInfoProvider.getWeekText(position - 1))
    }

}
