/*
 * Holds per-topic values as nullable Strings, so callers must parse any numbers and handle null.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class HoroscopeYearIndex(
    val all: String? = null,
    val health: String? = null,
    val love: String? = null,
    val money: String? = null,
    val travel: String? = null,
    val work: String? = null
)
