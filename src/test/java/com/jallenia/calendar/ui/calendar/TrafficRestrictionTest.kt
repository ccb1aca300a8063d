/*
 * Checks the traffic-restriction flow against the shared ApiServer: the city list request, one
 * city's restriction data, and RestrictionRulesActivity showing that data when it arrives as an
 * intent extra. Both requests are invoked directly under runBlocking and cast to Result.Success,
 * so a Failure surfaces as a ClassCastException. The object fetched for 北京 is both handed to the
 * page and used to build the expected rows, so the row checks follow whatever the server holds for
 * its seven days.
 */
package com.jallenia.calendar.ui.calendar

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import apiserver.ApiServer
import com.hkcalendar.fytime.R
import com.jallenia.base.data.net.Result
import com.jallenia.calendar.ui.calendar.activity.RestrictionRulesActivity
import com.jallenia.calendar.ui.calendar.viewmodel.LimitCityRequest
import com.jallenia.calendar.ui.calendar.viewmodel.TrafficRestrictionRequest
import com.jallenia.calendar.ui.home.HomeTestApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.DateFormatUtil
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class TrafficRestrictionTest {

    @Test
    fun aCityFromTheListGivesItsPlatesAndRulesPage() {
        // Called only for its side effect; the returned server is not used.
        ApiServer.shared()
        val cities = runBlocking { LimitCityRequest()() } as Result.Success
        assertEquals(listOf("北京", "成都"), cities.data.list.map { it.name })

        val beijing = (runBlocking { TrafficRestrictionRequest("北京")() } as Result.Success).data
        assertEquals(7, beijing.limits.size)
        // CalendarAdapter's traffic item opens the rules page with this intent
        val intent = Intent(RuntimeEnvironment.getApplication(), RestrictionRulesActivity::class.java)
            .putExtra("trafficRestriction_data", beijing)
        val page = Robolectric.buildActivity(RestrictionRulesActivity::class.java, intent).setup().visible().get()
        assertEquals("限行规则", page.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("北京", page.findViewById<TextView>(R.id.tv_city).text.toString())
        val rows = page.findViewById<ViewGroup>(R.id.ll_limits)
        assertEquals(7, rows.childCount)
        // Row i stands for today plus i days, so row 0 is today and row 6 is six days on. Each row
        // ends with that day's plates joined by spaces, or 不限行 when the plate list is empty.
        for (i in 0 until 7) {
            val day = LocalDate.now().plusDays(i.toLong())
            val row = (rows.getChildAt(i) as TextView).text.toString()
            assertTrue(row, row.startsWith(DateFormatUtil.format(DateFormatUtil.parse(day.toString()))))
            val plates = beijing.limits[i].plates
            assertTrue(row, row.endsWith(if (plates.isEmpty()) "不限行" else plates.joinToString(" ")))
        }
        assertEquals("限行区域：五环路以内道路（不含五环路）", page.findViewById<TextView>(R.id.tv_region).text.toString())
        assertEquals("处罚规定：每次罚款100元，记3分", page.findViewById<TextView>(R.id.tv_penalty).text.toString())

        // A city the server has no data for comes back as a Failure carrying the message, not as
        // an empty Success.
        val shanghai = runBlocking { TrafficRestrictionRequest("上海")() }
        assertEquals(Result.Failure("该城市暂无限行信息"), shanghai)
    }
}
