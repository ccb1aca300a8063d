/*
 * Holds one mutable load flag; @Keep shields the class from code shrinking.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class CalendarHoliday(
    var load:Boolean
)
