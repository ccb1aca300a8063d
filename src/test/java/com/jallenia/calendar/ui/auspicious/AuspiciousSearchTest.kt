/*
 * Starts ChooseAuspiciousListActivity with the extras of a search and compares its result with the
 * days in the range whose lunar-java Yi list holds the matter. A known matter must show exactly
 * that number of days, the range start in Gregorian and lunar form, and the earliest match as the
 * first row. A matter the server does not know must produce a toast naming it.
 */
package com.jallenia.calendar.ui.auspicious

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.hkcalendar.fytime.R
import com.jallenia.calendar.ui.auspicious.activity.ChooseAuspiciousListActivity
import com.jallenia.calendar.ui.home.HomeTestApp
import com.jallenia.calendar.ui.home.idleUntil
import com.nlf.calendar.Solar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class AuspiciousSearchTest {

    /**
     * Midnight at the start of the day in the system zone, passed as a java.util.Date extra.
     */
    private fun date(d: LocalDate) = Date.from(d.atStartOfDay(ZoneId.systemDefault()).toInstant())

    /** The intent ChooseAuspiciousDayFragment's search button builds. */
    private fun search(keyword: String, start: LocalDate, end: LocalDate): ChooseAuspiciousListActivity {
        // Type 1 and weekend-only false are fixed here. ARGUMENT_SHOULD_AVOID carries the
        // 宜-prefixed label that the page shows as 符合【宜嫁娶】共.
        val intent = Intent(RuntimeEnvironment.getApplication(), ChooseAuspiciousListActivity::class.java)
            .putExtra("ARGUMENT_SEARCH_START_DATE", date(start))
            .putExtra("ARGUMENT_SEARCH_END_DATE", date(end))
            .putExtra("ARGUMENT_SEARCH_KEYWORD", keyword)
            .putExtra("ARGUMENT_SEARCH_TYPE", 1)
            .putExtra("ARGUMENT_SEARCH_ONLY_SHOW_WEEKEND", false)
            .putExtra("ARGUMENT_SHOULD_AVOID", "宜$keyword")
        return Robolectric.buildActivity(ChooseAuspiciousListActivity::class.java, intent).setup().visible().get()
    }

    @Test
    fun theSearchListsTheMattersGoodDays() {
        ApiServer.shared()
        val start = LocalDate.of(2026, 3, 1)
        val end = LocalDate.of(2026, 3, 31)
        // Both ends are included, March 1 through March 31, which is 31 days, each filtered by
        // lunar-java's dayYi.
        val good = generateSequence(start) { it.plusDays(1) }.takeWhile { !it.isAfter(end) }
            .filter { "嫁娶" in Solar.fromYmd(it.year, it.monthValue, it.dayOfMonth).lunar.dayYi }.toList()
        // Ensures the month has at least one match, so good[0] below exists.
        assertTrue(good.isNotEmpty())

        val list = search("嫁娶", start, end)
        val total = list.findViewById<TextView>(R.id.tv_total_day_num)
        // The total is filled in once the search has finished.
        idleUntil { total.text.isNotEmpty() }
        assertEquals("${good.size}", total.text.toString())
        assertEquals("符合【宜嫁娶】共", list.findViewById<TextView>(R.id.tv_should_avoid).text.toString())
        assertEquals("2026年3月1日", list.findViewById<TextView>(R.id.tv_start_date).text.toString())
        // 十三 is expected as the lunar day of the range start, 2026-03-01.
        assertEquals("十三", list.findViewById<TextView>(R.id.tv_start_lunar_day).text.toString())
        val rv = list.findViewById<RecyclerView>(R.id.recycler_view)
        // A 4000-pixel-tall layout attaches the first row before it is read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 4000)
        val first = rv.getChildAt(0)
        // The first row is the earliest matching day, shown as its day of month.
        assertEquals("${good[0].dayOfMonth}", first.findViewById<TextView>(R.id.tv_day).text.toString())
        // The label is the month with 月, two spaces, then the year.
        assertEquals("3月  2026", first.findViewById<TextView>(R.id.tv_month_year).text.toString())
    }

    @Test
    fun aMatterTheServerDoesNotKnowShowsItsMessage() {
        ApiServer.shared()
        search("登天", LocalDate.of(2026, 3, 1), LocalDate.of(2026, 3, 31))
        // Waits for any toast, and the assertion then requires the unknown-matter message.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("暂无该事项: 登天", ShadowToast.getTextOfLatestToast())
    }
}
