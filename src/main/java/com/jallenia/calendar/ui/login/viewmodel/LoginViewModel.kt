/*
 * Handles the login screen's requests: sending an SMS code and logging in by SMS code, password or
 * WeChat code. Each public method launches a coroutine in viewModelScope and runs its request on
 * Dispatchers.IO through async, awaiting it at once. It then branches on the three Result cases
 * back in the scope's main-thread context, where LiveData values can be set directly. A successful
 * login calls UserInfoManager.loginSuccess, posts a LoginEvent on the default EventBus and sets
 * loginResult to true, while Failure and Error set false and show a toast. All three login paths
 * share loginResult, so an observer cannot tell which one produced a value.
 */
package com.jallenia.calendar.ui.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import unnamed.LoginEvent
import unnamed.LunarSettings

class LoginViewModel : BaseViewModel<BaseRepository<*>>() {
    /**
     * Written only by this class on the main thread; views observe it through loginResultLive as a
     * read-only LiveData.
     */
    private val loginResult = MutableLiveData<Boolean>()
    val loginResultLive: LiveData<Boolean> = loginResult

    /**
     * Receives true only for Result.Success from the code request, and false for both Failure and
     * Error.
     */
    private val codeSentResult = MutableLiveData<Boolean>()
    val codeSentLive: LiveData<Boolean> = codeSentResult

    fun doSendCode(phone: String) {
        viewModelScope.launch {

            // Awaiting right after async suspends this coroutine until the IO work finishes; both
            // are cancelled if viewModelScope is cancelled when the view model is cleared.
            val result =
                async(Dispatchers.IO, block = SendCodeRequestCoroutine(phone)).await()

            when (result) {
                is Result.Success -> {
                    codeSentResult.value = true
                }
                is Result.Failure -> {
                    codeSentResult.value = false
                    // Failure carries a message from the response, which is shown unchanged.
                    ToastUtil.showShort(result.errorMsg)
                }
                is Result.Error -> {
                    codeSentResult.value = false
                    // A throwable without a message is logged as an empty string rather than null.
                    LogUtil.d("Error", result.throwable.message ?: "")
                    ToastUtil.showShort("数据出现点问题")
                }
            }
        }
    }


    fun doSmsLogin(phone: String, code: String) {
        viewModelScope.launch {

            val result =
                async(Dispatchers.IO, block = SmsLoginRequestCoroutine(phone, code)).await()

            when (result) {
                is Result.Success -> {
                    // The user is recorded before the event is posted and before observers see
                    // true.
                    UserInfoManager.loginSuccess(result.data)
                    // login type 1: SMS code
                    EventBus.getDefault().post(LoginEvent(1))
                    loginResult.value = true
                }

                is Result.Failure -> {
                    loginResult.value = false
                    ToastUtil.showShort(result.errorMsg)
                }
                is Result.Error -> {
                    loginResult.value = false
                    LogUtil.d("Error", result.throwable.message ?: "")
                    ToastUtil.showShort("数据出现点问题")
                }
            }
        }
    }


    fun doPasswordLogin(phone: String, password: String) {
        viewModelScope.launch {

            val result =
                async(Dispatchers.IO, block = PasswordLoginRequestCoroutine(phone, password)).await()

            when (result) {
                is Result.Success -> {
                    UserInfoManager.loginSuccess(result.data)
                    // login type 2: password
                    EventBus.getDefault().post(LoginEvent(2))
                    loginResult.value = true
                }

                is Result.Failure -> {
                    loginResult.value = false
                    ToastUtil.showShort(result.errorMsg)
                }
                is Result.Error -> {
                    loginResult.value = false
                    LogUtil.d("Error", result.throwable.message ?: "")
                    ToastUtil.showShort("数据出现点问题")
                }
            }
        }
    }

    fun loginByWeChat(code: String) {
        viewModelScope.launch {
            val result =
                async(Dispatchers.IO) {
                    // The map is built inside the IO block, so the device id and channel are read
                    // off the main thread.
                    val params = HashMap<String, String>()
                    params["code"] = code
                    params["deviceId"] = UserInfoManager.getDeviceId()
                    params["realChannel"] = LunarSettings.realChannel()

                    // Whatever execute returns becomes the async result, which the when below
                    // matches as a Result.
                    execute {
                        api.doBindWechat(params)
                    }
                }.await()

            when (result) {
                is Result.Success -> {
                    UserInfoManager.loginSuccess(result.data)
                    // login type 0: WeChat
                    EventBus.getDefault().post(LoginEvent(0))
                    loginResult.value = true
                }
                is Result.Failure -> {
                    loginResult.value = false
                    ToastUtil.showShort(result.errorMsg)
                }
                is Result.Error -> {
                    loginResult.value = false
                    LogUtil.d("Error", result.throwable.message ?: "")
                    ToastUtil.showShort("数据出现点问题")
                }
            }
        }
    }
}
