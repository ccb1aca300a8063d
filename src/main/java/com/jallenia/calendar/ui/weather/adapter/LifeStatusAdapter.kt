/*
 * Binds life-index entries to rows of item_life_type. Each row shows the entry's name as its
 * label. When that name equals one of a fixed set of label strings, Glide loads the matching
 * drawable from the base module into the row's icon. The name drives both the text and the
 * picture, so an entry gets an icon only if its name matches a branch text exactly.
 */
package com.jallenia.calendar.ui.weather.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.LifeInfoBean
import com.hkcalendar.fytime.R

class LifeStatusAdapter(listData: MutableList<LifeInfoBean>) : BaseQuickAdapter<LifeInfoBean, BaseViewHolder>(R.layout.item_life_type,listData) {
    override fun convert(holder: BaseViewHolder, item: LifeInfoBean) {
        holder.setText(R.id.tv_life_type,item.name)
        val icon = holder.getView<ImageView>(R.id.iv_life_type)
        // Matching uses exact string equality on the name. There is no else branch, so a name
        // outside the twelve listed labels loads nothing into the icon view.
        when(item.name){
            "空气排行榜"->{
                // Glide is bound to the adapter's context, so each load follows that context's
                // lifecycle.
                Glide.with(context).load(com.jallenia.base.R.drawable.home_ic_life_air_rank).into(icon)
            }
            "带伞"->{
                Glide.with(context).load(com.jallenia.base.R.drawable.home_ic_life_unbrella).into(icon)
            }
            "感冒"->{
                Glide.with(context).load(com.jallenia.base.R.drawable.home_ic_life_cold).into(icon)
            }
            "旅游"->{
                Glide.with(context).load(com.jallenia.base.R.drawable.home_ic_life_tourism).into(icon)
            }
            "晾晒"->{
                Glide.with(context).load(com.jallenia.base.R.drawable.home_ic_life_dry).into(icon)
            }
            "晨练"->{
                Glide.with(context).load(com.jallenia.base.R.drawable.home_ic_life_workout).into(icon)
            }
            "穿衣"->{
                Glide.with(context).load(com.jallenia.base.R.drawable.home_ic_life_dress).into(icon)
            }
            "钓鱼"->{
                Glide.with(context).load(com.jallenia.base.R.drawable.home_ic_life_fishing).into(icon)
            }
            "紫外线"->{
                Glide.with(context).load(com.jallenia.base.R.drawable.home_ic_life_rays).into(icon)
            }
            "气温排行榜"->{
                Glide.with(context).load(com.jallenia.base.R.drawable.home_ic_life_weather_rank).into(icon)
            }
            "历史天气"->{
                Glide.with(context).load(com.jallenia.base.R.drawable.home_ic_life_weather_history).into(icon)
            }
            "台风路径"->{
                Glide.with(context).load(com.jallenia.base.R.drawable.home_ic_life_typhoon_path).into(icon)
            }
        }
    }
}
