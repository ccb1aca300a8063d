/*
 * Defines a suspending function object that waits 500 milliseconds, then requests member info with
 * an empty parameter map and returns the Result that execute wraps around the call.
 */
package com.jallenia.calendar.ui.my.viewmodel

import com.jallenia.base.data.bean.VipInfoBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.HashMap

internal class PaySuccessDeferred : suspend (CoroutineScope) -> Result<VipInfoBean> {

    override suspend fun invoke(scope: CoroutineScope): Result<VipInfoBean> {
        // 延迟500毫秒再请求会员信息
        delay(500)

        val params = HashMap<String, String>()
        return execute {
            getApi().doCalendarMemberInfo(params)
        }
    }
}
