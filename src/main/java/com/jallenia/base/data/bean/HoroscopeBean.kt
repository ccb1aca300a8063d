/*
 * Gathers horoscope parts. Day, week and month are reassignable, while the four year parts are
 * read-only and start null.
 */
package com.jallenia.base.data.bean

class HoroscopeBean {
    var day: HoroscopeDay? = null
    var week: HoroscopeWeekBean? = null
    var month: HoroscopeMonthBean? = null
    val astro: HoroscopeYearAstro? = null
    val index: HoroscopeYearIndex? = null
    val luck: HoroscopeYearLuck? = null
    val point: HoroscopeYearPoint? = null
}
