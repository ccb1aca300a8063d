package com.jallenia.base.data.bean

class YearByHoliday {

    /**
     * Zero until assigned; list defaults to an empty list.
     */
    var year = 0
    //The year's holidays and switchdays
    var list:List<SwitchAfterHoliday> = arrayListOf()
}
