/*
 * Starts NotificationService with a saved city and posts weather events through EventBus.
 * Notification 101 must be posted in the foreground at once. It must then show the place,
 * temperature, range and weather text from each event, and each new event must replace it rather
 * than add another.
 */
package com.jallenia.calendar.service

import android.app.NotificationManager
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.hkcalendar.fytime.R
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.calendar.ui.home.HomeTestApp
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CityPreference
import unnamed.WeatherDetailEvent

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class NotificationServiceTest {
    @Test
    fun keepsTheWeatherNotificationPostedAndRebuildsItOnEachWeatherEvent() {
        val app = RuntimeEnvironment.getApplication()
        // The city name shown comes from this saved place.
        CityPreference.saveSelectPlace(MyAddressBean.ItemAddressBean().apply { areaId = 110100; areaName = "北京市" })
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val service = Robolectric.buildService(NotificationService::class.java).create().startCommand(0, 1)
        // before any weather the default notification is posted in the foreground
        assertNull(manager.getNotification(101).contentView)
        assertEquals(101, shadowOf(service.get()).lastForegroundNotificationId)
        fun post(temperature: String, showYiJi: Boolean) = EventBus.getDefault().post(WeatherDetailEvent(
            WeatherHomeBean.RealTimeBean().apply { skycon = "CLEAR_DAY"; this.temperature = temperature; aqi = 40; aqiEnum = 1 },
            WeatherHomeBean.ItemDailyBean().apply { morningSkyconNum = 1; afternoonSkyconNum = 3; minTemperature = 3; maxTemperature = 12 },
            true, showYiJi))
        post("8", true)
        // The RemoteViews are applied onto a real FrameLayout so that their texts can be read
        // back.
        var shown = manager.getNotification(101).contentView.apply(app, FrameLayout(app))
        assertEquals("北京市", shown.findViewById<TextView>(R.id.tv_place).text.toString())
        assertEquals("8°", shown.findViewById<TextView>(R.id.tv_temprature).text.toString())
        // The range is min~max with a degree sign, so 3 and 12 give 3~12°.
        assertEquals("3~12°", shown.findViewById<TextView>(R.id.tv_temperature_range).text.toString())
        // Expected text for morning 1 and afternoon 3, joined with 转.
        assertEquals("晴转多云", shown.findViewById<TextView>(R.id.tv_weather).text.toString())
        // a tap on the body opens the app; only the listen-weather button asks for the forecast
        assertFalse(shadowOf(manager.getNotification(101).contentIntent).savedIntent.hasExtra("listen_weather"))
        // the next event rebuilds the same notification; without yi/ji the big view hides that row
        post("9", false)
        // Still one notification: the second event reposts id 101 instead of adding another.
        assertEquals(1, manager.allNotifications.size)
        // This time the expanded view is checked; the compact one was checked above.
        shown = manager.getNotification(101).bigContentView.apply(app, FrameLayout(app))
        assertEquals("9°", shown.findViewById<TextView>(R.id.tv_temprature).text.toString())
        assertEquals(View.GONE, shown.findViewById<View>(R.id.ll_yi_ji).visibility)
        // Ends the service's lifecycle within the test.
        service.destroy()
    }
}
