/*
 * Fetches the calendar member info as a suspend function object: each invoke sends an empty string
 * map to api.doCalendarMemberInfo and returns the Result that execute builds from that call.
 */
package com.jallenia.calendar.ui.my.viewmodel

import com.jallenia.base.data.bean.VipInfoBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import kotlinx.coroutines.CoroutineScope

internal class ComboListResultContinuation : suspend (CoroutineScope) -> Result<VipInfoBean> {

    override suspend fun invoke(scope: CoroutineScope): Result<VipInfoBean> {
        val map = HashMap<String, String>()
        return execute {
            api.doCalendarMemberInfo(map)
        }
    }
}
