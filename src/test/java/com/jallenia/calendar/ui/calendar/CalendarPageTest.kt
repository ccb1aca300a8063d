/*
 * Checks what CalendarViewModel loads for the calendar page by reading its LiveData. The first
 * test asks for the year's holidays, the upcoming festivals, the joke, the hour list and the day's
 * history. It waits until every LiveData holds a value, then compares each with a second fetch
 * through the loaders or with fixed expected values. The second test restores a saved
 * traffic-restriction city from CacheUtil, then switches to another city.
 */
package com.jallenia.calendar.ui.calendar

import apiserver.ApiServer
import com.google.gson.Gson
import com.jallenia.base.data.bean.YearByHoliday
import com.jallenia.base.data.net.Result
import com.jallenia.base.util.CacheUtil
import com.jallenia.calendar.ui.calendar.viewmodel.CalendarViewModel
import com.jallenia.calendar.ui.calendar.viewmodel.UpcomingFestivalsLoader
import com.jallenia.calendar.ui.calendar.viewmodel.YearHolidayLoader
import com.jallenia.calendar.ui.home.HomeTestApp
import com.jallenia.calendar.ui.home.idleUntil
import com.jallenia.calendar.ui.home.serveHolidaysOf2026
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppInfoProvider
import java.util.Calendar
import java.util.GregorianCalendar

// CalendarFragment's adapter casts to MainActivity, so the page's data is read from its view model.
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class CalendarPageTest {

    @Test
    fun thePageLoadsHolidaysFestivalsJokeHistoryAndHours() {
        serveHolidaysOf2026()
        val model = CalendarViewModel()
        // All five loads are started before the single wait below, which covers every one of them.
        model.getYearHoliday()
        model.getUpcomingFestivalsList()
        model.getJoke()
        model.getTimeAvoidDataList()
        model.updateDate(GregorianCalendar(2026, Calendar.OCTOBER, 1).time)
        idleUntil {
            model.holidayUpdateLive.value != null && model.upcomingFestivalsLive.value != null &&
                model.jokeLive.value != null && model.todayInHistoryLive.value != null && model.timeAvoidLive.value != null
        }

        // the year's holidays go to the cache the month view reads, their days as time stamps
        val served = (runBlocking { YearHolidayLoader()() } as Result.Success).data.list
        // The cache under "holiday" holds a YearByHoliday as JSON. It is compared against a fresh
        // YearHolidayLoader fetch rather than fixed values.
        val cached = Gson().fromJson(CacheUtil.getSharedPreferences("holiday"), YearByHoliday::class.java)
        // The cached year is the clock's current year, not the 2026 given to updateDate.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), cached.year)
        assertEquals(served.map { it.name }, cached.list.map { it.name })
        // Days arrive as yyyy-MM-dd text and are cached as epoch milliseconds, so the first end
        // day must equal the value that parseDate gives for it.
        assertEquals(AppInfoProvider.parseDate(served[0].endDay, "yyyy-MM-dd").time, cached.list[0].endTime)
        assertEquals(served[0].dayCount, cached.list[0].dayCount)

        val festivals = model.upcomingFestivalsLive.value!!
        val lately = (runBlocking { UpcomingFestivalsLoader()() } as Result.Success).data.list!!
        assertEquals(lately.map { it.name }, festivals.map { it.festival })
        // The loader's countdown is a number and differDay is its text, so a countdown of 12 must
        // read "12".
        assertEquals(lately[0].countDownDay.toString(), festivals[0].differDay)

        assertEquals(3, model.jokeLive.value!!.list.size)
        assertEquals(12, model.timeAvoidLive.value!!.size)

        val history = model.todayInHistoryLive.value!!
        // dayMonth pads month and day to two digits, so October 1 reads 10月01日 and March 3 below
        // reads 03月03日.
        assertEquals("10月01日", history.dayMonth)
        assertEquals("中华人民共和国开国大典在北京举行", history.list[0].title)

        // a day without events has an empty list
        val other = CalendarViewModel()
        // A fresh view model is used so its todayInHistoryLive cannot still hold October's value.
        other.updateDate(GregorianCalendar(2026, Calendar.MARCH, 3).time)
        idleUntil { other.todayInHistoryLive.value != null }
        assertEquals("03月03日", other.todayInHistoryLive.value!!.dayMonth)
        assertTrue(other.todayInHistoryLive.value!!.list.isEmpty())
    }

    @Test
    fun theSavedCityGivesItsRestrictionsAndAnUnknownCityAnEmptyOne() {
        ApiServer.shared()
        // The city is saved under select_limit_city before restoreSelectedCity reads it back.
        CacheUtil.updateSharedPreferences("select_limit_city", "北京")
        val model = CalendarViewModel()
        model.restoreSelectedCity()
        idleUntil { model.trafficRestrictionLive.value != null }
        assertEquals("北京", model.trafficRestrictionLive.value!!.city)
        assertEquals(7, model.trafficRestrictionLive.value!!.limits.size)

        model.loadCity("上海")
        // The wait is on the city name, because the LiveData already holds Beijing's value and a
        // non-null check would pass at once.
        idleUntil { model.trafficRestrictionLive.value!!.city == "上海" }
        assertTrue(model.trafficRestrictionLive.value!!.limits.isEmpty())
    }
}
