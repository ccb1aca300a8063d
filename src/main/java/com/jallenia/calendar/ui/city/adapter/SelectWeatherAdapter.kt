/*
 * Binds saved addresses into weather cards showing the area name, a temperature range and a
 * weather icon, with drag reordering from DraggableModule. setEditMode only stores a flag, so the
 * delete icon changes only when rows are bound again, for example after notifyDataSetChanged. A
 * selected entry gets its own background. An entry with areaId 0 is drawn as a "locate now" card
 * with no temperature and no delete icon, whatever the edit mode.
 */
package com.jallenia.calendar.ui.city.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.MyAddressBean
import com.hkcalendar.fytime.R
import com.chad.library.adapter.base.module.DraggableModule
import unnamed.WeatherHelper

class SelectWeatherAdapter(listData: MutableList<MyAddressBean.ItemAddressBean>) :
    BaseQuickAdapter<MyAddressBean.ItemAddressBean, BaseViewHolder>(
        R.layout.item_edit_weather,
        listData
    ),DraggableModule {

    private var editMode = false

    fun setEditMode(mode:Boolean){
        editMode = mode
    }

    override fun convert(holder: BaseViewHolder, item: MyAddressBean.ItemAddressBean) {
        if(editMode){
            holder.setVisible(R.id.iv_del_city,true)
        }else{
            // setGone with true removes the icon from layout, while setVisible with false
            // elsewhere keeps its space.
            holder.setGone(R.id.iv_del_city,true)
        }
        holder.setText(R.id.tv_city, item.areaName)
        //气温
        holder.setText(R.id.tv_temperature, "${item.minTemp}°~${item.maxTemp}°")
        holder.setVisible(R.id.tv_temperature, true)
        holder.setVisible(R.id.iv_status, true)
        //天气图标
        val ivStatus = holder.getView<ImageView>(R.id.iv_status)
        WeatherHelper.setAirQualityIcon(ivStatus, item.skycon)
        //是否选中
        if (item.isSelect) {
            holder.setBackgroundResource(R.id.cl_edit_bg, R.drawable.edit_city_selected_item_shape)
        } else {
            holder.setBackgroundResource(R.id.cl_edit_bg, R.drawable.edit_city_default_item_shape)
        }
        // Checked last so it overrides the name set above and the delete icon shown in edit mode.
        if (item.areaId == 0) {
            holder.setText(
                R.id.tv_city,
                "立即定位"
            )
            // Made invisible rather than gone, so the card keeps its height.
            holder.setVisible(R.id.ll_temperature, false)
            holder.setVisible(R.id.iv_current_position, true)
            holder.setVisible(R.id.iv_del_city,false)
        } else {
            holder.setVisible(R.id.ll_temperature, true)
            holder.setVisible(R.id.iv_current_position, false)
        }
    }

}
