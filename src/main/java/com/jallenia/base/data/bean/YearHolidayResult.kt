/*
 * Wraps a list of YearHolidayBean entries, empty until assigned.
 */
package com.jallenia.base.data.bean

class YearHolidayResult {

    var list : List<YearHolidayBean> = arrayListOf()
}
