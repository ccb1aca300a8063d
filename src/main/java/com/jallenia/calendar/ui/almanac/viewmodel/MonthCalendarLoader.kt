/*
 * Returns a block that does nothing when currentLunar is null. Otherwise it shifts the month by
 * offset (November plus 3 gives February of the next year, written "02"), sets monthLoading and
 * loads that month.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import kotlinx.coroutines.CoroutineScope
import java.time.YearMonth

/**
 * 加载当前日期所在月前后偏移 offset 个月的日历列表
 */
internal fun MonthCalendarLoader(
    offset: Int,
    model: AlmannacHomeViewModel
): suspend CoroutineScope.() -> Unit = {
    model.currentLunar.value?.let { current ->
        val target = YearMonth.of(current.year!!.toInt(), current.month!!.toInt()).plusMonths(offset.toLong())
        model.monthLoading.value = true
        DateListByMonthCoroutine(target.year.toString(), "%02d".format(target.monthValue), model).run()
    }
}
