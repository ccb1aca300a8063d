/*
 * Opens the constellation pages under Robolectric and checks what they show. matching() builds the
 * matching page from the intent that the pairing page started, then waits for its list. shown()
 * lays a page out and draws a score bar until its animation has run, returning the bar's progress.
 * The first two tests go from the pairing page to the matching page, one by typed names and one by
 * a saved pairing. A sign's analysis is then opened from a hand-made extra. The last test runs
 * HoroscopeViewModel for each period and compares it with the same request made straight to the
 * API.
 */
package com.jallenia.calendar.ui.calendar

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.google.gson.Gson
import com.hkcalendar.fytime.R
import com.jallenia.base.data.bean.ConstellationAnalysisData
import com.jallenia.base.data.bean.HoroscopeBean
import com.jallenia.base.data.net.getApi
import com.jallenia.calendar.ui.calendar.activity.ConstellationAnalysisDetailsActivity
import com.jallenia.calendar.ui.calendar.activity.ConstellationMatchingActivity
import com.jallenia.calendar.ui.calendar.activity.ConstellationPairingActivity
import com.jallenia.calendar.ui.calendar.viewmodel.HoroscopeViewModel
import com.jallenia.calendar.ui.home.HomeTestApp
import com.jallenia.calendar.ui.home.idleUntil
import com.jallenia.calendar.ui.home.rows
import com.qmuiteam.qmui.widget.QMUIProgressBar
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
import unnamed.ConstellationRepository
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class ConstellationTest {

    private fun matching(intent: Intent): ConstellationMatchingActivity {
        val page = Robolectric.buildActivity(ConstellationMatchingActivity::class.java, intent).setup().visible().get()
        // The page is returned only once its RecyclerView's adapter has rows, so callers can read
        // the list and the labels at once.
        idleUntil { (page.findViewById<RecyclerView>(R.id.recycle_view).adapter?.itemCount ?: 0) > 0 }
        return page
    }

    /** The score a bar shows once laid out and its animation drawn to the end. */
    private fun shown(page: android.app.Activity, id: Int): Int {
        val root = page.window.decorView
        // The whole window is measured and laid out at 480 by 3000 so the bar has a size before it
        // is drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 3000)
        val bar = page.findViewById<QMUIProgressBar>(id)
        val canvas = Canvas(Bitmap.createBitmap(480, 100, Bitmap.Config.ARGB_8888))
        // the bar moves on by the wall clock as it is drawn
        repeat(100) {
            // Each of the 100 rounds draws once, moves the main looper on 20 ms and sleeps 20 ms.
            // Both the looper's clock and real time advance about two seconds in all; fewer rounds
            // could leave the bar short of its end.
            bar.draw(canvas)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return bar.progress
    }

    private fun text(page: android.app.Activity, id: Int) = page.findViewById<TextView>(id).text.toString()

    @Test
    fun twoSignsPickedShowTheirPairing() {
        ApiServer.shared()
        // the horoscope page's 星座配对 opens the pairing page
        val pairing = Robolectric.buildActivity(ConstellationPairingActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ConstellationPairingActivity::class.java)).setup().visible().get()
        idleUntil { true }
        // The first saved pairing is the one that savedPairingsAndSignDetails later opens through
        // its first row.
        assertEquals("查看邓超VS孙俪配对", rows(pairing.findViewById(R.id.recycler_view), R.id.tv_item_pairing).first())

        pairing.findViewById<EditText>(R.id.et_input_one).setText("小红")
        pairing.findViewById<EditText>(R.id.et_input_two).setText("小明")
        // The typed names travel with the started intent into the matching page's name labels.
        pairing.findViewById<View>(R.id.tv_start_pairing).performClick()
        // both wheels stand on 天秤座 until turned
        val page = matching(shadowOf(pairing).nextStartedActivity)
        assertEquals("小红", text(page, R.id.tv_girl_name))
        assertEquals("小明", text(page, R.id.tv_boy_name))
        assertEquals("天秤座", text(page, R.id.tv_girl_constellation))
        // No wheel is turned, so the boy's date range is 天秤座's as well.
        assertEquals("9月23日-10月23日", text(page, R.id.tv_boy_constellation_date))
        assertEquals(listOf("缘分恋爱揭晓", "明星范儿", "大师甜言柬言", "调情蜜语", "迷情模样", "魅惑装扮"),
            rows(page.findViewById(R.id.recycle_view), R.id.tv_title))
        // same element: scores 7.6 to 8.4 out of 10, shown tenfold
        shown(page, R.id.progress_bar_love).let { assertTrue("$it", it in 76..84) }
    }

    @Test
    fun savedPairingsAndSignDetails() {
        ApiServer.shared()
        // Built without an intent; the saved pairings still fill the list.
        val pairing = Robolectric.buildActivity(ConstellationPairingActivity::class.java).setup().visible().get()
        idleUntil { true }
        val list = pairing.findViewById<RecyclerView>(R.id.recycler_view)
        // The result is dropped. The call puts rows on the list before getChildAt(0) reads the
        // first.
        rows(list, R.id.tv_item_pairing)
        list.getChildAt(0).performClick()
        // 孙俪 白羊座 (fire) with 邓超 双子座 (air): a good match, scores 8.6 to 9.4
        val page = matching(shadowOf(pairing).nextStartedActivity)
        assertEquals("白羊座", text(page, R.id.tv_girl_constellation))
        assertEquals("双子座", text(page, R.id.tv_boy_constellation))
        // Progress is again tenfold, so 8.6 to 9.4 is 86..94.
        shown(page, R.id.progress_bar_marriage).let { assertTrue("$it", it in 86..94) }

        // the calendar page's sign grid opens a sign's analysis with this extra
        val data = ConstellationAnalysisData(1, R.drawable.icon_constellation_1, R.drawable.icon_constellation_top_1,
            R.drawable.icon_constellation_bottom_1, "白羊座", "Aries", "3.21-4.19", "热情", "主动", "积极")
        val intent = Intent(RuntimeEnvironment.getApplication(), ConstellationAnalysisDetailsActivity::class.java)
            .putExtra("trafficRestriction_data", data)
        val details = Robolectric.buildActivity(ConstellationAnalysisDetailsActivity::class.java, intent).setup().visible().get()
        // The name and the English name are joined as 白羊座(Aries), and the date range is shown as
        // passed.
        assertEquals("白羊座(Aries)", text(details, R.id.tv_constellation_name))
        assertEquals("3.21-4.19", text(details, R.id.tv_constellation_date))
        assertEquals("主动", text(details, R.id.tv_constellation_love))
    }

    @Test
    fun fortuneOfEachPeriodFollowsTheServersPoints() {
        ApiServer.shared()
        // The repository's sign 4 is what the direct request below asks for as horoscope "5".
        val leo = ConstellationRepository.getConstellation(4)
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().time)
        // Types 0, 2 and 3 pair with the dayType strings that the API takes for a day, a week and
        // a month.
        for ((type, dayType) in listOf(0 to "day", 2 to "week", 3 to "month")) {
            val vm = HoroscopeViewModel()
            vm.loadHoroscope(leo, type)
            idleUntil { vm.detailsLive.value != null }
            // The same period's reading is fetched straight from the API and parsed with Gson, so
            // the view model's values are checked against what was served.
            val bean = Gson().fromJson(runBlocking {
                getApi().doAstroEveryDay(hashMapOf("dayType" to dayType, "horoscope" to "5", "date" to today))
            }, HoroscopeBean::class.java)
            // Each type reads its own block of points, and type 0 falls through to the day block.
            val (all, love) = when (type) {
                2 -> bean.week!!.points!!.let { it.all to it.love }
                3 -> bean.month!!.points!!.let { it.all to it.love }
                else -> bean.day!!.points!!.let { it.all to it.love }
            }
            assertEquals(all, vm.overallTextLive.value)
            // The love points become a count of red star icons, so a love of 4 means four red
            // stars in loveFractionsLive.
            assertEquals(love!!.toInt(), vm.loveFractionsLive.value!!.count { it.iconUrl == R.drawable.icon_horosscope_star_red })
            assertEquals(leo.iconRes, vm.selectedTabLive.value)
            assertEquals(listOf("星运解读", "爱情运", "事来运", "财运"), vm.detailsLive.value!!.map { it.title })
            // The month reading fills descriptions2Live with three items. Day and week fill
            // descriptionsLive, whose third entry is 速配星座.
            if (type == 3) assertEquals(listOf("开运方位", "本月优势", "本月劣势"), vm.descriptions2Live.value!!.map { it.name })
            else assertEquals("速配星座", vm.descriptionsLive.value!![2].name)
        }
        // the year's reading goes by today's date as birthday, whatever sign is shown
        val vm = HoroscopeViewModel()
        // Type 4 is the year. It leaves descriptionsLive empty and gives two items in
        // descriptions2Live.
        vm.loadHoroscope(leo, 4)
        idleUntil { vm.detailsLive.value != null }
        assertEquals(listOf("幸运月份", "幸运颜色"), vm.descriptions2Live.value!!.map { it.name })
        assertTrue(vm.descriptionsLive.value!!.isEmpty())
    }
}
