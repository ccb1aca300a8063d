/*
 * Renders one day per row from YiJiDetailBean.ItemYiJi records through data binding, filling the
 * date, weekday, lunar date, ganzhi line and the zhishen, jcshiershen and xingsu labels. Weekend
 * rows get the theme colour on the date, day, weekday and dayStr texts; other rows get fixed hex
 * colours.
 */
package com.jallenia.calendar.ui.almanac.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.data.bean.YiJiDetailBean
import com.jallenia.calendar.databinding.ItemShouldAvoidDetailsBinding
import com.hkcalendar.fytime.R
import unnamed.ResColor

@SuppressLint("SetTextI18n")
class ShouldAvoidDetailsAdapter : BaseQuickAdapter<YiJiDetailBean.ItemYiJi, BaseDataBindingHolder<ItemShouldAvoidDetailsBinding>>(R.layout.item_should_avoid_details) {
    override fun convert(holder: BaseDataBindingHolder<ItemShouldAvoidDetailsBinding>, item: YiJiDetailBean.ItemYiJi) {
        // A row without a binding is left unfilled.
        val binding = holder.dataBinding ?: return
        binding.apply {
            tvYearMonth.text = item.year + "." + item.month
            tvDay.text = item.day
            tvWeek.text = "周${item.week}"
            tvLunar.text = item.lunarMonth+item.lunarDay
            tvDayStr.text = item.dayStr
            // Joins the year, month and day ganzhi with 年, 月 and 日 after each, then shengxiao in
            // brackets after 属.
            tvGanzhi.text = "${item.yearGanzhi}年 ${item.monthGanzhi}月 ${item.dayGanzhi}日 [属${item.shengxiao}]"
            tvZhishen.text = "值神：${item.zhishen}"
            tvJcshiershen.text = "十二神：${item.jcshiershen}"
            tvXingsu.text = "星宿：${item.xingsu}"

            // 六 is Saturday and both 日 and 天 are ways of writing Sunday, so either form of Sunday
            // matches.
            if (item.week=="六" || item.week=="日" || item.week=="天"){
                tvYearMonth.setTextColor(ResColor.getColor(com.jallenia.base.R.color.colorTheme))
                tvDay.setTextColor(ResColor.getColor(com.jallenia.base.R.color.colorTheme))
                tvWeek.setTextColor(ResColor.getColor(com.jallenia.base.R.color.colorTheme))
                tvDayStr.setTextColor(ResColor.getColor(com.jallenia.base.R.color.colorTheme))
            }else{
                tvYearMonth.setTextColor(Color.parseColor("#333333"))
                tvDay.setTextColor(Color.parseColor("#333333"))
                tvWeek.setTextColor(Color.parseColor("#999999"))
                tvDayStr.setTextColor(Color.parseColor("#999999"))
            }

        }
    }
}
