/*
 * Holds avg, max and min as nullable strings that default to null.
 */
package com.jallenia.base.data.bean

data class TemperatureBean(
    val avg: String? = null,
    val max: String? = null,
    val min: String? = null,
)
