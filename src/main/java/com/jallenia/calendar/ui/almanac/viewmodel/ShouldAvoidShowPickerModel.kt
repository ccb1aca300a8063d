/*
 * Carries a picker's start flag, its start and end Calendar, and a week flag; @Keep stops
 * shrinkers removing it.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import androidx.annotation.Keep
import java.util.Calendar

@Keep
data class ShouldAvoidShowPickerModel(
    val isStart: Boolean,
    val startCalendar: Calendar,
    val endCalendar: Calendar,
    val isWeek:Boolean
)
