/*
 * Starts each almanac activity with the intent extras its caller builds and compares the rendered
 * text with lunar-java's Lunar values for the same date. The helpers give each test a fixed
 * 480-pixel-wide layout, the attached rows of a RecyclerView and a local-noon timestamp for a
 * LocalDate. days counts the matching days over three months, and that count is what the details
 * page must show. TabooActivity leads to ShouldAvoidDetailsActivity through openItem, which
 * catches the intent the tap started and builds the next activity from it. The compass test feeds
 * orientation events by hand, checks how the god's mark moves, and checks that the listener is
 * released on pause and stop.
 */
package com.jallenia.calendar.ui.almanac

import android.app.Activity
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.hkcalendar.fytime.R
import com.jallenia.calendar.ui.almanac.adapter.AlmanacSubTitleAdapter
import com.jallenia.calendar.ui.almanac.activity.AlmanacActivity
import com.jallenia.calendar.ui.almanac.activity.NewCompassActivity
import com.jallenia.calendar.ui.almanac.activity.ShouldAvoidDetailsActivity
import com.jallenia.calendar.ui.almanac.activity.TabooActivity
import com.jallenia.calendar.ui.almanac.activity.TimeAvoidDetailsActivity
import com.jallenia.calendar.ui.home.texts
import com.jallenia.calendar.ui.home.HomeTestApp
import com.jallenia.calendar.ui.home.idleUntil
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar

