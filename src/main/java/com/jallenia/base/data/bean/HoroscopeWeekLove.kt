/*
 * Holds the week's love entry as three nullable strings, each null when absent.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class HoroscopeWeekLove(
    val desc: String? = null,
    val horo_match: String? = null,
    val love_book: String? = null
)
