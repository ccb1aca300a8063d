/*
 * Drives AlmanacFragment inside a host activity and checks its texts against lunar-java values
 * computed here for the same date. The first test reads today's lunar date, clash and star lines,
 * then taps next and expects the following day's lunar date and Gregorian title. The second opens
 * the date picker from the title, turns its wheels and expects the title to take the picked date.
 * Both tests wait with idleUntil for text to appear before asserting, because the views are still
 * empty when setup returns.
 */
package com.jallenia.calendar.ui.almanac

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.hkcalendar.fytime.R
import com.jallenia.calendar.ui.almanac.fragment.AlmanacFragment
import com.jallenia.calendar.ui.home.FragmentHost
import com.jallenia.calendar.ui.home.HomeTestApp
import com.jallenia.calendar.ui.home.idleUntil
import com.jallenia.calendar.ui.home.wheels
import com.nlf.calendar.Solar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** Stands in for the screen that would hold the almanac tab (none in the first commit starts it). */
class AlmanacHost : FragmentHost(::AlmanacFragment)

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class AlmanacFragmentTest {

    @Test
    fun showsTheDayAndMovesToTheNext() {
        val host = Robolectric.buildActivity(AlmanacHost::class.java).setup().visible().get()
        val page = host.tab.requireView()
        val lunarText = page.findViewById<TextView>(R.id.tv_lunar)
        val stars = page.findViewById<TextView>(R.id.tv_value_stars)
        // Today is read from Date() at run time, so the expectations follow whatever day the test
        // runs on.
        val today = Solar.fromDate(Date()).lunar
        idleUntil { lunarText.text.isNotEmpty() }
        assertEquals(today.monthInChinese + "月" + today.dayInChinese, lunarText.text.toString())
        assertEquals("冲" + today.dayChongDesc + " 煞" + today.daySha, page.findViewById<TextView>(R.id.tv_value_rush).text.toString())
        // The element between mansion and animal is taken from the fragment's own
        // mViewModel.starElement instead of being computed here.
        assertEquals(today.xiu + (host.tab as AlmanacFragment).mViewModel.starElement(today.xiu) + today.animal, stars.text.toString())

        page.findViewById<android.view.View>(R.id.iv_next).performClick()
        // The expected next day comes from Solar.next(1), so month and year rollovers follow
        // lunar-java.
        val next = today.solar.next(1)
        // The lunar text moving away from today's value is the sign that the tap has been handled.
        idleUntil { lunarText.text.toString() != today.monthInChinese + "月" + today.dayInChinese }
        assertEquals(next.lunar.monthInChinese + "月" + next.lunar.dayInChinese, lunarText.text.toString())
        val ymd = page.findViewById<TextView>(R.id.tv_year_month).text.toString()
        // The title pads month and day to two digits, e.g. year 2025, month 3, day 7 reads
        // 2025年03月07日.
        assertEquals(String.format("%d年%02d月%02d日", next.year, next.month, next.day), ymd)
    }

    @Test
    fun theTitleOpensTheDatePickerAndItsDateIsShown() {
        val host = Robolectric.buildActivity(AlmanacHost::class.java).setup().visible().get()
        val title = host.tab.requireView().findViewById<TextView>(R.id.tv_year_month)
        idleUntil { title.text.isNotEmpty() }
        title.performClick()
        val content = host.findViewById<ViewGroup>(android.R.id.content)
        // The picker is taken as the last child of the content frame, so it has to be the view
        // added there most recently.
        val picker = content.getChildAt(content.childCount - 1)
        // The three wheels are destructured as year, month and day.
        val (year, month, day) = wheels(picker)
        // Year index 130 (2030 − 1900), month index 0 and day index 14 together select 15 January
        // 2030, which is the title asserted below.
        year.currentItem = 2030 - 1900
        month.currentItem = 0
        day.currentItem = 14
        picker.findViewById<View>(R.id.tv_confirm).performClick()
        idleUntil { title.text.toString() == "2030年01月15日" }
        assertEquals("2030年01月15日", title.text.toString())
    }
}
