package com.jallenia.base.data.bean

class YearHolidayBean {
    var name = ""
    var startDay = ""               //yyyy-MM-dd
    var endDay = ""                 //yyyy-MM-dd
    var holiday = ""
    var tip = ""                    //调休
    var dayCount = 0
    var startDayWeek = ""
}
