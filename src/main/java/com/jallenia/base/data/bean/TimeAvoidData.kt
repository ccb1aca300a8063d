/*
 * Holds one time entry's solarTime, optional LunarCalendar, and nullable tianZhi, time and
 * jiXiong; isCurrentTime is a nullable Boolean defaulting to false.
 */
package com.jallenia.base.data.bean

import unnamed.LunarCalendar

data class TimeAvoidData(
    var solarTime: String = "",
    var lunar: LunarCalendar? = null,
    var tianZhi: String? = null,
    var time: String? = null,
    var jiXiong: String? = null,
    var isCurrentTime: Boolean? = false
)
