/*
 * Both times are kept as strings and start empty.
 */
package com.jallenia.base.data.bean

/**
 * 日出日落
 */
class SunInfoBean {
    var sunrise = ""
    var sunset = ""
}
