/*
 * Binds one search-result day per row. It writes the solar date, weekday, remaining-days count,
 * lunar date and ganzhi line as text. It then builds two nested wrapping tag lists, 宜 and 忌, from
 * space-separated strings, and renders each tag with ChooseShouldAvoidAdapter.
 */
package com.jallenia.calendar.ui.auspicious.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.data.bean.YiJiDetailBean
import com.jallenia.calendar.databinding.ItemChooseAuspiciousListBinding
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.hkcalendar.fytime.R

/**
 * 获取吉日适配器
 */
class ChooseAuspiciousListAdapter :
    BaseQuickAdapter<YiJiDetailBean.ItemYiJi, BaseDataBindingHolder<ItemChooseAuspiciousListBinding>>(R.layout.item_choose_auspicious_list) {


    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemChooseAuspiciousListBinding>,
        item: YiJiDetailBean.ItemYiJi
    ) {
        holder.dataBinding?.let {
            it.tvDay.text = item.day
            // For example, month 3 and year 2025 render as "3月  2025", with two spaces.
            it.tvMonthYear.text = item.month + "月  " + item.year
            it.tvWeek.text = "周" + item.week
            //天数
            var dayStr = item.dayStr
            // Cuts the text at 天后, so "12天后" shows as "12"; a string without 天后 is shown whole.
            val index = dayStr.indexOf("天后")
            if (index != -1) {
                dayStr = dayStr.substring(0, index)
            }
            it.tvDayCount.text = dayStr
            it.tvLunarDate.text = item.lunarMonth + item.lunarDay
            it.tvGanzhi.text =
                item.yearGanzhi + "年 " + item.monthGanzhi + "月 " + item.dayGanzhi + "日 [属" + item.shengxiao + "]"
            //宜
            val yiAdapter  = ChooseShouldAvoidAdapter()
            // Each bind creates a new adapter and layout manager for the row's nested list; wrap
            // with FLEX_START makes the tags flow left to right onto new lines.
            val layoutManagerYi = FlexboxLayoutManager(context)
            layoutManagerYi.setFlexWrap(FlexWrap.WRAP)
            layoutManagerYi.setJustifyContent(JustifyContent.FLEX_START)
            it.rvYi.run {
                layoutManager = layoutManagerYi
                adapter = yiAdapter
            }
            // Splits on single spaces only, so an empty dayYi gives one empty tag.
            yiAdapter.setList(item.dayYi.split(" "))
            //忌
            val jiAdapter = ChooseShouldAvoidAdapter()
            val layoutManagerJi = FlexboxLayoutManager(context)
            layoutManagerJi.setFlexWrap(FlexWrap.WRAP)
            layoutManagerJi.setJustifyContent(JustifyContent.FLEX_START)
            it.rvJi.run {
                layoutManager = layoutManagerJi
                adapter = jiAdapter
            }
            // Same split for the 忌 terms; the two lists are independent.
            jiAdapter.setList(item.dayJi.split(" "))
        }
    }
}
