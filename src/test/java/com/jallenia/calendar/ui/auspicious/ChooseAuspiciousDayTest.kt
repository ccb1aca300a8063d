/*
 * Drives the auspicious-day tab under Robolectric, acting on it as a user would. open() builds
 * AuspiciousHost and returns the tab fragment's view. pick() and chooseSuitable() fill the date
 * rows and the matter through the picker and the dialog. The tests then read the labels, the
 * latest toast and the intent that the search button starts. Every helper relies on open() having
 * set host first. The second test checks that each missing or wrong input is refused with its own
 * toast and starts nothing.
 */
package com.jallenia.calendar.ui.auspicious

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hkcalendar.fytime.R
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.calendar.ui.auspicious.activity.AuspiciousCalendarActivity
import com.jallenia.calendar.ui.auspicious.activity.AuspiciousLunarActivity
import com.jallenia.calendar.ui.auspicious.activity.ChooseAuspiciousListActivity
import com.jallenia.calendar.ui.auspicious.adapter.DialogShouldAvoidAdapter
import com.jallenia.calendar.ui.home.FragmentHost
import com.jallenia.calendar.ui.home.HomeTestApp
import com.jallenia.calendar.ui.home.idleUntil
import com.jallenia.calendar.ui.home.wheels
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.Date

/**
 * The fragment constructor handed to FragmentHost is what host.tab holds once open() builds this
 * activity.
 */
class AuspiciousHost : FragmentHost(::ChooseAuspiciousDayFragment)

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class ChooseAuspiciousDayTest {

    /**
     * Set by open(). pick() and the started-activity checks read it, so open() must run first in
     * every test.
     */
    private lateinit var host: AuspiciousHost

    private fun open(): View {
        host = Robolectric.buildActivity(AuspiciousHost::class.java).setup().visible().get()
        idleUntil { true }
        // The fragment's own view is returned, so findViewById on it reaches only the tab's rows.
        return host.tab.requireView()
    }

    /** Opens a date picker by its row, turns its wheels to the date and confirms. */
    private fun pick(page: View, row: Int, y: Int, m: Int, d: Int) {
        page.findViewById<View>(row).performClick()
        val content = host.findViewById<ViewGroup>(android.R.id.content)
        // The picker is taken as the newest child of the activity's content view, so the row's
        // click must add it there. Anything added after it would be read instead.
        val picker = content.getChildAt(content.childCount - 1)
        val (year, month, day) = wheels(picker)
        // The year wheel starts at 1900, and the month and day wheels start at 1. A date of
        // 2026-3-1 therefore turns them to items 126, 2 and 0.
        year.currentItem = y - 1900
        month.currentItem = m - 1
        day.currentItem = d - 1
        picker.findViewById<View>(R.id.layout_confirm).performClick()
    }

    private fun chooseSuitable(page: View, name: String) {
        page.findViewById<View>(R.id.layout_suitable).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val rv = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        // A RecyclerView makes no rows until it is measured and laid out, and a 480 by 4000 box
        // gives room for the options. A name whose row falls outside it makes first() throw
        // NoSuchElementException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 4000)
        (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_name).text == name }.performClick()
        dialog.findViewById<View>(R.id.layout_confirm).performClick()
    }

    private fun text(page: View, id: Int) = page.findViewById<TextView>(id).text.toString()

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    @Test
    fun aMatterAndTwoDatesStartTheList() {
        val page = open()
        page.findViewById<View>(R.id.btn_lunar).performClick()
        assertEquals(AuspiciousLunarActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        page.findViewById<View>(R.id.btn_calendar).performClick()
        assertEquals(AuspiciousCalendarActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        // the server knows every matter the tab offers: 开光 finds the days lunar-java lists, 合账 none
        page.findViewById<View>(R.id.layout_suitable).performClick()
        // The adapter's data is read rather than its rows, so every offered matter is checked
        // whether or not it is laid out.
        val offered = (ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView).adapter as DialogShouldAvoidAdapter).data
        ShadowDialog.getLatestDialog().dismiss()
        // Each matter is searched over all of 2026 straight through the API. A failed call is not
        // a Result.Success, so the cast throws and the test fails.
        val found = offered.associate { matter ->
            val params = hashMapOf("searchType" to "1", "searchValue" to matter.name, "startDate" to "2026-01-01",
                "endDate" to "2026-12-31", "justLookWeekend" to "0")
            matter.name to (runBlocking { execute { api.searchYiJi(params) } } as Result.Success).data.totalDayNum
        }
        assertTrue(found.getValue("开光") > 0)
        assertEquals(0, found.getValue("合账"))

        // The label keeps 宜 in front. The started intent carries the bare keyword 嫁娶 and,
        // separately, the full label.
        chooseSuitable(page, "宜嫁娶")
        assertEquals("宜嫁娶", text(page, R.id.tv_suitable))
        pick(page, R.id.layout_start_date, 2026, 3, 1)
        pick(page, R.id.layout_end_date, 2026, 3, 20)
        assertEquals("2026年3月1日", text(page, R.id.tv_start_date))
        assertEquals("2026年3月20日", text(page, R.id.tv_end_date))

        page.findViewById<View>(R.id.btn_search).performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(ChooseAuspiciousListActivity::class.java.name, started.component!!.className)
        // Calendar.MONTH counts from 0, so the picked 2026-3-1 reads back as 2026, 2, 1.
        val start = Calendar.getInstance().apply { time = started.getSerializableExtra("ARGUMENT_SEARCH_START_DATE") as Date }
        assertEquals(listOf(2026, 2, 1), listOf(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)))
        assertEquals("嫁娶", started.getStringExtra("ARGUMENT_SEARCH_KEYWORD"))
        assertEquals(1, started.getIntExtra("ARGUMENT_SEARCH_TYPE", 0))
        assertEquals("宜嫁娶", started.getStringExtra("ARGUMENT_SHOULD_AVOID"))
    }

    @Test
    fun noStartDateNoMatterAndAStartAfterTheEndAreRefused() {
        val page = open()
        // Nothing has been picked yet, so the first check, the start date, refuses the search.
        page.findViewById<View>(R.id.btn_search).performClick()
        assertEquals("请选择开始日期", toast())

        // The end is set first so that a start five days after it is refused at once, and the
        // start label keeps its placeholder.
        pick(page, R.id.layout_end_date, 2026, 3, 20)
        pick(page, R.id.layout_start_date, 2026, 3, 25)
        assertEquals("选择的开始日期不能大于结束日期", toast())
        assertEquals("开始时间", text(page, R.id.tv_start_date))

        pick(page, R.id.layout_start_date, 2026, 3, 1)
        // Both dates are now valid, so only the missing matter is left to refuse, and no activity
        // may have been started since open().
        page.findViewById<View>(R.id.btn_search).performClick()
        assertEquals("请选择一个事项", toast())
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
