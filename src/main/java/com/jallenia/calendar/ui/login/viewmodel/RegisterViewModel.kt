/*
 * Runs the two network calls of phone registration: sending an SMS verification code and
 * submitting the registration. Each method builds a string map on the IO dispatcher, awaits the
 * result in viewModelScope, and turns the three Result cases into a Boolean on its own LiveData.
 * Failures and errors also show a toast. The two flows share no state, so they can be called in
 * any order.
 */
package com.jallenia.calendar.ui.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.AppConfig

class RegisterViewModel : BaseViewModel<BaseRepository<*>>() {

    /**
     * Only this class writes the value; observers get the read-only registerLiveData view.
     */
    private val registerMutable = MutableLiveData<Boolean>()
    val registerLiveData: LiveData<Boolean> get() = registerMutable

    private val sendCodeMutable = MutableLiveData<Boolean>()
    val sendCodeLiveData: LiveData<Boolean> get() = sendCodeMutable

    /**
     * Only Result.Success emits true. Failure and Error both emit false, so observers can't tell
     * which case happened.
     */
    fun doSendCode(phone: String) {
        viewModelScope.launch {
            // The request runs on IO. The await and the value assignments run back in
            // viewModelScope's main context, which is why value is set directly.
            val dr = async(Dispatchers.IO) {
                HashMap<String, String>().apply {
                    put("mobile", phone)
                }.let {
                    execute {
                        getApi().sendMobileCode(it)
                    }
                }
            }
            when (val result = dr.await()) {
                is Result.Success -> {
                    sendCodeMutable.value = true
                }
                is Result.Failure -> {
                    sendCodeMutable.value = false
                    ToastUtil.showShort(result.errorMsg)
                }
                is Result.Error -> {
                    sendCodeMutable.value = false
                    // A null throwable message is logged as an empty string. The toast is generic,
                    // unlike Failure, which shows the server's errorMsg.
                    LogUtil.d("Error", result.throwable.message ?: "")
                    ToastUtil.showShort("数据出现点问题")
                }
            }
        }
    }

    fun doRegister(phone: String, password: String, code: String) {
        viewModelScope.launch {
            val dr = async(Dispatchers.IO) {
                HashMap<String, String>().apply {
                    // The channel from AppConfig is sent along with the user's phone, password and
                    // code.
                    put("realChannel", AppConfig.getRealChannel())
                    put("mobile", phone)
                    put("password", password)
                    put("verifyCode", code)
                }.let {
                    execute {
                        getApi().doLoginRegister(it)
                    }
                }
            }
            when (val result = dr.await()) {
                is Result.Success -> {
                    // loginSuccess is called before the LiveData turns true, so observers reacting
                    // to true run after it.
                    UserInfoManager.loginSuccess(result.data)
                    registerMutable.value = true
                }
                is Result.Failure -> {
                    registerMutable.value = false
                    ToastUtil.showShort(result.errorMsg)
                }
                is Result.Error -> {
                    registerMutable.value = false
                    LogUtil.d("Error", result.throwable.message ?: "")
                    ToastUtil.showShort("数据出现点问题")
                }
            }
        }
    }
}
