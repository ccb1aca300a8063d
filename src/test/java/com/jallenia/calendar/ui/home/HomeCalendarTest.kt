/*
 * Seeds the holiday cache for 2025, then inflates fragment_home through data binding into a bare
 * AppCompatActivity and links the grid to the tool bar with CalendarDateListener. Day cells are
 * found by their structure rather than by id, and October's cells are located by their day-number
 * text. The hour's should/avoid part runs HomeFragmentViewModel on its own and feeds its LiveData
 * to both panels. The expected strings are built from lunar for the current time.
 */
package com.jallenia.calendar.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.hkcalendar.fytime.R
import com.jallenia.base.data.bean.SwitchAfterHoliday
import com.jallenia.base.data.bean.YearByHoliday
import com.jallenia.base.util.CacheUtil
import com.jallenia.calendar.databinding.FragmentHomeBinding
import com.jallenia.calendar.ui.home.viewmdoel.HomeFragmentViewModel
import com.nlf.calendar.Lunar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppInfoProvider
import java.util.Date

/**
 * The home tab's layout and view model as HomeFragment joins them (HomeFragment itself waits for
 * MainActivity): the month grid, a picked and a tapped day on the tool bar, the hour's should/avoid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class HomeCalendarTest {

    /**
     * A day cell is any ViewGroup with exactly three children whose third is a TextView: the day
     * number, the lunar day, then the holiday mark. Other groups are searched depth-first, so
     * cells come back in layout order.
     */
    private fun cells(view: View): List<ViewGroup> =
        if (view is ViewGroup && view.childCount == 3 && view.getChildAt(2) is TextView) listOf(view)
        else if (view is ViewGroup) (0 until view.childCount).flatMap { cells(view.getChildAt(it)) } else emptyList()

    private fun text(cell: ViewGroup, i: Int) = (cell.getChildAt(i) as TextView).text.toString()

    @Test
    fun monthGridToolBarAndShouldAvoid() {
        // the holidays as the calendar page caches them from the server
        CacheUtil.updateSharedPreferences("holiday", Gson().toJson(YearByHoliday().apply {
            year = 2025
            list = listOf(SwitchAfterHoliday().apply {
                name = "国庆节、中秋节"
                startTime = AppInfoProvider.parseDate("2025-10-01").time
                endTime = AppInfoProvider.parseDate("2025-10-08").time
                // The make-up work days exist only in this tip, and the grid is expected to mark
                // 11 October as 班.
                tip = "9月28日(周日)、10月11日(周六)上班"
            })
        }))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The theme is set before inflating so the layout's themed attributes resolve.
        host.setTheme(R.style.AppTheme)
        val binding: FragmentHomeBinding = DataBindingUtil.inflate(LayoutInflater.from(host), R.layout.fragment_home, null, false)
        host.setContentView(binding.root)
        // Without this listener, a tapped day would not reach the tool bar.
        binding.topCalendar.setListener(CalendarDateListener(binding))

        // the month picker's date goes to the tool bar and the grid
        val picked = AppInfoProvider.parseDate("2025-10-15")
        binding.toolBar.setDate(picked)
        binding.topCalendar.setDate(picked)
        val tv = { id: Int -> binding.toolBar.findViewById<TextView>(id).text.toString() }
        assertEquals(listOf("2025", "10月", "15日"), listOf(tv(R.id.tv_year), tv(R.id.tv_month), tv(R.id.tv_day)))

        // Dropping cells until day 1 skips the previous month's trailing days that lead the grid.
        val october = cells(binding.topCalendar).dropWhile { text(it, 0) != "1" }
        val first = october.first()
        assertEquals("休", text(first, 2))
        assertEquals("初十", text(first, 1))
        assertEquals("班", text(october.first { text(it, 0) == "11" }, 2))
        // Day 9 lies outside the holiday range and is not a make-up day, so its mark is empty.
        assertEquals("", text(october.first { text(it, 0) == "9" }, 2))

        // a tapped day
        october.first { text(it, 0) == "8" }.performClick()
        assertEquals(listOf("2025", "10月", "8日"), listOf(tv(R.id.tv_year), tv(R.id.tv_month), tv(R.id.tv_day)))

        // the current hour's clash and gods, as loadData asks for them
        val model = HomeFragmentViewModel()
        model.timeAvoidList.observeForever {
            binding.shouldAvoidOne.setData(it)
            binding.shouldAvoidTwo.setData(it)
        }
        model.getTimeAvoidDataList()
        idleUntil { model.timeAvoidList.value != null }
        val now = Lunar(Date())
        // The clash text joins the clash animal, the clash stem and branch in brackets, and the
        // sha value, all for the current double hour. Both panels must show the same text.
        val rush = "冲${now.timeChongShengXiao}(${now.timeChongGan}${now.timeChong})煞${now.timeSha}"
        assertEquals(rush, binding.shouldAvoidOne.findViewById<TextView>(R.id.tv_rush).text.toString())
        assertEquals(rush, binding.shouldAvoidTwo.findViewById<TextView>(R.id.tv_rush).text.toString())
        assertEquals(now.timePositionCaiDesc, binding.shouldAvoidOne.findViewById<TextView>(R.id.tv_caishen).text.toString())
        assertEquals("${now.timeGan}${now.timeZhi}时", binding.shouldAvoidTwo.findViewById<TextView>(R.id.tv_time).text.toString())
    }
}
