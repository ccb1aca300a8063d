/*
 * Adapts the forty-day trend fetch to a suspend function taking a CoroutineScope, leaving the
 * request to the fetch and the building of the Result to execute.
 */
package com.jallenia.calendar.ui.weather.viewmodel

import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import kotlinx.coroutines.CoroutineScope

/**
 * 获取40天趋势
 */
class FortyDayTrendLoadCoroutine(private val map: HashMap<String, String>) :
    suspend (CoroutineScope) -> Result<FortyDayTrendBean> {

    /**
     * Every fetch created here gets the same caller map.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Result<FortyDayTrendBean> =
        execute(FortyDayTrendFetchCoroutine(map))
}
