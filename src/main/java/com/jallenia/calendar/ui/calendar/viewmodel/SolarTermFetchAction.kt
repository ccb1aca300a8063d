/*
 * Lists the solar terms from the current lunar year's term table as models with a formatted date,
 * and marks the term that falls today as selected.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.calendar.ui.calendar.adapter.SolarTermModel
import unnamed.LunarCalendar

/**
 * 节气数据
 */
internal fun solarTermFetchAction(): List<SolarTermModel> {
    val list = mutableListOf<SolarTermModel>()
    // These seven terms of the years before and after are skipped and never appear in the list.
    val removalSolarTerms = listOf("DA_XUE", "DONG_ZHI", "XIAO_HAN", "DA_HAN", "LI_CHUN", "YU_SHUI", "JING_ZHE")
    val calendar = LunarCalendar()
    val jieQiTable = calendar.jieQiTable
    jieQiTable.forEach { (gregorianName, date) ->
        if (removalSolarTerms.contains(gregorianName)) return@forEach
        val chineseYear = date.year.toString()
        // Month and day are zero-padded, so month 3 and day 5 give 03月05日.
        val month = String.format("%02d", date.month)
        val day = String.format("%02d", date.day)
        val dayStr = "$chineseYear" + "年$month" + "月$day" + "日"
        // Selected only when today's term is non-empty and equals this entry's name, so an empty
        // name never matches.
        val isSelected = gregorianName.isNotEmpty() &&
                calendar.jieQi.isNotEmpty() &&
                calendar.jieQi == gregorianName

        list.add(SolarTermModel(gregorianName, dayStr, isSelected))
    }
    return list
}
