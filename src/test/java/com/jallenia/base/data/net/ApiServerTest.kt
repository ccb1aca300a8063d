package com.jallenia.base.data.net

import apiserver.ApiServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiServerTest {

    @Test
    fun requestGoesThroughRetrofitToTheServerAndBack() = runBlocking {
        ApiServer.shared()

        val result = execute { api.getYearHoliday(hashMapOf("year" to "2026")) }
        val list = (result as Result.Success).data.list
        assertEquals("元旦", list[0].name)
        assertEquals(3, list[0].dayCount)
        assertEquals("10月1日", list.last().holiday)

        val unknown = execute { api.getYearHoliday(hashMapOf("year" to "1900")) }
        assertTrue(unknown is Result.Failure)
    }
}
