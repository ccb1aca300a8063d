package com.jallenia.base.data.bean

import androidx.annotation.Keep

/**
 * 文件: HoroscopeWeekBean.kt
 * 描述: 星座每周运势
 */
@Keep
data class HoroscopeWeekBean(
    val colors: String? = null,
    val contents: HoroscopeWeekContents? = null,
    val direction: String? = null,
    val enemies: String? = null,
    val friends: String? = null,
    val goodday: String? = null,
    val numbers: String? = null,
    val points: HoroscopeWeekPoints? = null,
    val shorts: String? = null
)
