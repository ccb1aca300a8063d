/*
 * Loads today-in-history entries for a month and day held in shared AtomicReferences. It builds
 * the query map, wraps it in a TodayInHistoryRequest and hands that to execute, which yields a
 * Result.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.bean.TodayInHistoryBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import java.util.concurrent.atomic.AtomicReference

/**
 * Both references are read on each invoke, so a change made between calls reaches the next
 * request.
 */
class TodayInHistoryLoader(private val month: AtomicReference<String?>, private val day: AtomicReference<String?>) :
    suspend () -> Result<ArrayList<TodayInHistoryBean>> {
    // The values are passed on as they are, without null checks
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Result<ArrayList<TodayInHistoryBean>> = execute(
        TodayInHistoryRequest(
            hashMapOf(
                "month" to month.get(),
                "day" to day.get()
            ) as HashMap<String, String>
        )
    )
}
