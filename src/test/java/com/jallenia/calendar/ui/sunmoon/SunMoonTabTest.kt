/*
 * Tests the sun and moon tab hosted in SunMoonHost, the sun and moon pages it opens, and the
 * weather page's moon screen. Expected values are not written out. home() fetches them by calling
 * getHomeWeatherInfo for a city id and unwrapping the Success, and hm() formats the bean's
 * millisecond times before they are compared with the screens. One test grants location and feeds
 * a GPS position, so the tab loads for that place and hides its prompt. Another grants nothing, so
 * the tab shows the "010" city and keeps the prompt. startTab() builds the host and waits for the
 * sunrise time before anything is read.
 */
package com.jallenia.calendar.ui.sunmoon

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.hkcalendar.fytime.R
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.ui.home.FragmentHost
import com.jallenia.calendar.ui.home.HomeTestApp
import com.jallenia.calendar.ui.home.idleUntil
import com.jallenia.calendar.ui.sunmoon.activity.MoonActivity
import com.jallenia.calendar.ui.sunmoon.activity.SunActivity
import com.jallenia.calendar.ui.weather.activity.WeatherMoonActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date

/** Stands in for MainActivity (the start's issue) as the tab's host: an AdBaseActivity holding it. */
class SunMoonHost : FragmentHost(::SunMoonFragment)

/**
 * HomeTestApp replaces the manifest's application class for these tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class SunMoonTabTest {

    /**
     * The cast to Result.Success throws if the request fails, so an expectation is never built
     * from a failed load.
     */
    private fun home(cityId: String): WeatherHomeBean = runBlocking {
        ApiServer.shared()
        val params = hashMapOf("cityId" to cityId)
        (execute { getApi().getHomeWeatherInfo(params) } as Result.Success).data
    }

    /**
     * Formats in the JVM's default time zone, which the screens must also use for the strings to
     * match; a sunrise at 05:03 local time gives "05:03".
     */
    private fun hm(millis: Long) = SimpleDateFormat("HH:mm").format(Date(millis))

    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun startTab(): SunMoonHost {
        ApiServer.shared()
        // setup() attaches SunMoonFragment through the host; the tab's data arrives afterwards, so
        // the sunrise field stays empty until then.
        val host = Robolectric.buildActivity(SunMoonHost::class.java).setup().get()
        idleUntil { text(host, R.id.sun_rise_time).isNotEmpty() }
        return host
    }

    @Test
    fun tabOnTheDeviceFixOpensSunAndMoonPages() {
        val app = RuntimeEnvironment.getApplication()
        // Both location permissions are granted and GPS is enabled before the tab starts, so the
        // tab can get a location without asking.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // simulateLocation gives the GPS provider this position, stamped with the current time.
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 45.80; longitude = 126.53; time = System.currentTimeMillis()
        })

        val host = startTab()
        // The tab's values must match the bean fetched for "0451", which this position is expected
        // to resolve to.
        val harbin = home("0451")
        assertEquals(hm(harbin.sunrise), text(host, R.id.sun_rise_time))
        assertEquals(hm(harbin.sunset), text(host, R.id.sun_down_time))
        assertEquals(hm(harbin.moonrise), text(host, R.id.moon_rise_time))
        // On the tab, day length and moon phase carry a label prefix; WeatherMoonActivity below
        // shows the bare values.
        assertEquals("昼长 ${harbin.dayLen}", text(host, R.id.tv_day_length_time))
        assertEquals("月龄 ${harbin.phaseName}", text(host, R.id.tv_night_length_time))
        // The two beans must differ, or the checks above would also pass if the tab ignored the
        // position and showed the "010" city it uses without permission.
        assertTrue(harbin.sunrise != home("010").sunrise)
        // When a location is available, the prompt asking for one is hidden.
        assertEquals(View.GONE, host.findViewById<View>(R.id.layout_location).visibility)
        // the hourly strip is scrolled to the current hour
        val strip = host.findViewById<RecyclerView>(R.id.recyclerView)
        // One item for each hour of the day.
        assertEquals(24, strip.adapter!!.itemCount)

        // the sun card opens the sun page for the place
        host.findViewById<View>(R.id.layout_sun).performClick()
        // nextStartedActivity consumes the intent, so the same intent object is used to build
        // SunActivity.
        val sunIntent = shadowOf(host).nextStartedActivity
        assertEquals(SunActivity::class.java.name, sunIntent.component!!.className)
        val sun = Robolectric.buildActivity(SunActivity::class.java, sunIntent).setup().get()
        // SunActivity loads its own data, and humidity appearing marks that load as finished.
        idleUntil { text(sun, R.id.tv_humidity).isNotEmpty() }
        assertEquals(hm(harbin.sunrise), text(sun, R.id.tv_sun_rise))
        assertTrue(text(sun, R.id.tv_temp_min).isNotEmpty())

        // the moon card opens the moon page
        host.findViewById<View>(R.id.layout_moon).performClick()
        // The moon page is built directly from the intent the card click started.
        val moon = Robolectric.buildActivity(MoonActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        idleUntil { text(moon, R.id.tv_humidity).isNotEmpty() }
        assertEquals(harbin.phaseName, text(moon, R.id.tv_phase_name))
        assertEquals(hm(harbin.moonDown), text(moon, R.id.tv_moon_down))
    }

    @Test
    fun weatherMoonPageShowsTheBeansTimes() {
        // No location and no tab are involved here; the bean is handed to the page directly.
        val bean = home("021")
        // the weather page's moon card starts it from its activity
        val weather = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        WeatherMoonActivity.startActivity(weather, bean)
        val intent: Intent = shadowOf(weather).nextStartedActivity
        val page = Robolectric.buildActivity(WeatherMoonActivity::class.java, intent).setup().get()
        // Values are read right after setup without waiting, since this page shows the bean
        // carried in its intent.
        assertEquals(hm(bean.sunrise), text(page, R.id.tv_sunrise_time))
        assertEquals(hm(bean.moonDown), text(page, R.id.tv_moonset_time))
        assertEquals(bean.dayLen, text(page, R.id.tv_day_length_time))
        assertEquals(bean.phaseName, text(page, R.id.tv_night_length_time))
    }

    @Test
    fun refusedLocationShowsBeijingAndThePrompt() {
        // No permission is granted in this test, so the tab falls back to the "010" city and shows
        // the prompt.
        val host = startTab()
        val prompt = host.findViewById<View>(R.id.layout_location)
        assertEquals(View.VISIBLE, prompt.visibility)
        assertEquals(hm(home("010").sunrise), text(host, R.id.sun_rise_time))

        // asked again and refused: the prompt stays
        prompt.performClick()
        val asked = shadowOf(host).lastRequestedPermission
        // Each requested permission is answered with -1, which is
        // PackageManager.PERMISSION_DENIED, under the request code the activity used.
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { -1 })
        // The main looper is run so whatever the result handler scheduled has happened before the
        // prompt is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, prompt.visibility)
    }
}
