/*
 * Finds the solar term for the given date record and shows its icon on the fragment's lunar
 * header, clearing the icon when the date has none.
 */
package com.jallenia.calendar.ui.almanac.fragment

import com.jallenia.base.data.model.LunarDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar
import unnamed.SolarTermIcons
import unnamed.LunarCalendar

internal suspend fun AlmanacFragment.dataObserverCoroutine(
    dateData: LunarDate
) {
    val jieQiString = withContext(Dispatchers.Default) {
        // Fields that can't be parsed fall back to 0, and the month is reduced by one because
        // Calendar months start at 0, so "3" becomes March.
        val calendar = Calendar.getInstance().apply {
            set(
                dateData.year?.toIntOrNull() ?: 0,
                (dateData.month?.toIntOrNull() ?: 0) - 1,
                dateData.day?.toIntOrNull() ?: 0
            )
        }
        LunarCalendar(calendar.time).jieQi
    }
    if (jieQiString.isNullOrEmpty()) {
        mDataBinding.includeCalendarLunar.ivJq.setBackgroundResource(0)
    } else {
        // A background resource of 0 clears the view, both when there is no term and when no icon
        // maps to it.
        mDataBinding.includeCalendarLunar.ivJq.setBackgroundResource(SolarTermIcons.iconResource(jieQiString) ?: 0)

    }
}
