/*
 * Groups TodayInHistoryBean entries under one dayMonth string; @Keep keeps it through code
 * shrinking.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class TodayInHistoryData(
    var dayMonth: String = "", var list: MutableList<TodayInHistoryBean> = mutableListOf()
)
