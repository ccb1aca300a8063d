/*
 * Requests horoscope text for one period and returns the reply as a String. An instance is a
 * suspend function value, so a coroutine can call it like a function.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.net.getApi
import com.jallenia.base.manager.CommonManager
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import unnamed.ConstellationRepository

// 类型 4 请求流年运势，其余类型按日/周/月请求运势
internal class FetchHoroscopeText(
    private val type: Int,
    private val constellation: ConstellationRepository.Constellation,
) : suspend (CoroutineScope) -> String {

    override suspend fun invoke(scope: CoroutineScope): String {
        val sdf = CommonManager.SIMPLE_DATE_FORMAT_2
        val calendar = Calendar.getInstance()
        val calendarTomorrow = Calendar.getInstance()
        // Type 1 sends tomorrow's date (today plus one day); every other type, including 4, sends
        // today's date.
        calendarTomorrow.add(Calendar.DATE, 1)
        val date = when (type) {
            1 -> sdf.format(calendarTomorrow.time)
            else -> sdf.format(calendar.time)
        }

        return if (type == 4) {
            getApi().doAstroLiuNian(
                hashMapOf(
                    "birthday" to date,
                )
            )
        } else {
            // Types 2 and 3 ask for week and month; any other type that reaches here, such as 1,
            // asks for day.
            val dayType = when (type) {
                2 -> "week"
                3 -> "month"
                else -> "day"
            }
            // The horoscope value is one-based, so constellation index 0 is sent as "1".
            getApi().doAstroEveryDay(
                hashMapOf(
                    "dayType" to dayType,
                    "horoscope" to (constellation.index + 1).toString(),
                    "date" to date,
                )
            )
        }
    }
}
