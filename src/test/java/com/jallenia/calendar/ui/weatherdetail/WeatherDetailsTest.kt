/*
 * Robolectric tests that start the weather day-detail and life-index screens from hand-built
 * intents, then check the text and icons they show once idleUntil's condition holds. Each test
 * calls ApiServer.shared() before it builds any activity. The day test first writes cached home
 * weather under code 110100, the same code its intent carries. lifeDetail builds the life-index
 * screen for both tests, and only the index type differs between them.
 */
package com.jallenia.calendar.ui.weatherdetail

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import apiserver.ApiServer
import com.google.gson.Gson
import com.hkcalendar.fytime.R
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.util.CacheUtil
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
import unnamed.WeatherHelper

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class WeatherDetailsTest {
    /**
     * A getter, so the application is read again from Robolectric on each use instead of being
     * captured once.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * setup() takes the activity through create, start and resume before it is returned, so its
     * views can be read straight away.
     */
    private fun lifeDetail(type: String): LifeDetailActivity {
        // the extras HomeWeatherAdapter's life index item puts
        val intent = Intent(app, LifeDetailActivity::class.java)
            .putExtra("areaName", "北京市").putExtra("code", "110100")
            .putExtra("lat", "39.904989").putExtra("lon", "116.405285")
            .putExtra("lifeIndexType", type).putExtra("tem", "20°")
        return Robolectric.buildActivity(LifeDetailActivity::class.java, intent).setup().get()
    }

    /**
     * The text is copied to a String so it can be compared with plain literals and matched with a
     * Regex.
     */
    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun dayDetailAndLifeIndex() {
        ApiServer.shared()
        // the day detail lists the days of the home page's cached weather and loads the picked one
        CacheUtil.updateSharedPreferences("110100", Gson().toJson(HomeWeatherTotalData().apply {
            // Fifteen default daily items, so the cached list has that length while each entry
            // keeps only the bean's default values.
            repeat(15) { weatherHomeBean.weatherDailyList.add(WeatherHomeBean.ItemDailyBean()) }
        }))
        // Here code is put as an Int, while lifeDetail puts it as the String "110100".
        val intent = Intent(app, WeatherDetailActivity::class.java)
            .putExtra("city", "北京市").putExtra("code", 110100)
            .putExtra("lat", "39.904989").putExtra("lon", "116.405285")
            .putExtra("maxTemperature", 0).putExtra("minTemperature", 0)
        val day = Robolectric.buildActivity(WeatherDetailActivity::class.java, intent).setup().get()
        // The wind level is filled in after setup returns, so the asserts below wait for it.
        idleUntil { text(day, R.id.tv_wind_level).isNotEmpty() }
        assertEquals("北京市", text(day, R.id.tv_position))
        // The text passes if any leading text is followed by digits plus 级, or by 微风. The first
        // argument is the failure message, so a mismatch shows the actual text.
        assertTrue(text(day, R.id.tv_wind_level), Regex(".+(\\d+级|微风)").matches(text(day, R.id.tv_wind_level)))
        assertTrue(text(day, R.id.tv_air).isNotEmpty())

        val life = lifeDetail("dressing")
        idleUntil { text(life, R.id.tv_brief).isNotEmpty() }
        assertEquals("穿衣指数", text(life, R.id.tv_title))
        assertEquals("北京市今天穿衣指数", text(life, R.id.tv_life_title))
        // yesterday's and today's weather icons show the sky each line names
        for ((icon, desc) in listOf(R.id.iv_y_des to R.id.tv_y_des, R.id.iv_t_des to R.id.tv_t_des)) {
            // The drawable's level is used as a weather code, so the check passes only when the
            // icon's level and the line's description name the same weather.
            val level = life.findViewById<ImageView>(icon).drawable.level
            assertEquals(text(life, desc), WeatherHelper.findWeatherByCode(level).desc)
        }
    }

    @Test
    fun unknownLifeIndexLeavesThePageEmpty() {
        ApiServer.shared()
        // the server refuses an index it doesn't know; only a success fills the page
        val life = lifeDetail("nosuch")
        idleUntil { false }
        assertEquals("", text(life, R.id.tv_brief))
        assertEquals("", text(life, R.id.tv_life_title))
    }
}
