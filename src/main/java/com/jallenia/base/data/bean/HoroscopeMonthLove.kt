package com.jallenia.base.data.bean

import androidx.annotation.Keep

/**
 * 文件: HoroscopeMonthLove.kt
 * 描述: 星座每月爱情运势
 */
@Keep
data class HoroscopeMonthLove(
    val has_lover: String? = null,
    val no_lover: String? = null
)
