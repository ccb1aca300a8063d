/*
 * Holds per-topic text entries, all nullable and null by default; unlike the index class, it also
 * has school.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class HoroscopeYearContent(
    val all: String? = null,
    val health: String? = null,
    val love: String? = null,
    val money: String? = null,
    val school: String? = null,
    val travel: String? = null,
    val work: String? = null
)
