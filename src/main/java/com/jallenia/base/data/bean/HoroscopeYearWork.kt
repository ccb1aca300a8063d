package com.jallenia.base.data.bean

import androidx.annotation.Keep

//哪个月最事业
@Keep
data class HoroscopeYearWork(val month: String? = null,
                             val month2: String? = null)
