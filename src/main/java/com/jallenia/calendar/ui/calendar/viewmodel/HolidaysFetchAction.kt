/*
 * Turns the year's holiday data from the view model into one list model, where each holiday's
 * styled range text comes from HolidayRangeSpan and the year gets the 年 suffix.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.manager.CommonManager
import com.jallenia.calendar.ui.calendar.adapter.HolidaysChildModel
import com.jallenia.calendar.ui.calendar.adapter.HolidaysModel
import unnamed.span

/**
 * 假期数据加载
 */
internal suspend fun holidaysFetchAction(model: FestivalAndSolarTermViewModel): HolidaysModel {
    val childModelList = mutableListOf<HolidaysChildModel>()

    val yearHoliday = model.getYearByHoliday()

    val sdf = CommonManager.SIMPLE_DATE_FORMAT_1
    // Children keep the order returned by getYearByHoliday, and an empty list yields a model with
    // no children.
    yearHoliday.list.forEach {
        val spanned = span(HolidayRangeSpan(sdf, it))
        val child = HolidaysChildModel(it.holiday, it.startDayWeek, it.name, spanned.build())
        childModelList.add(child)
    }
    return HolidaysModel(year = "${yearHoliday.year}年", list = childModelList)
}
