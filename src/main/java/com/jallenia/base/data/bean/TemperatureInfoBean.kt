/*
 * Both bounds are strings that start empty, not numbers.
 */
package com.jallenia.base.data.bean

/**
 * 最高、最低温度
 */
class TemperatureInfoBean {
    var max = ""
    var min = ""
}
