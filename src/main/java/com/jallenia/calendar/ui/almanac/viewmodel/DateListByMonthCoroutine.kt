/*
 * Builds the three-month window the almanac view shows: run loads the previous, current and next
 * month through the view model's loadMonth, marks adjusted holidays on the current month only, and
 * hands the lists to fillMonthList in that order.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import com.jallenia.base.data.model.LunarDate

/**

 * 获取日历列表的协程

 */
internal class DateListByMonthCoroutine(private val year: String?, private val month: String?, private val model: AlmannacHomeViewModel?) {

    /**

     * 获取日历视图列表，需要多获取一些上个月和下个月的天

     */
    suspend fun run() {
        val yearVal = year!!.toInt()
        val monthVal = month!!.toInt()

        //获取上个月日历
        val lastMonthList: List<LunarDate>
        //获取下个月日历
        val nextMonthList: List<LunarDate>

        val lastMonth = monthVal - 1
        // Month 1 gives 0 here, so the previous month rolls back to December of the prior year,
        // e.g. 2024-01 loads 2023-12.
        lastMonthList = when (lastMonth) {
            0 -> model!!.loadMonth((yearVal - 1).toString(), "12")
            else -> model!!.loadMonth(year, "%02d".format(lastMonth))
        }
        val nextMonth = monthVal + 1
        // Month 12 gives 13, which rolls forward to January of the next year.
        nextMonthList = when (nextMonth) {
            13 -> model!!.loadMonth((yearVal + 1).toString(), "01")
            else -> model!!.loadMonth(year, "%02d".format(nextMonth))
        }

        //获取本月日历
        val monthList = model!!.loadMonth(year, month)
        //获取本月里有调假的list
        val adjustList = model.getHolidayByYearMonth(monthList)
        //根据调假的list去设置本月list中有调休的天的值
        val monthListD = model.applyHolidayStatus(adjustList, monthList)
        val list = ArrayList<List<LunarDate>>()
        list.add(lastMonthList)
        list.add(monthListD)
        list.add(nextMonthList)
        if (list.isNotEmpty()) {
            model.fillMonthList(list)
        }
    }
}
