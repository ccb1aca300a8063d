/*
 * Opens WeatherLineActivity for Beijing and compares its fields with what the shared ApiServer's
 * own weather data gives for the same city. The selected city and that city's cached home weather
 * are set before the activity starts, as the home page would leave them. The test then waits on
 * text_view_second before reading any field. server.weather.daily(beijing, 2) gives today's row
 * and server.weather.today() gives today's date, so the expected values follow the server instead
 * of being fixed.
 */
package com.jallenia.calendar.ui.weatherdetail

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.google.gson.Gson
import com.hkcalendar.fytime.R
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.util.CacheUtil
import com.jallenia.calendar.ui.home.HomeTestApp
import com.jallenia.calendar.ui.home.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.CityPreference

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class WeatherLineTest {
    @Test
    fun theLinePageShowsTodayOfTheChosenCity() {
        val server = ApiServer.shared()
        // The city as the server's own data holds it, used below to ask the server for the
        // expected values.
        val beijing = server.data.cityByName("北京市")
        // the weather home page keeps the chosen city and caches its days under the city's id
        CityPreference.selectedId = 110100
        CacheUtil.updateSharedPreferences("110100", Gson().toJson(HomeWeatherTotalData().apply {
            weatherHomeBean = server.weather.home(beijing)
        }))
        // the extras HomeWeatherAdapter's openWeatherLine puts
        val intent = Intent(RuntimeEnvironment.getApplication(), WeatherLineActivity::class.java)
            .putExtra("city", "北京市").putExtra("code", 110100)
            .putExtra("lat", "39.904989").putExtra("lon", "116.405285")
        val page = Robolectric.buildActivity(WeatherLineActivity::class.java, intent).setup().get()
        fun text(id: Int) = page.findViewById<TextView>(id).text.toString()
        idleUntil { text(R.id.text_view_second).isNotEmpty() }
        // index 1 of the day list is today, the server's day 2
        val today = server.weather.daily(beijing, 2)
        assertEquals("北京市", text(R.id.text_view_first))
        // Temperatures are compared exactly as the server gives them, with nothing added, unlike
        // humidity, which gets a "%".
        assertEquals(today.maxTemperature, text(R.id.text_view_second))
        assertEquals(today.minTemperature, text(R.id.text_view_third))
        assertEquals("${today.humidity}%", text(R.id.text_view_sixth))
        // Sunrise and sunset are joined by "～" and a line break, as in "06:10～\n18:05".
        assertEquals("${today.sunRise}～\n${today.sunSet}", text(R.id.text_view_tenth))
        val life = page.findViewById<View>(R.id.widget_life_quality)
        val date = server.weather.today()
        // Month and day appear without zero padding, as in "3月7日".
        assertEquals("${date.monthValue}月${date.dayOfMonth}日", life.findViewById<TextView>(R.id.tv_date).text.toString())
        // The lists hold 15 days and 24 hours respectively.
        assertEquals(15, page.findViewById<RecyclerView>(R.id.recycler_view_second).adapter!!.itemCount)
        assertEquals(24, page.findViewById<RecyclerView>(R.id.recycler_view_first).adapter!!.itemCount)
    }
}
