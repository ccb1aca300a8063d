/*
 * Mutable per-day calendar cell that combines date text with UI flags; select, currentDay and
 * currentMonth are plain fields that callers set.
 */
package com.jallenia.base.data.model

/**
 * 一天的公历、农历信息，id 为按天连续的序号；月、日为两位数字，如 03
 */
class LunarDate {
    var id = 0
    var year: String? = null
    var month: String? = null
    var day: String? = null
    // 星期，如 一、日
    var week: String? = null
    var lunarMonth: String? = null
    var lunarDay: String? = null
    // 宜、忌
    var yi: String? = null
    var ji: String? = null
    // 公历节日或节气
    var festivalSolar: String? = null

    // 四十天天气
    var a: Int? = null
    var b: Int? = null
    var c: Int? = null
    var d: Int? = null

    // 节假日状态
    var workStatus = 0
    var weekend = false
    var select = false
    var currentDay = false
    var currentMonth = false

    /**
     * Read-only alias of currentDay for callers that use the is-prefixed name.
     */
    val isCurrentDay: Boolean
        get() = currentDay
}
