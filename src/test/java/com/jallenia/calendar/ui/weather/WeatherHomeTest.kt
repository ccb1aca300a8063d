/*
 * Runs WeatherActivity with two saved cities and follows one city page from start to finish: its
 * current weather and hourly list, the pages its items open, pull to refresh, the audio broadcast,
 * and the swipe to the second city. The activity is never made visible. layoutAt() therefore
 * measures and lays out a view at a fixed 480-pixel width and a chosen height. The RecyclerView
 * binds only the items that fit, so the list is laid out taller whenever lower items are needed.
 * The city page is the WeatherFragment under WeatherContainerFragment whose selected address has
 * area id 110100.
 */
package com.jallenia.calendar.ui.weather

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import apiserver.ApiServer
import com.hkcalendar.fytime.R
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.util.Utils
import com.jallenia.calendar.ui.city.activity.AddCityActivity
import com.jallenia.calendar.ui.home.HomeTestApp
import com.jallenia.calendar.ui.home.idleUntil
import com.jallenia.calendar.ui.weather.activity.WeatherActivity
import com.jallenia.calendar.ui.weather.fragment.WeatherContainerFragment
import com.jallenia.calendar.ui.weather.fragment.WeatherFragment
import com.jallenia.calendar.ui.weatherdetail.FortyWeatherActivity
import com.jallenia.calendar.ui.weatherdetail.LifeDetailActivity
import com.jallenia.calendar.ui.weatherdetail.WeatherDetailActivity
import com.jallenia.calendar.ui.weatherdetail.WeatherLineActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CityPreference
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class WeatherHomeTest {
    private fun View.layoutAt(height: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, height)
    }

    @Test
    fun eachSavedCityHasAPageThatRefreshesAndReadsTheForecastAloud() {
        ApiServer.shared()
        // Both cities are saved before the activity starts, so the pager gets one page each, with
        // Beijing first on page 0.
        listOf(Triple(110100, "北京市", "116.405285" to "39.904989"), Triple(310100, "上海市", "121.472644" to "31.231706")).forEach { (id, name, at) ->
            CityPreference.saveAddress(MyAddressBean.RequestAddressBean().apply { areaId = id; areaName = name; areaLevel = 2; lon = at.first; lat = at.second })
        }
        val home = Robolectric.buildActivity(WeatherActivity::class.java).setup().get()
        val pager = home.findViewById<ViewPager2>(R.id.vp)
        // The pager's items arrive after the saved cities are read, so the count is awaited.
        idleUntil { pager.adapter?.itemCount == 2 }
        // The decor view is laid out 800 high so the pager and its first page get a size.
        home.window.decorView.layoutAt(800)
        idleUntil { home.findViewById<TextView>(R.id.city_name).text == "北京市" }
        val container = home.supportFragmentManager.fragments.filterIsInstance<WeatherContainerFragment>().first()
        fun page() = container.childFragmentManager.fragments.filterIsInstance<WeatherFragment>()
            .firstOrNull { it.getSelectedAddress()?.areaId == 110100 }
        // The Beijing page fragment may not be attached yet when the title shows, so the test
        // waits for it.
        idleUntil { page() != null }
        val page = page()!!
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil {
            // The list is laid out again each round, because data that arrived since the last pass
            // is only bound into views during a layout.
            list.layoutAt(4000)
            list.findViewById<TextView>(R.id.tv_weather_today)?.text?.isNotEmpty() == true &&
                list.findViewById<RecyclerView>(R.id.recycle_time_weather)?.adapter != null
        }
        // now, the hourly list and the coming days
        assertTrue(list.findViewById<TextView>(R.id.tv_temperature).text.isNotEmpty())
        assertTrue(list.findViewById<RecyclerView>(R.id.recycle_time_weather).adapter!!.itemCount > 0)
        // today's block, 15日天气, the 40-day button and a life index each open their page; + adds a city
        fun opens(page: Class<*>, click: () -> View) {
            // At 20000 pixels tall even the lowest items, such as the life index list, are bound
            // and can be clicked.
            list.layoutAt(20000)
            click().performClick()
            // peek leaves the intent in place and the next line takes it, so each opens() call
            // starts with no intent waiting.
            idleUntil { shadowOf(home).peekNextStartedActivity() != null }
            assertEquals(page.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
        opens(WeatherDetailActivity::class.java) { list.findViewById(R.id.rl_temperature_sun) }
        opens(WeatherLineActivity::class.java) { list.findViewById(R.id.rl_to_detail) }
        opens(FortyWeatherActivity::class.java) { list.findViewById(R.id.textView2) }
        // The first life index item stands in for all of them.
        opens(LifeDetailActivity::class.java) { list.findViewById<RecyclerView>(R.id.recycle_life).getChildAt(0) }
        opens(AddCityActivity::class.java) { home.findViewById(R.id.iv_add) }
        // pull to refresh reloads the weather and stops the spinner
        val refresh = page.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // mListener is SwipeRefreshLayout's private listener; setting isRefreshing and calling the
        // listener directly does what a pull gesture does, without simulating touches.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        refresh.isRefreshing = true
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The page must turn the spinner off once its reload finishes.
        idleUntil { !refresh.isRefreshing }
        // the broadcast: the server's text2audio clip is saved for the city and played
        list.findViewById<View>(R.id.ll_Audio).performClick()
        // The clip is written under the app's external files in a folder named by the area id;
        // length() stays 0 until the file exists and has data.
        val clip = File("${Utils.getApp().getExternalFilesDir("/Download/")?.path}/audio/110100/weatherforecast.mp3")
        idleUntil { clip.length() > 0 }
        // swiping to the second page shows the second city
        pager.currentItem = 1
        idleUntil { home.findViewById<TextView>(R.id.city_name).text == "上海市" }
        // The new selection is stored in CityPreference, not only shown.
        assertEquals(310100, CityPreference.getSelectedAreaId())
    }
}