/** The almanac pages, each started with the intent its caller builds, on lunar-java's almanac. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class AlmanacTest {

    /**
     * A getter, so the application is fetched on every access instead of once at construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Measures and lays out the whole window at exactly 480 pixels wide by height. The tall
     * heights the tests pass, such as 20000, let a RecyclerView attach all of its rows.
     */
    private fun laidOut(activity: Activity, height: Int = 6000): View {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, height)
        return root
    }

    /**
     * Returns only the children attached to the list, so the list has to be laid out tall enough
     * first.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }

    /**
     * Local noon of the day in the system zone, e.g. 2025-10-01 gives the epoch millis of 12:00 on
     * that day.
     */
    private fun millis(day: LocalDate) = day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    @Test
    fun almanacOfADayAndAnotherDay() {
        // The same checks run for two dates in different years, so every expected value changes
        // between passes.
        for (day in listOf(LocalDate.of(2025, 10, 1), LocalDate.of(2024, 2, 10))) {
            // AlmanacFragment.openAlmanac's extras
            val intent = Intent(app, AlmanacActivity::class.java).putExtra("keywords", "").putExtra("timestamp", millis(day))
            val activity = Robolectric.buildActivity(AlmanacActivity::class.java, intent).setup().get()
            // The 20000-pixel layout attaches every section row before the content list's texts
            // are joined with |.
            val shown = texts(laidOut(activity, 20000).findViewById(R.id.rv_content)).joinToString("|")
            val l = Solar.fromYmd(day.year, day.monthValue, day.dayOfMonth).lunar
            val date = "%d年%02d月%02d日".format(day.year, day.monthValue, day.dayOfMonth)
            // The year line adds 2697 to the Gregorian year, e.g. 2025-10-01 must read
            // 公元2025年10月01日=黄帝纪元4722年.
            assertTrue(shown, shown.contains("公元$date=黄帝纪元${day.year + 2697}年"))
            assertTrue(shown, shown.contains("【冲${l.dayChongShengXiao}煞${l.daySha}】"))
            assertTrue(shown, shown.contains("本日煞神方位在${l.daySha}方"))
            assertTrue(shown, shown.contains(l.dayTianShen))
            assertTrue(shown, shown.contains("【${l.dayNaYin}】"))
            assertTrue(shown, shown.contains("【${l.zhiXing}日】"))
            assertTrue(shown, shown.contains("【${l.xiu}${l.zheng}${l.animal}${l.xiuLuck}宿星】"))
            // Subtitle labels may contain line breaks, which are stripped before comparing.
            val subtitles = texts(activity.findViewById(R.id.rv_sub_title)).map { it.replace("\n", "") }
            assertEquals(listOf("黄帝", "宜忌", "冲煞"), subtitles.take(3))
            // one tab a section, in the sections' order
            val tabs = (activity.findViewById<RecyclerView>(R.id.rv_sub_title).adapter as AlmanacSubTitleAdapter).data
            assertEquals(listOf("黄帝", "宜忌", "冲煞", "值神", "五行", "吉神", "凶神", "胎神", "彭祖", "建除", "星宿"), tabs)
            assertEquals(tabs.size, activity.findViewById<RecyclerView>(R.id.rv_content).adapter!!.itemCount)
        }
    }

    @Test
    fun hourDetailsOfADay() {
        // AlmanacFragment's hour card: a day that is not today
        val intent = Intent(app, TimeAvoidDetailsActivity::class.java).putExtra("isCurr", false).putExtra("ymd", "2025-10-01")
        val activity = Robolectric.buildActivity(TimeAvoidDetailsActivity::class.java, intent).setup().get()
        val rv = laidOut(activity, 20000).findViewById<RecyclerView>(R.id.recycle_avoid_details)
        // Twelve rows: the first spans 23:00-00:59 and the last 21:00-22:59, so each row covers
        // two hours.
        assertEquals(12, rv.adapter!!.itemCount)
        val first = rows(rv)[0]
        val t = { id: Int -> first.findViewById<TextView>(id).text.toString() }
        // 00:00 on the day falls inside the first row's 23:00-00:59 period, so lunar-java's time
        // at midnight supplies that row's expected values.
        val zi = Solar(2025, 10, 1, 0, 0, 0).lunar
        assertEquals(zi.timeInGanZhi + "时", t(R.id.tv_time_avoid))
        assertEquals("23:00-00:59", t(R.id.tv_time))
        assertEquals("冲${zi.timeChongShengXiao}(${zi.timeChongGan}${zi.timeChong})煞${zi.timeSha}", t(R.id.tv_rush))
        // Only the start of the god line is compared, so anything after the wealth and joy
        // positions is not checked.
        assertTrue(t(R.id.tv_god), t(R.id.tv_god).startsWith("财神-${zi.timePositionCaiDesc} 喜神-${zi.timePositionXiDesc}"))
        // The row's nested list must show exactly the period's timeYi items, in order.
        assertEquals(zi.timeYi, texts(first.findViewById(R.id.recycle_should)))
        val last = rows(rv)[11].findViewById<TextView>(R.id.tv_time).text.toString()
        assertEquals("21:00-22:59", last)
    }

    /** Taps the item [name] in the visible list of the taboo page and opens the page it starts. */
    private fun openItem(taboo: TabooActivity, listId: Int, name: String): ShouldAvoidDetailsActivity {
        // The taboo page is laid out so its list attaches rows before the name is searched for.
        val list = laidOut(taboo).findViewById<RecyclerView>(listId)
        // A depth-first walk that returns the first TextView, anywhere under the view, whose text
        // equals name.
        fun find(v: View): TextView? = if (v is TextView && v.text == name) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The !! fails the test when no view shows that name.
        var item: View = find(list)!!
        // Climbs parents until the parent is a RecyclerView other than list itself, which means
        // the row of an inner list, and that row is what gets clicked.
        while (item.parent !is RecyclerView || item.parent == list) item = item.parent as View
        item.performClick()
        // requireNotNull fails when the tap started nothing; otherwise the started intent builds
        // the details page.
        val started = requireNotNull(shadowOf(taboo).nextStartedActivity)
        return Robolectric.buildActivity(ShouldAvoidDetailsActivity::class.java, started).setup().get()
    }

    /**
     * Counts the days from from through from plus three months, whose Yi list (Ji when yi is
     * false) contains item, counting only Saturdays and Sundays when weekendOnly is set. For
     * example, from 2025-01-15 the check runs through 2025-04-15.
     */
    private fun days(from: LocalDate, weekendOnly: Boolean, yi: Boolean, item: String): Int {
        var d = from
        var n = 0
        // isAfter keeps the end date itself in the count.
        while (!d.isAfter(from.plusMonths(3))) {
            val l = Solar.fromYmd(d.year, d.monthValue, d.dayOfMonth).lunar
            val weekend = d.dayOfWeek == DayOfWeek.SATURDAY || d.dayOfWeek == DayOfWeek.SUNDAY
            if ((!weekendOnly || weekend) && item in (if (yi) l.dayYi else l.dayJi)) n++
            d = d.plusDays(1)
        }
        return n
    }

    @Test
    fun shouldAvoidSearchAndItsWeekendSwitch() {
        ApiServer.shared()
        val taboo = Robolectric.buildActivity(TabooActivity::class.java).setup().get()
        val details = openItem(taboo, R.id.ry_taboo_should_view, "嫁娶")
        val text = { id: Int -> details.findViewById<TextView>(id).text.toString() }
        // tv_fit_num gets its text only after the details page has its result, so it is the signal
        // to read the other fields.
        idleUntil { text(R.id.tv_fit_num).isNotEmpty() }
        assertEquals("宜嫁娶", text(R.id.tv_title))
        assertTrue(text(R.id.tv_desc).startsWith("嫁娶："))
        assertEquals("近期宜嫁娶共有", text(R.id.tv_fit_num))
        val today = LocalDate.now()
        val all = days(today, false, true, "嫁娶")
        // The page's count must equal days() from today, so the page and the helper have to agree
        // on the three-month window and on including both ends.
        assertEquals(all.toString(), text(R.id.tv_num))
        // The start date is expected as year.MM.dd followed by 周, e.g. 2025.03.07 周.
        assertTrue(text(R.id.tv_begin_data).startsWith("%d.%02d.%02d 周".format(today.year, today.monthValue, today.dayOfMonth)))

        // only weekends: every day shown is a Saturday or a Sunday
        details.findViewById<View>(R.id.sw).performClick()
        val weekends = days(today, true, true, "嫁娶")
        // When no weekend day qualifies, an empty count is accepted as well as 0.
        idleUntil { text(R.id.tv_num) == weekends.toString() || (weekends == 0 && text(R.id.tv_num).isEmpty()) }
        // Laid out only after the switch, so the attached rows are those of the weekend-only list.
        val rv = laidOut(details).findViewById<RecyclerView>(R.id.recycle_should_avoid_details)
        assertEquals(weekends, rv.adapter!!.itemCount)
        // Every attached row's weekday must be 周六 or 周日.
        rows(rv).forEach { assertTrue(it.findViewById<TextView>(R.id.tv_week).text in listOf("周六", "周日")) }
    }

    @Test
    fun anItemThatNoDayListsFindsNone() {
        ApiServer.shared()
        val taboo = Robolectric.buildActivity(TabooActivity::class.java).setup().get()
        // lunar-java's almanac never lists 结婚 (it says 嫁娶)
        val details = openItem(taboo, R.id.ry_taboo_should_view, "结婚")
        val text = { id: Int -> details.findViewById<TextView>(id).text.toString() }
        idleUntil { text(R.id.tv_fit_num).isNotEmpty() }
        assertEquals("近期没有宜结婚的日子", text(R.id.tv_fit_num))
        assertEquals("结婚：男女结为夫妻，举行婚礼", text(R.id.tv_desc))
        assertEquals("", text(R.id.tv_num))
    }

    @Test
    fun tabooTabsAndAnAvoidItem() {
        ApiServer.shared()
        // the calendar page's pop-up menu starts it with no extras
        val taboo = Robolectric.buildActivity(TabooActivity::class.java, Intent(app, TabooActivity::class.java)).setup().get()
        val should = taboo.findViewById<RecyclerView>(R.id.ry_taboo_should_view)
        val fear = taboo.findViewById<RecyclerView>(R.id.ry_taboo_fear_view)
        // The should list shows first, and tapping ll_taboo_fear swaps it for the fear list.
        assertEquals(View.VISIBLE, should.visibility)
        taboo.findViewById<View>(R.id.ll_taboo_fear).performClick()
        assertEquals(View.GONE, should.visibility)
        assertEquals(View.VISIBLE, fear.visibility)
        // Rows without a group-name view give null and are dropped by mapNotNull, so only group
        // headers are kept.
        val groups = rows(laidOut(taboo).findViewById(R.id.ry_taboo_fear_view))
            .mapNotNull { it.findViewById<TextView>(R.id.tv_taboo_group_name)?.text?.toString() }
        assertEquals(listOf("热门", "婚姻", "生活", "工商", "建筑", "祭祀"), groups.take(6))

        val details = openItem(taboo, R.id.ry_taboo_fear_view, "动土")
        idleUntil { details.findViewById<TextView>(R.id.tv_fit_num).text.isNotEmpty() }
        assertEquals("忌动土", details.findViewById<TextView>(R.id.tv_title).text.toString())
        // The avoid count is days() with yi false, which reads each day's Ji list.
        assertEquals(days(LocalDate.now(), false, false, "动土").toString(), details.findViewById<TextView>(R.id.tv_num).text.toString())
    }

    @Test
    fun compassTurnsWithTheOrientationSensor() {
        val sensors = app.getSystemService(SensorManager::class.java)
        val orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
        // The orientation sensor is registered with the shadow SensorManager before the compass
        // starts, so the page finds one when it starts.
        shadowOf(sensors).addSensor(orientation)
        // AlmanacFragment's "喜神" button: the day's id and the card to show
        val day = LocalDate.of(2025, 10, 1)
        // id is the epoch day number, e.g. 2025-10-01 gives 20362, and Index 1 opens on the 喜神
        // card asserted below.
        val intent = Intent(app, NewCompassActivity::class.java).putExtra("id", day.toEpochDay().toInt()).putExtra("Index", 1)
        val controller = Robolectric.buildActivity(NewCompassActivity::class.java, intent).setup()
        val compass = controller.get()
        idleUntil { true }
        // Expected positions come from lunar-java for noon of the same day.
        val l = Lunar.fromDate(java.util.Date(millis(day)))
        assertEquals("喜神方位：" + l.dayPositionXiDesc, compass.findViewById<TextView>(R.id.tv_position).text.toString())
        compass.findViewById<View>(R.id.tv_fu).performClick()
        assertEquals("福神方位：" + l.dayPositionFuDesc, compass.findViewById<TextView>(R.id.tv_position).text.toString())
        // each button shows the card of the god it is labelled with
        for (id in listOf(R.id.tv_yin, R.id.tv_yang, R.id.tv_fu, R.id.tv_cai, R.id.tv_xi)) {
            val button = compass.findViewById<TextView>(id).apply { performClick() }
            // The first two characters of each button's label must begin the position line that
            // the button sets.
            assertTrue(compass.findViewById<TextView>(R.id.tv_position).text.startsWith(button.text.take(2)))
        }

        // A 1600-pixel-high layout gives the dial and the marks real positions for the geometry
        // checks.
        laidOut(compass, 1600)
        val cai = compass.findViewById<View>(R.id.tv_cai_mini)
        // Sends one orientation event with the given azimuth and returns the 财 mark's translation.
        // The translation carries the turn, while the mark's layout position stays at the dial
        // centre.
        val turn = { degree: Float ->
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientation).setValues(floatArrayOf(degree, 0f, 0f)).build())
            idleUntil { true }
            Pair(cai.translationX, cai.translationY)
        }
        val north = turn(0f)
        val east = turn(90f)
        val dial = compass.findViewById<ImageView>(R.id.iv_compass)
        assertTrue(dial.width > 0 && dial.drawable != null)
        // the marks turn about the dial's centre
        assertEquals((dial.left + dial.right) / 2f, (cai.left + cai.right) / 2f, 1f)
        assertEquals((dial.top + dial.bottom) / 2f, (cai.top + cai.bottom) / 2f, 1f)
        // a quarter turn of the device moves the god's mark a quarter round the dial
        assertEquals(north.second, east.first, 1.5f)
        assertEquals(-north.first, east.second, 1.5f)
        // A zero translation would pass the rotation checks trivially, so at least one component
        // must be nonzero.
        assertTrue(north.first != 0f || north.second != 0f)

        // the sensor is let go while the page is not in front
        assertTrue(shadowOf(sensors).listeners.isNotEmpty())
        // Pause and stop alone must unregister the listener, without destroy.
        controller.pause().stop()
        assertFalse(shadowOf(sensors).listeners.isNotEmpty())
    }
}
