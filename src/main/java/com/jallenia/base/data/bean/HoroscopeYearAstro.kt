/*
 * Holds a sign's descriptive fields, each a nullable String that defaults to null, so any of them
 * may be absent.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class HoroscopeYearAstro(
    val attribute: String? = null,
    val birthday: String? = null,
    val character: String? = null,
    val date: String? = null,
    val english: String? = null,
    val id: String? = null,
    val img: String? = null,
    val name: String? = null,
    val py: String? = null
)
