package com.jallenia.calendar.ui.calendar.adapter

import unnamed.CalendarEvent
import org.greenrobot.eventbus.EventBus

internal object Gregorian2LunarClickHandler : () -> Unit {
    override fun invoke() {
        // Posts a CalendarEvent carrying 1 through the object returned by EventBus.getDefault(); nothing
        // else runs on click.
        EventBus.getDefault().post(CalendarEvent(1))
    }
}
