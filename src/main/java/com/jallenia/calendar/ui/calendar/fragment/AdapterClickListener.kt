/*
 * Turns a calendar adapter click into an EventBus message: each onClick posts a new
 * CalendarClickEvent on the default bus for any subscriber.
 */
package com.jallenia.calendar.ui.calendar.fragment

import com.jallenia.calendar.ui.calendar.adapter.CalendarAdapter

import org.greenrobot.eventbus.EventBus

import unnamed.CalendarClickEvent

// 日历适配器的点击回调，发送日历点击事件
class AdapterClickListener internal constructor() : CalendarAdapter.WeatherListener {
    override fun onClick() {
        EventBus.getDefault()
            .post(CalendarClickEvent())

    }
}
