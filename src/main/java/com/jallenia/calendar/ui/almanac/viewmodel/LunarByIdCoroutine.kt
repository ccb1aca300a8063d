/*
 * Converts a day id to a date, then to lunar calendar data, and publishes it through the view
 * model's lunarCalendar value without suspending.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import unnamed.LunarDateConverter
import unnamed.LunarDateFactory

/**

 * 根据id获取农历的协程

 */
internal class LunarByIdCoroutine constructor(private val id: Int, private val model: AlmannacHomeViewModel?) {
    fun run() {
        val date = LunarDateConverter.toDate(id)
        val lunarData = LunarDateFactory.toCalendar(date)
        model!!.lunarCalendar.value = lunarData
    }
}
