package com.jallenia.base.data.bean

import androidx.annotation.Keep

/**
 * 文件: HoroscopeMonthPoints.kt
 * 描述: 星座每月运势评分
 */
@Keep
data class HoroscopeMonthPoints(
    val all: String? = null,
    val career: String? = null,
    val fortune: String? = null,
    val love: String? = null
)
