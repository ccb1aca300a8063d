/*
 * Checks that AuspiciousLunarActivity, started without extras, shows today's Gregorian and lunar
 * dates, day stem-branch, clashing zodiac and 煞, and that its next button moves every field one
 * day on.
 */
package com.jallenia.calendar.ui.auspicious

import android.view.View
import android.widget.TextView
import com.hkcalendar.fytime.R
import com.jallenia.calendar.ui.auspicious.activity.AuspiciousLunarActivity
import com.jallenia.calendar.ui.home.HomeTestApp
import com.jallenia.calendar.ui.home.idleUntil
import com.nlf.calendar.Solar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class AuspiciousLunarTest {

    /**
     * Reads the five texts in the same order expected builds them, so the two lists compare whole.
     */
    private fun shown(page: AuspiciousLunarActivity) =
        listOf(R.id.tv_date, R.id.tv_lunar_date, R.id.tv_gan_zhi_day, R.id.tv_chong_sheng_xiao, R.id.tv_xiu_shen)
            .map { page.findViewById<TextView>(it).text.toString() }

    /**
     * E.g. for 2025-10-01 the first entry is 2025年10月01日 and the second is the lunar month and day
     * joined by 月.
     */
    private fun expected(d: LocalDate) = Solar.fromYmd(d.year, d.monthValue, d.dayOfMonth).lunar.let {
        listOf(
            "%d年%02d月%02d日".format(d.year, d.monthValue, d.dayOfMonth), "${it.month}月${it.day}",
            "${it.dayInGanZhi}日", "生肖冲${it.dayChongShengXiao}", "煞${it.daySha}"
        )
    }

    @Test
    fun theLunarPageShowsTodayAndMovesToTheNextDay() {
        // the search tab's lunar button starts it without extras
        val page = Robolectric.buildActivity(AuspiciousLunarActivity::class.java).setup().visible().get()
        val today = LocalDate.now()
        // Waits until all five fields match, not just one of them.
        idleUntil { shown(page) == expected(today) }
        assertEquals(expected(today), shown(page))

        page.findViewById<View>(R.id.iv_next_day).performClick()
        // plusDays(1) carries over month and year ends, e.g. 2025-12-31 becomes 2026-01-01.
        idleUntil { shown(page) == expected(today.plusDays(1)) }
        assertEquals(expected(today.plusDays(1)), shown(page))
    }
}
