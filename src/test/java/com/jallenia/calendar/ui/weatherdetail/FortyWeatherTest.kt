/*
 * Opens FortyWeatherActivity with the extras forty() builds and checks what it shows for a real
 * city code and for 0. With 110100 the page titles itself with the city, writes a trend sentence
 * into temp_text and gives its calendar pager an adapter. With 0 none of this happens.
 */
package com.jallenia.calendar.ui.weatherdetail

import android.content.Intent
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import apiserver.ApiServer
import com.hkcalendar.fytime.R
import com.jallenia.calendar.ui.home.HomeTestApp
import com.jallenia.calendar.ui.home.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class FortyWeatherTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun forty(code: Int): FortyWeatherActivity {
        // the extras HomeWeatherAdapter's 40-day card puts
        val intent = Intent(app, FortyWeatherActivity::class.java)
            .putExtra("city", "北京市").putExtra("code", code)
            .putExtra("lat", "39.904989").putExtra("lon", "116.405285")
        return Robolectric.buildActivity(FortyWeatherActivity::class.java, intent).setup().get()
    }

    @Test
    fun fortyDaysShowTheTrendAndTheCalendarPages() {
        ApiServer.shared()
        val page = forty(110100)
        // The trend text and the pager adapter both arrive with the load, so the wait covers both.
        idleUntil { page.findViewById<TextView>(R.id.temp_text).text.isNotEmpty() && page.findViewById<ViewPager>(R.id.my_view_pager).adapter != null }
        assertEquals("北京市", page.findViewById<TextView>(com.jallenia.base.R.id.tvTitle).text.toString())
        val trend = page.findViewById<TextView>(R.id.temp_text).text.toString()
        // The trend starts with "N天降温", "N天升温", or "平均温度" followed by a possibly negative number
        // and "°", and later holds "天有雨" or "无雨雪天气"; for example "3天降温，5天有雨" matches, and the text
        // itself is the failure message.
        assertTrue(trend, Regex("(\\d+天降温|\\d+天升温|平均温度-?\\d+°).*(天有雨|无雨雪天气)").matches(trend))
        // three weeks on each of the two pages, starting on the Sunday of this week
        assertEquals(2, page.findViewById<ViewPager>(R.id.my_view_pager).adapter!!.count)
    }

    @Test
    fun withoutACityCodeNothingIsLoaded() {
        ApiServer.shared()
        // A code of 0 is the case the page treats as having no city.
        val page = forty(0)
        // The condition never holds, so nothing ends the wait early, and any load the page started
        // has had its chance before the fields are checked.
        idleUntil { false }
        assertEquals("", page.findViewById<TextView>(R.id.temp_text).text.toString())
        assertEquals(null, page.findViewById<ViewPager>(R.id.my_view_pager).adapter)
    }
}
