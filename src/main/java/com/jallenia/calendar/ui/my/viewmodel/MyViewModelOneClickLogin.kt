/*
 * Performs a one-click login for a phone number: OneClickLoginRequest runs on the IO dispatcher
 * within the caller's scope, and its Result decides what follows. Success stores the user, posts a
 * LoginEvent, then calls onSuccess; Failure and Error only show a toast.
 */
package com.jallenia.calendar.ui.my.viewmodel

import com.jallenia.base.data.net.Result
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.greenrobot.eventbus.EventBus
import unnamed.LoginEvent

internal class MyViewModelOneClickLogin(
    private val onSuccess: () -> Unit,
    private val mPhone: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = scope.async(Dispatchers.IO, block = OneClickLoginRequest(mPhone)).await()) {
            is Result.Success -> {
                UserInfoManager.loginSuccess(result.data)
                EventBus.getDefault().post(LoginEvent(3))
                onSuccess()
            }

            is Result.Failure -> {
                ToastUtil.showShort(result.errorMsg)


            }

            is Result.Error -> {
                // Error also logs the throwable's message, falling back to an empty string when
                // the message is null.
                LogUtil.d("Error",result.throwable.message?:"")
                ToastUtil.showShort("数据出现点问题")
            }
        }
    }
}
