/*
 * For a given LunarCalendar, returns a SpanScope lambda that adds one two-line span naming the
 * clashing zodiac and the evil-spirit direction.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import unnamed.LunarCalendar
import unnamed.SpanScope
import unnamed.span

internal val DayFortuneSpanBuilder: (lunarCalendar: LunarCalendar) -> SpanScope.() -> Unit = { lunarCalendar ->
    {
        // Both sentences go into one span, so DayFortuneSpanStyle colors them together.
        span("本日对属${lunarCalendar.clashZodiac()}的人不太有利。\n" +
                "本日煞神方位在${lunarCalendar.evilSpiritDirection()}方，向${lunarCalendar.evilSpiritDirection()}方行事要小心。",
            DayFortuneSpanStyle)
    }
}
