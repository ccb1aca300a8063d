/*
 * Gathers a year's sections, all nullable and null by default, so a missing section leaves only
 * that field null.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class HoroscopeYearLuck(
    val advice: HoroscopeYearAdvice? = null,
    val all: HoroscopeYearAll? = null,
    val content: HoroscopeYearContent? = null,
    val god: String? = null,
    val love: HoroscopeYearLove? = null,
    val money: HoroscopeYearMoney? = null,
    val paiming: HoroscopeYearPaiming? = null,
    val short: HoroscopeYearShort? = null,
    val travel: HoroscopeYearTravel? = null,
    val work: HoroscopeYearWork? = null
)
