/*
 * Fetches member info: invoking this function object calls doCalendarMemberInfo with no parameters
 * and lets execute wrap the outcome in a Result.
 */
package com.jallenia.calendar.ui.my.viewmodel

import com.jallenia.base.data.bean.VipInfoBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import kotlinx.coroutines.CoroutineScope

internal class MyViewModelComboListDeferred : suspend (CoroutineScope) -> Result<VipInfoBean> {

    /**
     * The scope argument is not used by this call.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<VipInfoBean> {
        val map = HashMap<String,String>()
        return execute{ getApi().doCalendarMemberInfo(map) }
    }
}
