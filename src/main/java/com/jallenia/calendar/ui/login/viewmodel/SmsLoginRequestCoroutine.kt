/*
 * Invoked as a suspend function, it puts the mobile number and verification code into a two-entry
 * map, calls the mobile login API inside execute and returns the Result with login info.
 */
package com.jallenia.calendar.ui.login.viewmodel

import com.jallenia.base.data.bean.LoginInfoModel
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import kotlinx.coroutines.CoroutineScope

/**
 * 短信验证码登录
 */
internal class SmsLoginRequestCoroutine(
    private val mobile: String,
    private val verifyCode: String
) : suspend (CoroutineScope) -> Result<LoginInfoModel> {

    override suspend fun invoke(scope: CoroutineScope): Result<LoginInfoModel> {
        val map = HashMap<String,String>()
        map["mobile"] = mobile
        map["verifyCode"] = verifyCode
        return execute {
            api.doMobileLogin(map)
        }
    }
}
