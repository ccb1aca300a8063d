/*
 * Exercises the city pages against the shared ApiServer: adding a city by search or from the hot
 * list, refusing a duplicate, adding a district from the secondary page, and reordering, deleting
 * and selecting cities on the edit page. Saved cities are read back from CityPreference on the
 * device. Tests that save a city sign in first, because cities are kept per account. Each list is
 * laid out by the test before rows are read or clicked, since rows and view holders exist only
 * after a layout pass.
 */
package com.jallenia.calendar.ui.city

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.hkcalendar.fytime.R
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.model.Place
import com.jallenia.calendar.ui.city.activity.AddCityActivity
import com.jallenia.calendar.ui.city.activity.EditCityActivity
import com.jallenia.calendar.ui.city.activity.SecondaryCityActivity
import com.jallenia.calendar.ui.city.adapter.SelectWeatherAdapter
import com.jallenia.calendar.ui.home.HomeTestApp
import com.jallenia.calendar.ui.home.idleUntil
import com.jallenia.calendar.ui.weather.activity.WeatherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.jallenia.base.data.net.getApi
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.CacheUtil
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CityPreference

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class CityPagesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Measures at 480 px wide and up to 4000 px tall, then lays out at the measured height, so
     * only rows that fit are read. The text comes from view id in each child, in layout order.
     */
    private fun RecyclerView.names(id: Int = R.id.tv_position): List<String> {
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 480, measuredHeight)
        return (0 until childCount).map { (getChildAt(it).findViewById<TextView>(id)).text.toString() }
    }

    /**
     * Lays the list out first so the holder at position exists. A position that was not laid out
     * fails on the !!.
     */
    private fun RecyclerView.click(position: Int) {
        names()
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    // the app registers a tourist account at its start; cities are kept per account
    private fun signIn() = runBlocking { UserInfoManager.loginSuccess(getApi().doRegisterTourist(hashMapOf()).data) }

    /**
     * Opens AddCityActivity with an empty city list and an empty positionBean.
     */
    private fun addCity() = Robolectric.buildActivity(AddCityActivity::class.java, Intent(app, AddCityActivity::class.java)
        .putExtra("listBean", ArrayList<MyAddressBean.ItemAddressBean>())
        .putExtra("positionBean", MyAddressBean.ItemAddressBean())).setup().get()

    @Test
    fun addACityBySearchOrHotListSavesItAndOpensTheWeather() {
        ApiServer.shared()
        signIn()
        val page = addCity()
        val hot = page.findViewById<RecyclerView>(R.id.rv_hot_place)
        idleUntil { hot.adapter!!.itemCount > 1 }
        // a search in city.db; no match leaves the result list empty
        page.findViewById<EditText>(R.id.et_place).setText("杭州")
        val found = page.findViewById<RecyclerView>(R.id.rv_search_place)
        idleUntil { found.adapter!!.itemCount > 0 }
        assertEquals(listOf("杭州市"), found.names())
        page.findViewById<EditText>(R.id.et_place).setText("无此城")
        idleUntil { found.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.ll_search_result).visibility)
        // a hot city is saved to the server and on the device, then the weather home opens
        page.findViewById<EditText>(R.id.et_place).setText("")
        idleUntil { hot.adapter!!.itemCount > 1 }
        // Position 2 of the hot list is the city saved with areaId 310100.
        hot.click(2)
        idleUntil { page.isFinishing }
        assertEquals(listOf(310100), CityPreference.getCityList().map { it.areaId })
        assertEquals(WeatherActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun theSameCityCannotBeAddedTwice() {
        ApiServer.shared()
        val page = Robolectric.buildActivity(AddCityActivity::class.java, Intent(app, AddCityActivity::class.java)
            .putExtra("listBean", arrayListOf(MyAddressBean.ItemAddressBean().apply { areaId = 110100; areaName = "北京市" }))).setup().get()
        val hot = page.findViewById<RecyclerView>(R.id.rv_hot_place)
        idleUntil { hot.adapter!!.itemCount > 1 }
        hot.click(1)
        // The condition never holds, so this runs the looper for the full 10 s. That gives the tap
        // time to act before the page is checked to be still open.
        idleUntil { false }
        assertEquals(false, page.isFinishing)
        assertEquals("无法重复添加", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun secondaryCityPageAddsADistrict() {
        ApiServer.shared()
        signIn()
        val intent = Intent(app, SecondaryCityActivity::class.java)
            .putExtra("place", Place(330100, "330000", "杭州市", "120.153576", "30.287459", "2", false, null, "浙江省"))
            .putExtra("listBean", ArrayList<MyAddressBean.ItemAddressBean>())
        val page = Robolectric.buildActivity(SecondaryCityActivity::class.java, intent).setup().get()
        assertEquals("杭州市", page.findViewById<TextView>(R.id.tv_name).text.toString())
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { list.adapter!!.itemCount > 0 }
        val names = list.names()
        // The district list must be non-empty and must not repeat the city itself.
        assertTrue(names.toString(), names.isNotEmpty() && names.none { it == "杭州市" })
        list.click(0)
        idleUntil { CityPreference.getCityList().isNotEmpty() }
        // Waits for the page to start its next page after saving; the started intent itself is not
        // checked.
        idleUntil { shadowOf(page).nextStartedActivity != null }
        assertEquals(names[0], CityPreference.getCityList()[0].areaName)
    }

    @Test
    fun editCitiesReorderDeleteAndSetCurrent() {
        ApiServer.shared()
        signIn()
        listOf(110100 to "北京市", 310100 to "上海市", 330100 to "杭州市").forEach { (id, name) ->
            CityPreference.saveAddress(MyAddressBean.RequestAddressBean().apply { areaId = id; areaName = name; areaLevel = 2 })
        }
        val page = Robolectric.buildActivity(EditCityActivity::class.java).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rv_city_list)
        // Three saved cities give four rows, with one row above them.
        idleUntil { list.adapter!!.itemCount == 4 }
        // the page has loaded each city's weather (and cached it) before the user drags
        idleUntil { !CacheUtil.getSharedPreferences("address_weather").isNullOrEmpty() }
        val adapter = list.adapter as SelectWeatherAdapter
        // Lays the list out before every lookup, since drags and deletes change which holders are
        // bound.
        fun row(position: Int): RecyclerView.ViewHolder { list.names(R.id.tv_city); return list.findViewHolderForAdapterPosition(position)!! }
        // reorder: 杭州市 dragged above the others (row 0 is the located-city header)
        adapter.draggableModule.onItemDragStart(row(3))
        adapter.draggableModule.onItemDragMoving(row(3), row(2))
        adapter.draggableModule.onItemDragMoving(row(2), row(1))
        adapter.draggableModule.onItemDragEnd(row(1))
        assertEquals(listOf("杭州市", "北京市", "上海市"), CityPreference.getCityList().map { it.areaName })
        // delete: dragging switched to edit mode, where the row's delete icon removes the city
        val right = page.findViewById<TextView>(com.jallenia.base.R.id.tvRight)
        assertEquals("完成", right.text.toString())
        // The name is read from the screen rather than assumed, since row 3 may still show the
        // order from before the reorder's reload.
        val gone = row(3).itemView.findViewById<TextView>(R.id.tv_city).text.toString()
        row(3).itemView.findViewById<View>(R.id.iv_del_city).performClick()
        idleUntil { CityPreference.getCityList().size == 2 }
        val left = listOf("杭州市", "北京市", "上海市") - gone
        assertEquals(left, CityPreference.getCityList().map { it.areaName })
        // the screen settles on the saved order once the reorder's reload has come back
        idleUntil { list.names(R.id.tv_city).drop(1) == left }
        assertEquals(left, list.names(R.id.tv_city).drop(1))
        // set current: out of edit mode a tap makes the city the current one and closes the page
        right.performClick()
        // Row 2 is expected to be 北京市 after the reorder, so its areaId 110100 becomes the selected
        // one.
        row(2).itemView.performClick()
        assertEquals(110100, CityPreference.getSelectedAreaId())
        assertTrue(page.isFinishing)
    }
}
