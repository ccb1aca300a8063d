/*
 * Invoked as a suspend function with a coroutine scope, it sends the stored mobile number and
 * password to the password login API inside execute and returns a Result with login info.
 */
package com.jallenia.calendar.ui.login.viewmodel

import com.jallenia.base.data.bean.LoginInfoModel
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import kotlinx.coroutines.CoroutineScope

/**
 * 密码登录
 */
internal class PasswordLoginRequestCoroutine(
    private val mobile: String,
    private val password: String
) : suspend (CoroutineScope) -> Result<LoginInfoModel> {

    override suspend fun invoke(scope: CoroutineScope): Result<LoginInfoModel> {
        // A new map is built on each invoke, so repeated calls send the same two entries.
        val map = HashMap<String,String>()
        map["mobile"] = mobile
        map["password"] = password
        return execute {
            api.doLoginPasswordLogin(map)
        }
    }
}
