/*
 * Opens TodayInHistoryActivity on 1 October of the current year, steps it a day forward, then
 * returns to today. At each step it checks the date label, the first event row and the today
 * button. Events come from the shared ApiServer. The following day has none, so the list must
 * empty rather than keep the previous rows.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.hkcalendar.fytime.R
import com.jallenia.calendar.ui.home.HomeTestApp
import com.jallenia.calendar.ui.home.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class TodayInHistoryTest {

    @Test
    fun theChosenDayShowsItsEventsAndTodayComesBack() {
        ApiServer.shared()
        val year = LocalDate.now().year
        val intent = Intent(RuntimeEnvironment.getApplication(), TodayInHistoryActivity::class.java)
            .putExtra("calendarSelectDate", "$year-10-01")
        val page = Robolectric.buildActivity(TodayInHistoryActivity::class.java, intent).setup().visible().get()
        val list = page.findViewById<RecyclerView>(R.id.rv_history)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // A fixed 1080 by 1920 layout makes the first view holder exist. Without it,
        // findViewHolderForAdapterPosition returns null and the !! fails.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("10月1日", page.findViewById<TextView>(R.id.tv_current).text.toString())
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("1949年", row.findViewById<TextView>(R.id.tv_time).text.toString())
        assertEquals("中华人民共和国开国大典在北京举行", row.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.iv_today).visibility)
        // the next day has no events: the list empties
        page.findViewById<View>(R.id.tv_after).performClick()
        idleUntil { list.adapter!!.itemCount == 0 }
        assertEquals("10月2日", page.findViewById<TextView>(R.id.tv_current).text.toString())
        assertEquals(0, list.adapter!!.itemCount)

        page.findViewById<View>(R.id.iv_today).performClick()
        val today = LocalDate.now()
        // The label has no leading zeros, for example 3月5日 for 5 March. The today button is
        // expected to be hidden once today is shown.
        assertEquals("${today.monthValue}月${today.dayOfMonth}日", page.findViewById<TextView>(R.id.tv_current).text.toString())
        assertEquals(View.INVISIBLE, page.findViewById<View>(R.id.iv_today).visibility)
    }
}
