package com.jallenia.base.data.bean

import androidx.annotation.Keep

//哪个月最旺财
@Keep
data class HoroscopeYearMoney(val month: String? = null,
                              val month2: String? = null)
