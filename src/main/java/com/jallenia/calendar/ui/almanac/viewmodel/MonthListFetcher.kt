package com.jallenia.calendar.ui.almanac.viewmodel

import com.jallenia.base.data.model.LunarDate
import kotlinx.coroutines.CoroutineScope

/**
 * 取某年某月日历视图的日期列表
 */
internal fun MonthListFetcher(
    year: String,
    month: String,
    model: AlmannacHomeViewModel
): suspend CoroutineScope.() -> List<LunarDate> = {
    DateListLoadCoroutine(year, month, model).run()
}
