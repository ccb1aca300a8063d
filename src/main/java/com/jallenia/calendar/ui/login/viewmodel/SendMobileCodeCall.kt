/*
 * Wraps a map of request parameters as a no-argument suspend function that calls
 * api.sendMobileCode with it.
 */
package com.jallenia.calendar.ui.login.viewmodel

import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.api

internal class SendMobileCodeCall(
    private val map: HashMap<String, String>
) : suspend () -> BaseResponse<String> {

    override suspend fun invoke(): BaseResponse<String> =
        api.sendMobileCode(map)
}
