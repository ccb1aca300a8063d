package com.jallenia.base.data.bean

class SwitchAfterHoliday {
    var name = ""
    var startTime = 0L
    var endTime = 0L
    var holiday = ""
    var tip = ""
    var dayCount = 0
    var startDayWeek = ""
}
