/*
 * Builds the settings screen's row list and runs two account calls, logout and account
 * cancellation, and exposes the results through read-only LiveData. Each method launches in
 * viewModelScope and does its work on Dispatchers.IO via async. It then awaits and sets the
 * LiveData back in the launching coroutine. Both account calls write one shared result stream, so
 * an observer sees true or false without knowing which call produced it.
 */
package com.jallenia.calendar.ui.my.viewmodel

import android.content.Context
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
import com.jallenia.calendar.ui.my.adapter.SettingModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SettingViewModel : BaseViewModel<BaseRepository<*>>() {

    /**
     * Backing field that only this class writes; the UI observes items.
     */
    private val mutableItems=MutableLiveData<List<SettingModel>>()
    val items:LiveData<List<SettingModel>>
        get()=mutableItems

    /**
     * Written by both doLoginOut and cancelLogin; it is set to true only on Result.Success.
     */
    private val mutableLoginResult=MutableLiveData<Boolean>()
    val loginResult:LiveData<Boolean>
        get()=mutableLoginResult

    fun doGetItemList(context: Context){
        viewModelScope.launch {
            // Building the list in async on IO and awaiting it at once keeps the work off the
            // launching thread, while the value assignment happens back in the launching
            // coroutine.
            mutableItems.value = async(Dispatchers.IO) {
                val result=ArrayList<SettingModel>()
                // The rows appear in this order; the last one omits the string and float-array
                // arguments.
                result.add(SettingModel("隐私条款",SettingModel.TYPE_PRIVATE,"", floatArrayOf(11f,11f,0f,0f)))
                result.add(SettingModel("用户协议",SettingModel.TYPE_USER,"", floatArrayOf(0f,0f,0f,0f)))
                result.add(SettingModel("建议反馈",SettingModel.TYPE_FEEDBACK,"", floatArrayOf(0f,0f,11f,11f)))
                result.add(SettingModel("客服QQ",SettingModel.TYPE_QQ))
                result
            }.await()
        }
    }

    // Logs out by registering a fresh tourist account
    fun doLoginOut(){
        viewModelScope.launch {
            val mResult = async(Dispatchers.IO) {
                // The request is sent with an empty parameter map, and execute turns the API call
                // into a Result.
                execute {
                    val loginParams = HashMap<String, String>()
                    getApi().doRegisterTourist(loginParams)
                }
            }.await()

            // Success stores the returned data through UserInfoManager.loginSuccess; Failure and
            // Error both report false and show a toast.
            when (mResult) {
                is Result.Success -> {
                    UserInfoManager.loginSuccess(mResult.data)
                    mutableLoginResult.value=true

                }
                is Result.Failure -> {
                    mutableLoginResult.value=false
                    ToastUtil.showShort(mResult.errorMsg)
                }
                is Result.Error -> {
                    mutableLoginResult.value=false
                    // A null throwable message is logged as an empty string.
                    LogUtil.d("Error", "${mResult.throwable.message ?: ""}")
                    ToastUtil.showShort("数据出现点问题")
                }
            }
        }
    }

    //注销账号
    fun cancelLogin(){
        viewModelScope.launch {
            val mResult = async(Dispatchers.IO) {
                execute {
                    val loginParams = HashMap<String, String>()
                    getApi().cancelLogin(loginParams)
                }
            }.await()

            when (mResult) {
                is Result.Success -> {
                    // As in logout, a successful cancellation passes the response data to
                    // UserInfoManager.loginSuccess and reports true.
                    UserInfoManager.loginSuccess(mResult.data)
                    mutableLoginResult.value=true

                }
                is Result.Failure -> {
                    mutableLoginResult.value=false
                    ToastUtil.showShort(mResult.errorMsg)
                }
                is Result.Error -> {
                    mutableLoginResult.value=false
                    LogUtil.d("Error", "${mResult.throwable.message ?: ""}")
                    ToastUtil.showShort("数据出现点问题")
                }
            }
        }

    }
}
