/*
 * Wraps the todayInHistory API call as a suspend function object; the month and day map from the
 * caller is sent unchanged.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.bean.TodayInHistoryBean
import com.jallenia.base.data.net.BaseResponse

class TodayInHistoryRequest(private val map: HashMap<String, String>) :
    suspend () -> BaseResponse<ArrayList<TodayInHistoryBean>> {
    override suspend fun invoke(): BaseResponse<ArrayList<TodayInHistoryBean>> {
        return com.jallenia.base.data.net.getApi().todayInHistory(map)
    }
}
