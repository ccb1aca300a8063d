/*
 * Checks the festival, solar-term and holiday lists, first in FestivalAndSolarTermActivity's three
 * tabs and then each one in WidgetFragmentActivity. The tab test takes the resumed list fragment,
 * lays its RecyclerView out at a fixed size so rows exist, and flattens nested lists through
 * innerRows. The expected festival is found by walking the calendar forward from today through
 * lunar-java's SolarUtil tables, so the check follows the date the test runs on. The widget test
 * opens the page for each type code and checks its title, its fragment class and that its list
 * fills.
 */
package com.jallenia.calendar.ui.calendar

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.hkcalendar.fytime.R
import com.google.gson.Gson
import com.jallenia.base.data.bean.YearByHoliday
import com.jallenia.base.util.CacheUtil
import com.jallenia.calendar.ui.WidgetFragmentActivity
import com.jallenia.calendar.ui.calendar.activity.FestivalAndSolarTermActivity
import com.jallenia.calendar.ui.calendar.fragment.HolidaysFragment
import com.jallenia.calendar.ui.calendar.fragment.PublicVacationFragment
import com.jallenia.calendar.ui.calendar.fragment.SolarTermFragment
import com.jallenia.calendar.ui.home.HomeTestApp
import com.jallenia.calendar.ui.home.idleUntil
import com.jallenia.calendar.ui.home.serveHolidaysOf2026
import com.nlf.calendar.util.SolarUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class FestivalAndSolarTermTest {

    private fun layOut(v: View) {
        // Rows exist only once measured and laid out, and 480 by 4000 gives the lists read here
        // room for their rows.
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 480, 4000)
    }

    /** The rows of the inner lists of [rv]: one row per child of each inner RecyclerView. */
    private fun innerRows(rv: RecyclerView, inner: Int): List<View> {
        // Each outer row must hold an inner list with id inner. The rows of every inner list are
        // joined in outer-row order.
        layOut(rv)
        return (0 until rv.childCount).flatMap { i ->
            val list = rv.getChildAt(i).findViewById<RecyclerView>(inner)
            (0 until list.childCount).map { list.getChildAt(it) }
        }
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun festivalsSolarTermsAndHolidaysTabs() {
        serveHolidaysOf2026()
        // last year's holidays, cached then, give way to this year's
        CacheUtil.updateSharedPreferences("holiday", Gson().toJson(YearByHoliday().apply { year = Calendar.getInstance().get(Calendar.YEAR) - 1 }))
        val activity = Robolectric.buildActivity(FestivalAndSolarTermActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FestivalAndSolarTermActivity::class.java))
            .setup().visible().get()
        val pager = activity.findViewById<View>(R.id.view_pager)

        // 公众节日: this year's festivals from today on, nearest first, with the days left
        fun shown() = activity.supportFragmentManager.fragments.first {
            // Only the resumed one of the three list fragments counts as the page shown.
            it.isResumed && (it is PublicVacationFragment || it is SolarTermFragment || it is HolidaysFragment)
        }
        fun page(): RecyclerView = shown().requireView().findViewById(R.id.recyclerView)
        idleUntil { (page().adapter?.itemCount ?: 0) > 0 }
        assertTrue(shown() is PublicVacationFragment)
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // The pager is laid out so the first page's rows and inner lists exist before they are
        // read.
        val first = page().also { layOut(pager) }
        assertEquals("${year}年", text((first.getChildAt(0)), R.id.tv_year))
        val festivals = innerRows(first, R.id.recyclerView)
        val day = Calendar.getInstance()
        // Starting today, the day moves forward until an unpadded month-day key such as 10-1 names
        // a festival in either SolarUtil table.
        while (SolarUtil.FESTIVAL["${day.get(Calendar.MONTH) + 1}-${day.get(Calendar.DAY_OF_MONTH)}"] == null &&
            SolarUtil.OTHER_FESTIVAL["${day.get(Calendar.MONTH) + 1}-${day.get(Calendar.DAY_OF_MONTH)}"] == null) {
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        // If the next festival falls in a later year, no festival of this year is left to compare,
        // so the row checks are skipped.
        if (day.get(Calendar.YEAR) == year) {
            val row = festivals.first()
            assertEquals("${day.get(Calendar.MONTH) + 1}月", text(row, R.id.month))
            assertEquals("${day.get(Calendar.DAY_OF_MONTH)}", text(row, R.id.day))
            // FESTIVAL gives one name, while OTHER_FESTIVAL gives a list whose first name must
            // appear in the row.
            assertTrue(text(row, R.id.name).contains((SolarUtil.FESTIVAL["${day.get(Calendar.MONTH) + 1}-${day.get(Calendar.DAY_OF_MONTH)}"]
                ?: SolarUtil.OTHER_FESTIVAL["${day.get(Calendar.MONTH) + 1}-${day.get(Calendar.DAY_OF_MONTH)}"]!!.first())))
            val today = LocalDate.now()
            // The count runs from today to that month and day this year, so today 9-28 and a
            // festival on 10-1 give 3天.
            assertEquals("${ChronoUnit.DAYS.between(today, today.withMonth(day.get(Calendar.MONTH) + 1).withDayOfMonth(day.get(Calendar.DAY_OF_MONTH)))}天", text(row, R.id.a_few_day))
        }

        // 节气: the year's 24 terms, each once, their dates in order
        activity.findViewById<View>(R.id.tab_solar_term).performClick()
        idleUntil { shown() is SolarTermFragment && (page().adapter?.itemCount ?: 0) > 0 }
        val terms = page().also { layOut(it) }
        // The adapter holds all 24 terms, but only the rows laid out are read for their dates.
        assertEquals(24, terms.adapter!!.itemCount)
        val dates = (0 until terms.childCount).map { text(terms.getChildAt(it), R.id.date) }
        assertTrue(dates.isNotEmpty() && dates.all { it.matches(Regex("\\d{4}年\\d{2}月\\d{2}日")) })
        // The dates are zero-padded, so text order is date order and sorting must leave the list
        // unchanged.
        assertEquals(dates.sorted(), dates)

        // 节假日: the year's holidays from the server, with their days off and the make-up work days
        activity.findViewById<View>(R.id.tab_holiday).performClick()
        idleUntil { shown() is HolidaysFragment && (page().adapter?.itemCount ?: 0) > 0 }
        val holidays = innerRows(page(), R.id.rv_holidays)
        assertEquals("元旦", text(holidays.first(), R.id.tv_name))
        val spring = holidays.first { text(it, R.id.tv_name) == "春节" }
        // The text must read like 假期：10月01日-10月07日 共7天, then a newline and the 调休 days.
        assertTrue(text(spring, R.id.tv_content).matches(Regex("假期：\\d\\d月\\d\\d日-\\d\\d月\\d\\d日 +共\\d+天\\n调休：.+", RegexOption.DOT_MATCHES_ALL)))
    }

    @Test
    fun widgetPageShowsTheFragmentOfItsType() {
        serveHolidaysOf2026()
        // The bare AppCompatActivity serves only as the context for
        // WidgetFragmentActivity.startActivity.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Type codes 0, 1 and 7 map to the festival, solar-term and holiday pages with these
        // titles.
        for ((type, title, page) in listOf(Triple(0, "节日", PublicVacationFragment::class.java),
            Triple(1, "节气", SolarTermFragment::class.java), Triple(7, "节假日", HolidaysFragment::class.java))) {
            WidgetFragmentActivity.startActivity(host, type)
            val widget = Robolectric.buildActivity(WidgetFragmentActivity::class.java, shadowOf(host).nextStartedActivity)
                .setup().visible().get()
            idleUntil { true }
            assertEquals(title, widget.findViewById<TextView>(R.id.tv_title).text.toString())
            // The container id comes from com.jallenia.ad's R rather than the app's.
            val shown = widget.supportFragmentManager.findFragmentById(com.jallenia.ad.R.id.container)!!
            assertEquals(page, shown.javaClass)
            val list = shown.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            // Each list is waited on before its count is checked, so rows filled after the page is
            // shown are still counted.
            idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
            assertTrue(list.adapter!!.itemCount > 0)
        }
    }
}
