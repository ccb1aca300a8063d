/*
 * Drives the app's start under Robolectric from the launcher onward: the agreement dialog on a
 * first run, registration, the main screen's tabs and back handling, the weather notification
 * service, and the hot splash after time in the background. Every test begins in freshInstall,
 * which clears the agreement flag, signs out and resets two private counters of SQAdManager. Every
 * test ends in endProcess, which empties App's holder so the next test's App can be created again.
 * The helpers are used in order: launch starts the splash, agree answers its dialog, and next
 * takes the activity the previous one started.
 */
package com.jallenia.calendar.ui.splash

import android.app.NotificationManager
import android.content.Intent
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import apiserver.ApiServer
import com.google.gson.Gson
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.CacheUtil
import com.jallenia.ad.SQAdManager
import com.jallenia.calendar.App
import com.hkcalendar.fytime.R
import android.widget.TextView
import com.jallenia.calendar.agree
import com.jallenia.calendar.launch
import com.jallenia.calendar.next
import com.jallenia.calendar.texts
import com.jallenia.calendar.ui.home.idleUntil
import com.jallenia.calendar.service.NotificationService
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.weather.viewmodel.HomeWeatherLoadCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.CityPreference

/** The start as the launcher runs it, with App created from the manifest and the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /** Each test is a fresh install: nothing agreed, nobody signed in. */
    @Before
    fun freshInstall() {
        // The shared ApiServer is obtained first, so it is in place before anything the start
        // requests.
        ApiServer.shared()
        // False is the state of a fresh install, and it makes the splash show the agreement
        // dialog; the later-run tests set it back to true themselves.
        CacheUtil.updateSharedPreferencesBoolean("has_show_agreement", false)
        // Signing out here lets the first test show that a token appears only because agreeing
        // went on to register.
        UserInfoManager.loginOut()
        // the ad manager's count of started activities begins again with the process
        SQAdManager::class.java.getDeclaredField("callbacksRegistered").apply { isAccessible = true }.setBoolean(SQAdManager, false)
        // Both fields are private and are set by reflection on the SQAdManager object itself,
        // which outlives a single test; without the reset, activities started in earlier tests
        // would still be counted.
        SQAdManager::class.java.getDeclaredField("startedCount").apply { isAccessible = true }.setInt(SQAdManager, 0)
    }

    /** Each test here is a new start of the process: App allows one onCreate per process. */
    @After
    fun endProcess() {
        // appHolder is read with a null receiver, so it is static and would still hold the
        // previous test's App; its inner value field is cleared by reflection.
        val holder = App::class.java.getDeclaredField("appHolder").apply { isAccessible = true }.get(null)
        holder.javaClass.getDeclaredField("value").apply { isAccessible = true }.set(holder, null)
    }

    /**
     * Returns the tab bar's children in layout order, so index 3 is the fourth tab; each child
     * holds its own tv_des label.
     */
    private fun tabs(main: MainActivity) = main.findViewById<LinearLayout>(R.id.tab_container).let { bar ->
        (0 until bar.childCount).map { bar.getChildAt(it) }
    }

    @Test
    fun firstRunShowsTheAgreementThenRegistersAndOpensTheMainScreen() {
        // launch() starts from the launcher's entry, so the first activity must be SplashActivity,
        // not MainActivity.
        val splash = launch().get()
        assertTrue(splash is SplashActivity)
        // The dialog appears only after the splash's own work has run on the looper, so the test
        // waits for it instead of reading it at once.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // texts() gathers every string under the dialog's decor view, and one of them only needs
        // to contain the agreement title.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).any { "《隐私协议》" in it })
        // Showing the dialog must not record agreement; the flag turns true only after agree()
        // below.
        assertFalse(CacheUtil.getSharedPreferencesBoolean("has_show_agreement", false))

        agree()
        // next() gives the controller of the activity the splash started, and the cast fails the
        // test if agreeing led anywhere but MainActivity.
        val main = next(splash).get() as MainActivity
        assertTrue(CacheUtil.getSharedPreferencesBoolean("has_show_agreement", false))
        // freshInstall signed out, so a token here shows that the start registered a user on its
        // way to the main screen.
        assertTrue(UserInfoManager.hasToken())
        // Each tab's texts are flattened in order, so equality with four strings means each tab
        // shows exactly one text, in this order.
        assertEquals(listOf("每日日历", "挑选吉日", "日月位置", "个人中心"), tabs(main).flatMap { texts(it) })
    }

    @Test
    fun refusingAsksAgainAndAgreeingThereGoesOn() {
        val splash = launch().get()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // tv_not_allow is the first dialog's refuse button; refusing does not end the start but
        // brings up a second dialog.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_not_allow).performClick()
        // the second ask: agreeing there goes on as agreeing in the first
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(texts(confirm.window!!.decorView).any { "需要同意" in it })
        confirm.findViewById<android.view.View>(R.id.tv_allow).performClick()
        assertTrue(next(splash).get() is MainActivity)
    }

    @Test
    fun laterRunGoesStraightToTheTabsAndBackTwiceLeaves() {
        // Agreement is already given, as after an earlier run, so the splash must skip the dialog.
        CacheUtil.updateSharedPreferencesBoolean("has_show_agreement", true)
        val splash = launch().get()
        val main = next(splash).get() as MainActivity
        // no agreement this time (the guide to the trial may show, as the task chain decides)
        assertFalse(ShadowDialog.getShownDialogs().any { d -> texts(d.window!!.decorView).any { "《隐私协议》" in it } })

        val pager = main.findViewById<ViewPager2>(R.id.view_pager)
        // Clicking the fourth tab must move the pager to item 3 and also mark that tab's tv_des as
        // selected.
        tabs(main)[3].performClick()
        assertEquals(3, pager.currentItem)
        assertTrue(tabs(main)[3].findViewById<TextView>(R.id.tv_des).isSelected)

        // The first back press only warns with a toast and keeps the activity open; the second
        // press then finishes it.
        main.onBackPressed()
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun theMainScreenStartsTheWeatherNotificationForTheSavedCity() {
        // The city list, the selected place, its area id and its cached weather under the key
        // "110100" are all saved before the start, as the weather home would leave them.
        CacheUtil.updateSharedPreferencesBoolean("has_show_agreement", true)
        // a city saved with its weather, as the weather home leaves them
        val city = MyAddressBean.ItemAddressBean().apply { areaId = 110100; areaName = "北京市"; lon = "116.405285"; lat = "39.904989" }
        CityPreference.saveCityListJson(Gson().toJson(listOf(city)))
        CityPreference.saveSelectPlace(city)
        CityPreference.saveSelectedAreaId(city.areaId)
        val params = hashMapOf("cityId" to "110100", "lon" to city.lon, "lat" to city.lat)
        // HomeWeatherLoadCoroutine is invoked with the runBlocking scope, and the cast throws if
        // the load fails; the returned weather also supplies the temperature the last assertion
        // expects.
        val weather = (runBlocking { HomeWeatherLoadCoroutine(params)(this) } as Result.Success).data
        // The cache key is the area id as a string, and the JSON pairs the place with its weather
        // as HomeWeatherTotalData holds them.
        CacheUtil.updateSharedPreferences("110100", Gson().toJson(HomeWeatherTotalData().apply { selectPlace = city; weatherHomeBean = weather }))

        val splash = launch().get()
        // not next(): its idling after the start could run the main screen's 3 s refresh before the service exists
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is kept the moment it
        // first appears; a second read would give null.
        idleUntil { shadowOf(splash).nextStartedActivity?.also { intent = it } != null }
        // setup() runs the main screen through create, start and resume, and along the way it asks
        // for the service.
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // the main screen starts the service, and Android creates it
        val app = RuntimeEnvironment.getApplication()
        // The service is built from the intent MainActivity requested, then created and given one
        // start command with flags 0 and start id 1, as the system would do.
        Robolectric.buildService(NotificationService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The notification is posted after the service's own work has run, so the test waits until
        // id 101 has one with a content view.
        idleUntil { manager.getNotification(101)?.contentView != null }
        // The RemoteViews are applied into a FrameLayout so their TextViews can be read like
        // ordinary views.
        val shown = manager.getNotification(101).contentView.apply(app, FrameLayout(app))
        assertEquals("北京市", shown.findViewById<TextView>(R.id.tv_place).text.toString())
        // The shown temperature is the loaded realtime temperature followed by a degree sign, so
        // 25 becomes "25°".
        assertEquals("${weather.realtimeData.temperature}°", shown.findViewById<TextView>(R.id.tv_temprature).text.toString())
    }

    @Test
    fun returningFromTheBackgroundShowsTheHotSplash() {
        CacheUtil.updateSharedPreferencesBoolean("has_show_agreement", true)
        // The splash's controller is kept so it can be taken down by hand below.
        val splash = launch()
        val controller = next(splash.get())
        // Afterwards only the main screen remains, and it is stopped, as when the user leaves the
        // app.
        splash.pause().stop().destroy()
        controller.pause().stop()
        // away longer than the hot-splash time that the ad settings give (3.5 s; the wall clock)
        Thread.sleep(3600)
        // Starting the main screen again is the return from the background, and the activity it
        // starts must be the hot splash.
        controller.start()
        val front = next(controller.get()).get()
        assertTrue(front is FrontActivity)
        // no ad is filled: the hot splash closes by itself
        idleUntil { front.isFinishing }
        assertTrue(front.isFinishing)
    }
}
