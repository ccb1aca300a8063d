package com.jallenia.calendar.ui.almanac.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * 刷新某年某月的日历列表（含前后两个月）
 */
internal fun MonthUpdater(
    year: String,
    month: String,
    model: AlmannacHomeViewModel
): suspend CoroutineScope.() -> Unit = {
    DateListByMonthCoroutine(year, month, model).run()
}
