/*
 * Plain holiday record; every field starts empty or zero, so an unset value reads as blank.
 */
package com.jallenia.base.data.bean

/**
 * 接口返回的一个假期
 */
class YearHolidayBean {
    var name = ""
    // 假期的日期，如 10月1日
    var holiday = ""
    // yyyy-MM-dd
    var startDay = ""
    var endDay = ""
    // 调休说明
    var tip = ""
    // 放假天数
    var dayCount = 0
    // 假期首日是星期几
    var startDayWeek = ""
}
