/*
 * Checks HoroscopeActivity's fortune for each period tab and after a sign change. Each check
 * compares the page's score and first reading with what server fetches from the same ApiServer.
 * The page opens with sign index 4, which the server and the drawables know as sign 5, so index
 * and sign differ by one throughout. After each tab click the test waits until the shown pair
 * equals the server's pair. The final dialog step shows that picking another sign keeps the
 * selected period.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.google.gson.Gson
import com.hkcalendar.fytime.R
import com.jallenia.base.data.bean.HoroscopeBean
import com.jallenia.base.data.net.getApi
import com.jallenia.calendar.ui.home.HomeTestApp
import com.jallenia.calendar.ui.home.idleUntil
import com.jallenia.calendar.ui.home.rows
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class HoroscopeActivityTest {

    /** The server's overall score and reading of a sign (1 to 12) for a period. */
    private fun server(dayType: String, sign: Int, date: LocalDate): Pair<String?, String?> = runBlocking {
        // The year uses its own endpoint, keyed only by birthday, and its result sits in point and
        // luck. Day, week and month share one endpoint and read from their own section. Any
        // missing section throws on the !! and fails the test.
        val bean = Gson().fromJson(if (dayType == "year") getApi().doAstroLiuNian(hashMapOf("birthday" to "$date"))
            else getApi().doAstroEveryDay(hashMapOf("dayType" to dayType, "horoscope" to "$sign", "date" to "$date")), HoroscopeBean::class.java)
        when (dayType) {
            "week" -> bean.week!!.points!!.all to bean.week!!.contents!!.all
            "month" -> bean.month!!.points!!.all to bean.month!!.contents!!.all
            "year" -> bean.point!!.all to bean.luck!!.content!!.all
            else -> bean.day!!.points!!.all to bean.day!!.contents!!.all
        }
    }

    @Test
    fun fortuneOfEachPeriodThenAnotherSign() {
        ApiServer.shared()
        // nothing in the app starts this page; it reads the sign's index from this extra
        val intent = Intent(RuntimeEnvironment.getApplication(), HoroscopeActivity::class.java).putExtra("ConstellationIndex", 4)
        val page = Robolectric.buildActivity(HoroscopeActivity::class.java, intent).setup().visible().get()
        val tabs = page.findViewById<RecyclerView>(R.id.tab_recycler)
        val details = page.findViewById<RecyclerView>(R.id.details_recycler)
        // Pairs the score text with the first reading row. The row is null until the details list
        // has rows, and that null is what the first wait watches.
        val shown = { page.findViewById<TextView>(R.id.fraction_text).text.toString() to rows(details, R.id.tv_content).firstOrNull() }
        val today = LocalDate.now()
        val icon = { shadowOf(page.findViewById<View>(R.id.constellation_icon).background).createdFromResId }
        idleUntil { shown().second != null }
        assertEquals(listOf("今天", "明天", "本周", "本月", "本年"), rows(tabs, R.id.tv_name))
        assertEquals(listOf("星运解读", "爱情运", "事来运", "财运"), rows(details, R.id.tv_title))
        assertEquals(server("day", 5, today), shown())
        assertEquals(R.drawable.icon_constellation_5, icon())

        // Tab 1 is tomorrow, so its expected day reading is fetched for today plus one. Tabs 2 to
        // 4 use today's date with week, month and year.
        for ((tab, period) in listOf(1 to "day", 2 to "week", 3 to "month", 4 to "year")) {
            val expected = server(period, 5, if (tab == 1) today.plusDays(1) else today)
            // Called for its layout pass and not its result: getChildAt only finds the tab rows
            // once the list has been measured and laid out.
            rows(tabs, R.id.tv_name)
            // cleared first, so a period that scores the same as the last one still waits for its own answer
            page.findViewById<TextView>(R.id.fraction_text).text = ""
            tabs.getChildAt(tab).performClick()
            idleUntil { shown() == expected }
            assertEquals(expected, shown())
        }

        // back to the week, the icon opens the sign list: 白羊座 picked keeps the week
        rows(tabs, R.id.tv_name)
        page.findViewById<TextView>(R.id.fraction_text).text = ""
        tabs.getChildAt(2).performClick()
        idleUntil { shown() == server("week", 5, today) }
        page.findViewById<View>(R.id.constellation_icon).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val signs = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("狮子座", rows(signs, R.id.tv_constellation)[4])
        // Row 0 is the first sign, which the server numbers 1, so the expected reading and icon
        // switch to sign 1.
        signs.getChildAt(0).performClick()
        val expected = server("week", 1, today)
        idleUntil { shown() == expected }
        assertEquals(expected, shown())
        assertEquals(R.drawable.icon_constellation_1, icon())
    }
}
