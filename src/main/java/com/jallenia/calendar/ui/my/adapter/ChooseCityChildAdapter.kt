/*
 * Binds one Place per cell of the nested grid that ChooseCityAdapter builds, showing only its
 * name. Taps are handled by the click listener ChooseCityAdapter attaches, not here.
 */
package com.jallenia.calendar.ui.my.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.data.model.Place
import com.jallenia.calendar.databinding.ItemChooseCityChildBinding
import com.hkcalendar.fytime.R

class ChooseCityChildAdapter : BaseQuickAdapter<Place, BaseDataBindingHolder<ItemChooseCityChildBinding>>(R.layout.item_choose_city_child) {
    override fun convert(holder: BaseDataBindingHolder<ItemChooseCityChildBinding>, item: Place) {
        holder.dataBinding?.run {
            nameView.text = item.name
        }
    }

}
