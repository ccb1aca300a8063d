/*
 * Mirrors a day picked in the top calendar into the toolbar's date display, ignoring the lunar
 * value and the formatted text it also receives.
 */
package com.jallenia.calendar.ui.home

import com.jallenia.calendar.databinding.FragmentHomeBinding
import com.jallenia.calendar.ui.home.widget.HomeTopCalendar
import unnamed.LunarCalendar
import java.util.Date

class CalendarDateListener(
    private val binding: FragmentHomeBinding
) : HomeTopCalendar.Callback {
    override fun onDateSelected(date: Date, lunar: LunarCalendar, formatted: String) {
        binding.toolBar.setDate(date)
    }
}
