/*
 * Drives ClockInActivity through one clock-in for a freshly created and logged-in account. The
 * expected title, button and points come from the current hour in Asia/Shanghai, so the test holds
 * at any time of day. The account is logged in on the shared store before the page starts, so its
 * point balance is what the tap changes. The first tap must earn points and turn the button into a
 * countdown, and a second tap must leave the balance as it was.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import apiserver.ApiServer
import com.hkcalendar.fytime.R
import com.jallenia.calendar.ui.home.idleUntil
import com.jallenia.calendar.ui.my.VipTestApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
@Config(application = VipTestApp::class)
class ClockInActivityTest {

    @Test
    fun clockInByTheClockEarnsItsPointsOnceThenCountsDown() {
        val server = ApiServer.shared()
        val account = server.store.login(server.store.newAccount())
        val controller = Robolectric.buildActivity(ClockInActivity::class.java).setup()
        val activity = controller.get()
        val text = { id: Int -> activity.findViewById<TextView>(id).text.toString() }
        idleUntil { text(R.id.tv_button).isNotEmpty() }

        // For example, at 14:00 Shanghai time the hour falls in 9..19, so the title is 早起补卡, the
        // button is 补卡, and the tap earns 10 points. At 7:00 the title is 早起打卡 and the tap earns
        // 20.
        val (title, button) = when (ZonedDateTime.now(ZoneId.of("Asia/Shanghai")).hour) {
            in 6..8 -> "早起打卡" to "打卡"
            in 9..19 -> "早起补卡" to "补卡"
            in 20..22 -> "早睡打卡" to "打卡"
            else -> "早睡补卡" to "补卡"
        }
        assertEquals(title, text(R.id.tv_clock_in_title))
        assertEquals("1.0.1", text(R.id.tv_info)) // the app's version, as the About page gives it
        assertEquals(button, text(R.id.tv_button))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's 500 ms guard
        activity.findViewById<View>(R.id.rl_button).performClick()
        idleUntil { text(R.id.tv_button).startsWith("距离") }
        val points = if (button == "补卡") 10 else 20
        assertEquals(points, account.point)
        val next = if (title.startsWith("早起")) "距离早睡打卡 " else "距离早起打卡 "
        assertEquals(true, text(R.id.tv_button).matches(Regex("$next\\d\\d:\\d\\d:\\d\\d")))

        // once clocked in, the button only counts down: a second tap earns nothing
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.rl_button).performClick()
        val t = System.currentTimeMillis()
        // Real time is measured here, not looper time, so any late award from background work has
        // at least 1.5 s to post before the balance is checked.
        idleUntil { System.currentTimeMillis() - t > 1500 }
        assertEquals(points, account.point)
        controller.pause().stop().destroy()
    }
}
