/*
 * Requests the today-in-history entries for one month and day, sending both as a parameter map to
 * getApi().todayInHistory and letting execute wrap the outcome in a Result.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import com.jallenia.base.data.bean.TodayInHistoryBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi

import java.util.ArrayList
import java.util.HashMap

/**
 * 历史上的今天：按月、日请求接口数据。
 */
internal class TodayInHistoryLoader2(
    private val month: String,
    private val day: String
) : suspend () -> Result<ArrayList<TodayInHistoryBean>> {

    override suspend fun invoke(): Result<ArrayList<TodayInHistoryBean>> {
        // Month and day are forwarded unchanged as strings under the keys "month" and "day".
        val params = HashMap<String, String>().apply {
            put("month", month)
            put("day", day)
        }
        return execute {
            getApi().todayInHistory(params)
        }
    }
}
