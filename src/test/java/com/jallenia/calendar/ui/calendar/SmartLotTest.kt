/*
 * Checks the stick-drawing pages. A shake on SmartLotActivity plays a sound, disables the button
 * and shows a result. The details page opened from it reads the drawn sign from the local
 * database, and the record page lists past draws. Robolectric's create listener records every
 * MediaPlayer so its state can be read. draw() returns a page with one finished draw, and
 * details() opens the details page from the last started intent. The last test unlocks the full
 * reading by recording a reward for the draw.
 */
package com.jallenia.calendar.ui.calendar

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hkcalendar.fytime.R
import com.jallenia.calendar.ui.almanac.db.database.CustomDataBase
import com.jallenia.calendar.ui.calendar.activity.SmartLotActivity
import com.jallenia.calendar.ui.calendar.activity.SmartLotDetailsActivity
import com.jallenia.calendar.ui.calendar.activity.SmartLotRecordActivity
import com.jallenia.calendar.ui.home.rows
import com.jallenia.calendar.ui.home.HomeTestApp
import com.jallenia.calendar.ui.home.idleUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import unnamed.SmartLotDbHelper

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class SmartLotTest {

    /**
     * Filled by the create listener. JUnit makes a new instance for each test, so one shake leaves
     * exactly one player here.
     */
    private val players = mutableListOf<ShadowMediaPlayer>()

    @Before
    fun sound() {
        // Every media source reports 1000 ms long with no preparation delay, so the sound can
        // finish while the test waits.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
    }

    /** The calendar page's 摇签 opens this page; its draw button is shaken once. */
    private fun draw(): SmartLotActivity {
        val lot = Robolectric.buildActivity(SmartLotActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SmartLotActivity::class.java))
            .setup().visible().get()
        lot.findViewById<View>(R.id.iv_yyy).performClick()
        idleUntil { lot.findViewById<View>(R.id.ll_qian_result).visibility == View.VISIBLE }
        return lot
    }

    private fun details(from: android.app.Activity): SmartLotDetailsActivity {
        val details = Robolectric.buildActivity(SmartLotDetailsActivity::class.java, shadowOf(from).nextStartedActivity).setup().visible().get()
        idleUntil { (details.findViewById<RecyclerView>(R.id.recycle_view).adapter?.itemCount ?: 0) > 0 }
        return details
    }

    @Test
    fun shakeDrawsAStickPlaysTheSoundAndShowsItsDetails() {
        val lot = Robolectric.buildActivity(SmartLotActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SmartLotActivity::class.java))
            .setup().visible().get()
        lot.findViewById<View>(R.id.iv_yyy).performClick()
        // Right after the click, the one player has started the yaoyiyao sound, and the shake
        // button stays disabled during the draw.
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)
        assertEquals(R.raw.yaoyiyao, players.single().sourceResId)
        assertTrue(!lot.findViewById<View>(R.id.iv_yyy).isEnabled)
        idleUntil { lot.findViewById<View>(R.id.ll_qian_result).visibility == View.VISIBLE }
        // By the time the result shows, the player has reached END.
        assertEquals(ShadowMediaPlayer.State.END, players.single().state)
        val jixiong = lot.findViewById<TextView>(R.id.tv_qian).text.toString()

        lot.findViewById<View>(R.id.iv_jq).performClick()
        val details = details(lot)
        // One draw leaves one record, and its status is passed as the sign id to the sign DAO.
        val record = SmartLotDbHelper.queryAll().single()
        val sign = runBlocking { CustomDataBase.getDatabase(lot)!!.getSignDao().querySignsById(record.status) }.single()
        assertEquals(sign.jixiong, jixiong)
        assertEquals(sign.jixiong, details.findViewById<TextView>(R.id.tv_qian).text.toString())
        // The index is written in Chinese numerals inside 【第…签】.
        assertTrue(details.findViewById<TextView>(R.id.tv_index).text.matches(Regex("【第[一二三四五六七八九十百零]+签】")))
        val rv = details.findViewById<RecyclerView>(R.id.recycle_view)
        assertEquals(listOf("签题", "签诗", "解签诗"), rows(rv, R.id.title))
        assertEquals(sign.biaoti, rows(rv, R.id.content)[0])
        // an unpaid user sees the answer locked
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.iv_mask).visibility)
    }

    @Test
    fun theRecordStartsEmptyThenListsPastDrawsNewestFirst() {
        // Built with no intent and never made visible; only its record button is used.
        val first = Robolectric.buildActivity(SmartLotActivity::class.java).setup().get()
        first.findViewById<View>(R.id.tv_record).performClick()
        val empty = Robolectric.buildActivity(SmartLotRecordActivity::class.java, shadowOf(first).nextStartedActivity).setup().visible().get()
        idleUntil { true }
        // Before any draw, the record list has no items.
        assertEquals(0, empty.findViewById<RecyclerView>(R.id.recycle_view).adapter!!.itemCount)

        val lot = draw()
        // Cancel re-enables the shake button so that a second draw can be made.
        lot.findViewById<View>(R.id.iv_cancel).performClick()
        assertTrue(lot.findViewById<View>(R.id.iv_yyy).isEnabled)
        lot.findViewById<View>(R.id.iv_yyy).performClick()
        // Waits for both the second record and its result to show.
        idleUntil { SmartLotDbHelper.queryAll().size == 2 && lot.findViewById<View>(R.id.ll_qian_result).visibility == View.VISIBLE }

        lot.findViewById<View>(R.id.tv_record).performClick()
        val page = Robolectric.buildActivity(SmartLotRecordActivity::class.java, shadowOf(lot).nextStartedActivity).setup().visible().get()
        val rv = page.findViewById<RecyclerView>(R.id.recycle_view)
        idleUntil { rv.adapter!!.itemCount == 2 }
        // queryAll's list is reversed to newest first, the order in which the record page must
        // list draws.
        val draws = SmartLotDbHelper.queryAll().reversed()
        assertEquals(draws.map { it.title }, rows(rv, R.id.index))
        // Times read like 2026 - 03 - 01  09:30, with spaced dashes and two spaces before the
        // hour.
        assertTrue(rows(rv, R.id.time).all { it.matches(Regex("\\d{4} - \\d{2} - \\d{2}  \\d{2}:\\d{2}")) })

        rv.getChildAt(1).performClick()
        // The second row opens details with that draw's id as DBInsertId. The default of -1 would
        // show if the extra were missing.
        assertEquals(draws[1].id, shadowOf(page).nextStartedActivity.getLongExtra("DBInsertId", -1))
    }

    @Test
    fun theAnswerStaysLockedUntilTheRewardVideoIsWatched() {
        val lot = draw()
        lot.findViewById<View>(R.id.iv_jq).performClick()
        val details = details(lot)
        val rv = details.findViewById<RecyclerView>(R.id.recycle_view)
        // the ad network never fills here, so no reward comes and nothing unlocks
        details.findViewById<View>(R.id.tv_free).performClick()
        idleUntil { true }
        // Without a reward, the list stays at the three locked rows and the watch prompt stays
        // visible.
        assertEquals(3, rv.adapter!!.itemCount)
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.tv_watch_view).visibility)

        // a reward once given for this draw unlocks the sign's full reading
        runBlocking { unnamed.RewardVideoManager.showRewardVideoAd(SmartLotDbHelper.queryAll().single().id, true) }
        details.findViewById<View>(R.id.tv_free).performClick()
        idleUntil { rv.adapter!!.itemCount > 3 }
        val titles = rows(rv, R.id.title)
        // The full reading keeps the three locked rows, adds 仙机 after them, ends with 签题典故 and
        // includes topic rows such as 家宅, 婚姻 and 疾病.
        assertEquals(listOf("签题", "签诗", "解签诗", "仙机"), titles.take(4))
        assertEquals("签题典故", titles.last())
        assertTrue(titles.containsAll(listOf("家宅", "婚姻", "疾病")))
        assertEquals(View.GONE, details.findViewById<View>(R.id.iv_mask).visibility)
    }
}
