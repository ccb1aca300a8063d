/*
 * Holds a day's horoscope: lucky time, color, numbers, direction, friends and short text, plus
 * nested contents and points, all nullable.
 */
package com.jallenia.base.data.bean

class HoroscopeDay {
    var luckly_time: String? = null
    var luckly_color: String? = null
    var contents: Contents? = null
    var points: Points? = null
    var numbers: String? = null
    var direction: String? = null
    var shorts: String? = null
    var friends: String? = null
}
