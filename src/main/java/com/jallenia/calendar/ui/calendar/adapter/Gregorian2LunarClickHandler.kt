package com.jallenia.calendar.ui.calendar.adapter

import unnamed.CalendarEvent
import unnamed.oMCkE

internal object Gregorian2LunarClickHandler : () -> Unit {
    override fun invoke() {
        // Posts a CalendarEvent carrying 1 through the object returned by oMCkE.YrOM3e(); nothing
        // else runs on click.
        oMCkE.YrOM3e().XB(CalendarEvent(1))
    }
}
