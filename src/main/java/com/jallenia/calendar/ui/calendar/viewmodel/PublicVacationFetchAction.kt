/*
 * Builds this year's festival list: festivals are merged by month-day key, dated in the current
 * solar year, sorted by time and turned into rows with month, lunar date, weekday and days
 * remaining, with past festivals dropped.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.manager.CommonManager
import com.jallenia.calendar.ui.calendar.adapter.PublicVacationChildModel
import com.jallenia.calendar.ui.calendar.adapter.PublicVacationModel
import java.util.Calendar
import java.util.Date
import com.nlf.calendar.util.SolarUtil
import unnamed.AppInfoProvider
import unnamed.LunarCalendar

/**
 * 节日数据加载
 */
internal suspend fun publicVacationFetchAction(): List<PublicVacationModel> {
    val lunarCalendar = LunarCalendar()
    val fullFestivals = buildMap {
        putAll(SolarUtil.FESTIVAL)
        // Several festivals on one date are joined with commas, and a key already taken from
        // FESTIVAL is overwritten by this joined value.
        SolarUtil.OTHER_FESTIVAL.forEach { (date, items) ->
            put(date, items.joinToString(","))
        }
    }
    val sdf = CommonManager.SIMPLE_DATE_FORMAT_2
    val sortedFestivals = buildMap {
        fullFestivals.forEach { (key, value) ->
            val date = sdf.parse("${lunarCalendar.solar.year}-${key}") ?: Date()
            // Keys become epoch millis, so two entries landing on the same instant collapse into
            // one and the later one wins.
            put(date.time, value)
        }
    }.toList().sortedBy { it.first }.toMap()

    val children = mutableListOf<PublicVacationChildModel>()
    val todayStart = AppInfoProvider.parseDate(AppInfoProvider.todayYmd()).time
    sortedFestivals.forEach { (time, name) ->
        val calendar = Calendar.getInstance().apply {
            timeInMillis = time
        }
        val lunarDate = LunarCalendar(calendar.time)
        val lunar = lunarDate.solar
        val solarDate = "${lunar.month}月"
        val lunarCalendarDate =
            "${lunarDate.year}年${lunarDate.month}月${lunarDate.day}   周${lunarDate.weekInChinese}"
        // Whole calendar days from the start of today, rounded to absorb daylight-saving shifts:
        // tomorrow reads 1天 and yesterday -1天.
        val otherDate = "${
            Math.round((calendar.timeInMillis - todayStart) / (24 * 3600 * 1000.0))
        }天"
        // Strips the 天 suffix to compare, and 0 means today, so a festival falling today is still
        // kept.
        if (otherDate.replace("天", "").toLong() >= 0) {
            val child = PublicVacationChildModel(
                solarDate, lunar.day.toString(), name, lunarCalendarDate, otherDate
            )
            children.add(child)
        }
    }
    // The year label comes from a fresh LunarCalendar rather than the one used for parsing.
    return listOf(PublicVacationModel("${LunarCalendar().solar.year}年", children))
}
