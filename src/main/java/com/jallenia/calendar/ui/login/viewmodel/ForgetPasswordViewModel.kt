/*
 * Runs a forgotten-password flow and publishes each outcome through read-only LiveData that the UI
 * observes. Each action launches in viewModelScope, does its work in an async block on
 * Dispatchers.IO, then awaits the result back in the launching coroutine before setting the
 * mutable LiveData's value. Both network actions build a string map, pass the api call through
 * execute, and post true on Success or false on Failure or Error, showing a toast for either
 * failure.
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
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ForgetPasswordViewModel : BaseViewModel<BaseRepository<*>>() {
    /**
     * Each private mutable holder is exposed through a read-only LiveData view, so only this class
     * can post results.
     */
    private val accountResultMutable = MutableLiveData<String>()
    val accountResult: LiveData<String> = accountResultMutable
    private val sendCodeResultMutable = MutableLiveData<Boolean>()
    val sendCodeResult: LiveData<Boolean> = sendCodeResultMutable
    private val resetResultMutable = MutableLiveData<Boolean>()
    val resetResult: LiveData<Boolean> = resetResultMutable

    /**
     * The IO block only returns its input, so accountResult receives the account unchanged and no
     * lookup takes place.
     */
    fun doFindAccount(account: String) {
        viewModelScope.launch {
            val dr = async(Dispatchers.IO) {
                account
            }
            accountResultMutable.value = dr.await()
        }
    }

    fun doSendCode(phone: String) {
        viewModelScope.launch {
            val dr = async(Dispatchers.IO) {
                // The request map carries only the phone number, under the "mobile" key.
                val mobileData = HashMap<String, String>()
                mobileData["mobile"] = phone
                execute {
                    getApi().sendMobileCode(mobileData)
                }
            }
            // Failure carries a server message that is shown directly, while Error carries a
            // throwable that is logged and replaced by a fixed toast.
            when (val result = dr.await()) {
                //请求成功
                is Result.Success -> {
                    sendCodeResultMutable.value = true
                }
                //请求失败
                is Result.Failure -> {
                    sendCodeResultMutable.value = false
                    ToastUtil.showShort(result.errorMsg)
                }
                //当请求发生异常时
                is Result.Error -> {
                    sendCodeResultMutable.value = false
                    // Falls back to an empty string when the throwable has no message.
                    LogUtil.d("Error", result.throwable.message ?: "")
                    ToastUtil.showShort("数据出现点问题")
                }
            }
        }
    }

    /**
     * Nothing here checks that doSendCode ran first; the code is passed through as given.
     */
    fun doResetPassword(phone: String, password: String, code: String) {
        viewModelScope.launch {
            val dr = async(Dispatchers.IO) {
                val mobileData = HashMap<String, String>()
                mobileData["mobile"] = phone
                mobileData["password"] = password
                mobileData["verifyCode"] = code
                execute {
                    getApi().doLoginResetPassword(mobileData)
                }
            }
            when (val result = dr.await()) {
                //请求成功
                is Result.Success -> {
                    resetResultMutable.value = true
                }
                //请求失败
                is Result.Failure -> {
                    resetResultMutable.value = false
                    ToastUtil.showShort(result.errorMsg)
                }
                //当请求发生异常时
                is Result.Error -> {
                    resetResultMutable.value = false
                    LogUtil.d("Error", result.throwable.message ?: "")
                    ToastUtil.showShort("数据出现点问题")
                }
            }
        }
    }
}
