/*
 * Holds an access token and sends it to the mobile one-click login endpoint when invoked as a
 * suspend function of a coroutine scope, returning the Result of that call.
 */
package com.jallenia.calendar.ui.my.viewmodel

import com.jallenia.base.data.bean.LoginInfoModel
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import kotlinx.coroutines.CoroutineScope

/**
 * 一键登录请求
 */
internal class OneClickLoginRequest(
    private val accessToken: String
) : suspend (CoroutineScope) -> Result<LoginInfoModel> {

    override suspend fun invoke(scope: CoroutineScope): Result<LoginInfoModel> {
        // The request map carries only the access token.
        val requestParams = HashMap<String, String>()
        requestParams["accessToken"] = accessToken
        return execute { api.doMobileCodeLogin(requestParams) }
    }
}
