/*
 * Shares YearHolidayBean's field names, but stores start and end as longs.
 */
package com.jallenia.base.data.bean

/**
 * 一个假期及其调休，起止时间为毫秒
 */
class SwitchAfterHoliday {
    var name = ""
    var holiday = ""
    var startTime = 0L
    var endTime = 0L
    var tip = ""
    var dayCount = 0
    var startDayWeek = ""
}
