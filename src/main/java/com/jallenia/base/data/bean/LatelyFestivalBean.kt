/*
 * One entry of LatelyFestivalResult.list; every field except countDownDay may be null.
 */
package com.jallenia.base.data.bean

/**
 * 近期的节日/节气
 */
class LatelyFestivalBean {
    var name: String? = null
    // 日期，如 2025年10月1日
    var date: String? = null
    // 当天零点的毫秒数
    var longTime: Long? = null
    // 距今天数
    var countDownDay = 0
}
