package com.jallenia.calendar.ui.almanac.viewmodel

import androidx.annotation.Keep

// 通用模板
@Keep
data class AlmanacTemplate1(
    val title: String,
    val content: String
)
