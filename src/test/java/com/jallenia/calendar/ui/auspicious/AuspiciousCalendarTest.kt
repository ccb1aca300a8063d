/*
 * Checks that AuspiciousCalendarActivity opens on today and that picking a month in its year-month
 * pop-up moves the header there. The header is the year, month and day texts joined by spaces. It
 * is compared with lunar-java's lunar year, month and day for the matching Gregorian date.
 */
package com.jallenia.calendar.ui.auspicious

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hkcalendar.fytime.R
import com.jallenia.calendar.ui.auspicious.activity.AuspiciousCalendarActivity
import com.jallenia.calendar.ui.home.HomeTestApp
import com.jallenia.calendar.ui.home.idleUntil
import com.nlf.calendar.Solar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class AuspiciousCalendarTest {

    private fun header(page: AuspiciousCalendarActivity) = listOf(R.id.tv_year, R.id.tv_month, R.id.tv_day)
        .joinToString(" ") { page.findViewById<TextView>(it).text.toString() }

    /**
     * Formats the lunar year, month and day as "year month月 day日", e.g. a lunar year 2025, month
     * 8, day 10 reads 2025 8月 10日.
     */
    private fun lunarText(d: LocalDate) = Solar.fromYmd(d.year, d.monthValue, d.dayOfMonth).lunar
        .let { "${it.year} ${it.month}月 ${it.day}日" }

    /**
     * A fixed 480 by 2000 layout attaches the list's rows so they can be read and clicked.
     */
    private fun layout(rv: RecyclerView) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 2000)
    }

    @Test
    fun theYearMonthPopupMovesTheCalendar() {
        // the search page's calendar button opens it with this intent
        val intent = Intent(RuntimeEnvironment.getApplication(), AuspiciousCalendarActivity::class.java)
        val page = Robolectric.buildActivity(AuspiciousCalendarActivity::class.java, intent).setup().visible().get()
        idleUntil { true }
        val today = LocalDate.now()
        assertEquals(lunarText(today), header(page))

        page.findViewById<View>(R.id.ll_choose_date).performClick()
        // The pop-up's year list is found through the activity window's decor view.
        val years = page.window.decorView.findViewById<RecyclerView>(R.id.recyclerView)
        layout(years)
        val row = (0 until years.childCount).map { years.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_year).text.startsWith("${today.year} ") }
        val months = row.findViewById<RecyclerView>(R.id.rv_month)
        layout(months)
        // Child 2 is the third month, so the header must move to today's day in March, e.g. a run
        // on 2025-07-20 expects the lunar date of 2025-03-20.
        months.getChildAt(2).findViewById<View>(R.id.tv_month).performClick()
        idleUntil { header(page) == lunarText(today.withMonth(3)) }
        assertEquals(lunarText(today.withMonth(3)), header(page))
    }
}
