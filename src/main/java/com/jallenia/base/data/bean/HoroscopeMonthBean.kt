package com.jallenia.base.data.bean

import androidx.annotation.Keep

/**
 * 文件: HoroscopeMonthBean.kt
 * 描述: 星座每月运势
 */
@Keep
data class HoroscopeMonthBean(
    val advantage: String? = null,
    val contents: HoroscopeMonthContents? = null,
    val csstar: String? = null,
    val direction: String? = null,
    val faults: String? = null,
    val frstar: String? = null,
    val leisure: String? = null,
    val luck_item: String? = null,
    val points: HoroscopeMonthPoints? = null,
    val txstar: String? = null
)
