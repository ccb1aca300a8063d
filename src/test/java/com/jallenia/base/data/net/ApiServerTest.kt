/*
 * Sends real requests through Retrofit and the app's execute wrapper to the shared ApiServer. It
 * checks a holiday list and an auspicious-day search delivered through a view model's LiveData.
 */
package com.jallenia.base.data.net

import android.os.Looper
import apiserver.ApiServer
import com.jallenia.calendar.ui.auspicious.viewmodel.ChooseAuspiciousListActivityViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiServerTest {

    @Test
    fun requestGoesThroughRetrofitToTheServerAndBack() = runBlocking {
        // Each test brings up the shared server before making any request.
        ApiServer.shared()

        val result = execute { api.getYearHoliday(hashMapOf("year" to "2026")) }
        val list = (result as Result.Success).data.list
        assertEquals("元旦", list[0].name)
        assertEquals(3, list[0].dayCount)
        assertEquals("10月1日", list.last().holiday)

        val unknown = execute { api.getYearHoliday(hashMapOf("year" to "1900")) }
        // An unknown year comes back as Failure, the non-200 outcome, not as a thrown Error.
        assertTrue(unknown is Result.Failure)
    }

    @Test
    fun auspiciousDaySearchReachesTheViewModel() {
        ApiServer.shared()
        val model = ChooseAuspiciousListActivityViewModel()

        model.doGetYiJiData("嫁娶", 1, "2026-12-01", "2026-12-31", false)
        // The view model answers asynchronously, so the main looper is pumped for up to ten
        // seconds until the LiveData holds a value.
        val end = System.currentTimeMillis() + 10_000
        while (model.yiJiDetail.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val detail = model.yiJiDetail.value!!
        assertTrue(detail.totalDayNum > 0)
        assertEquals(detail.totalDayNum, detail.listYiJi.size)
        // Splitting dayYi on spaces requires 嫁娶 to be a whole entry, not just a substring.
        assertTrue(detail.listYiJi.all { "嫁娶" in it.dayYi.split(" ") && it.year == "2026" && it.month == "12" })
    }
}
