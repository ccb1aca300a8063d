/*
 * Hosts CalendarFragment in CalendarHost and checks the header texts derived from today's date, a
 * jump to tomorrow, the 2026 holiday marks in October, the joke card's change button and the add
 * menu. Expected strings are rebuilt with the same lunar library the page uses, so they hold on
 * any run date. Holidays are served for the current year before the host starts, and each step
 * waits on the page's own text before asserting.
 */
package com.jallenia.calendar.ui.calendar.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.hkcalendar.fytime.R
import com.jallenia.calendar.ui.home.HomeTestApp
import com.jallenia.calendar.ui.home.idleUntil
import com.jallenia.calendar.ui.home.FragmentHost
import com.jallenia.calendar.ui.home.serveHolidaysOf2026
import com.jallenia.calendar.ui.home.texts
import com.necer.calendar.Miui10Calendar
import com.nlf.calendar.Lunar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Date

/**
 * A concrete FragmentHost whose tab is a new CalendarFragment.
 */
class CalendarHost : FragmentHost(::CalendarFragment)

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class CalendarFragmentTest {

    @Test
    fun thePageShowsTheMonthTheDaysAlmanacHolidaysAndMenu() {
        serveHolidaysOf2026()
        val host = Robolectric.buildActivity(CalendarHost::class.java).setup().get()
        fun text(id: Int) = host.findViewById<TextView>(id).text.toString()
        idleUntil { text(R.id.tv_lunar_second).isNotEmpty() }

        val now = Calendar.getInstance()
        val month = now.get(Calendar.MONTH) + 1
        // Calendar months are zero-based, hence the plus one. March gives 3, which is padded to 03
        // after the year and a dot.
        assertEquals("${now.get(Calendar.YEAR)}.${"%02d".format(month)}", text(R.id.tv_tab_almanac_calendar))
        assertEquals("${month}月", text(R.id.tv_left_month))
        val lunar = Lunar(Date())
        assertEquals("${lunar.monthInChinese}月${lunar.dayInChinese}", text(R.id.tv_today_almanac_day))
        assertEquals("第${now.get(Calendar.WEEK_OF_YEAR)}周 周${lunar.solar.weekInChinese} 宜忌", text(R.id.tv_lunar_first))
        // The second line prefers the shuJiu period, then the fu period, each with its day index.
        // Otherwise it shows the ganzhi year, month and day with the zodiac animal.
        val second = lunar.shuJiu?.let { "·${it.name}第${it.index}天" } ?: lunar.fu?.let { "·${it}第${it.index}天" }
            ?: "${lunar.yearInGanZhi}年 ${lunar.monthInGanZhi}月 ${lunar.dayInGanZhi}日 [属${lunar.yearShengXiao}]"
        assertEquals(second, text(R.id.tv_lunar_second))
        // tomorrow is a day ahead, though less than 24 hours away
        val tomorrow = Lunar(Date(System.currentTimeMillis() + 86_400_000)).solar
        host.findViewById<Miui10Calendar>(R.id.miui10Calendar).jumpDate(tomorrow.toYmd())
        idleUntil { "天后" in text(R.id.tv_lunar_first) }
        // substringAfter drops the week-number prefix, so 第12周 周四 1天后 宜忌 compares as 周四 1天后 宜忌.
        assertEquals("周${tomorrow.weekInChinese} 1天后 宜忌", text(R.id.tv_lunar_first).substringAfter(" "))

        // 2026's holidays in the month view: National Day off, the make-up Saturday a work day
        host.findViewById<Miui10Calendar>(R.id.miui10Calendar).jumpDate("2026-10-01")
        idleUntil { text(R.id.tv_left_month) == "10月" && "休" in texts(host.findViewById(R.id.miui10Calendar)) }
        val cells = texts(host.findViewById(R.id.miui10Calendar))
        assertEquals(8, cells.count { it == "休" }) // 10/1 to 10/7, and 9/27 of the Mid-autumn days
        assertEquals(1, cells.count { it == "班" })

        // today's joke, and the change button's next one
        val list = host.findViewById<RecyclerView>(R.id.recyclerView)
        // The joke card is the list's last item, and scrolling to it binds it so tv_joke exists.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idleUntil { host.findViewById<TextView>(R.id.tv_joke)?.text?.isNotEmpty() == true }
        val jokes = ApiServer.shared().data.jokes
        val first = host.findViewById<TextView>(R.id.tv_joke).text.toString()
        host.findViewById<View>(R.id.tv_change).performClick()
        // The change button moves to the next joke and wraps around. With three jokes, the last
        // one at index 2 is followed by (2 + 1) % 3 = 0.
        assertEquals(jokes[(jokes.indexOf(first) + 1) % jokes.size], text(R.id.tv_joke))

        // the menu's entries
        host.findViewById<View>(R.id.iv_calendar_add).performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertEquals(listOf("打卡", "宜忌", "时辰宜忌"), texts(menu.contentView).filter { it.isNotEmpty() })
    }
}
