/*
 * Loads the profile and membership state for the "my" screen and runs WeChat login and one-click
 * login, exposing results through read-only LiveData backed by private mutable fields. Each method
 * starts a coroutine in viewModelScope, runs the blocking or network part on Dispatchers.IO
 * through async, and awaits it. It then writes LiveData or posts EventBus events back on the
 * scope's main dispatcher. Network calls return a Result whose Success, Failure and Error branches
 * decide what follows. The methods need no call order; each can be called on its own.
 */
package com.jallenia.calendar.ui.my.viewmodel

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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.AdSwitchEvent
import unnamed.LoginEvent
import unnamed.LunarSettings

class MyViewModel : BaseViewModel<BaseRepository<*>>() {

    /**
     * Only this class writes these values; views observe the public LiveData.
     */
    private val mutableUserProfile = MutableLiveData<UserProfileModel>()
    val userProfile: LiveData<UserProfileModel> = mutableUserProfile

    private val mutableMemberState = MutableLiveData<Boolean>()
    val memberState: LiveData<Boolean> = mutableMemberState

    /**
     * 获取用户信息
     */
    fun doGetUserProfile() {
        viewModelScope.launch {
            // The manager reads run off the main thread; await returns the model so the assignment
            // below runs on viewModelScope's main dispatcher, where LiveData.value may be set.
            val userProfileModel = async(Dispatchers.IO) {
                UserProfileModel(UserInfoManager.getNickname(), UserInfoManager.getAvatar())
            }.await()
            mutableUserProfile.value = userProfileModel
        }
    }

    /**
     * 获取会员状态
     */
    fun doGetComboList() {
        viewModelScope.launch {
            // The IO work comes from a separate block object, and its Result decides the member
            // state below.
            val comboListResponse = async(Dispatchers.IO, block = MyViewModelComboListDeferred()).await()

            when (comboListResponse) {
                is Result.Success -> {
                    // Only isMember equal to 1 counts as a member, so 0 or any other value gives
                    // false; the ad event below carries true when the user is not a member.
                    mutableMemberState.value = comboListResponse.data.isMember == 1
                    UserInfoManager.updateMemberInfo(comboListResponse.data)
                    EventBus.getDefault().post(AdSwitchEvent(!(comboListResponse.data.isMember == 1)))
                }

                else -> {
                    // Failure and Error alike report non-member, so observers still receive a
                    // value when the request fails.
                    mutableMemberState.value = false
                }
            }

        }
    }

    /**
     * 一键登录
     */
    fun doOneClickLogin(accessToken: String, callBack: () -> Unit) {
        // The coroutine body is a separate block object holding the token and callback, so when
        // the callback runs is decided there.
        viewModelScope.launch(block = MyViewModelOneClickLogin(callBack, accessToken))
    }

    fun loginByWeChat(code: String) {
        viewModelScope.launch {
            // 登录
            val loginDeferred = async(Dispatchers.IO) {
                // The request sends the WeChat code together with this device's id and channel.
                val requestParams = HashMap<String, String>()
                requestParams["code"] = code
                requestParams["deviceId"] = UserInfoManager.getDeviceId()
                requestParams["realChannel"] = LunarSettings.getRealChannel()
                execute { api.doBindWechat(requestParams) }
            }

            loginDeferred.await().let { loginResponse ->
                when (loginResponse) {
                    is Result.Success -> {
                        // The login data is stored before LoginEvent is posted; the failure
                        // branches only show a toast and post nothing.
                        UserInfoManager.loginSuccess(loginResponse.data)
                        EventBus.getDefault().post(LoginEvent(0))
                    }

                    is Result.Failure -> {
                        ToastUtil.showShort(loginResponse.errorMsg)
                    }

                    is Result.Error -> {
                        // A throwable with no message logs an empty string, and the user sees a
                        // generic toast rather than the raw error.
                        LogUtil.d("Error", loginResponse.throwable.message ?: "")
                        ToastUtil.showShort("数据出现点问题")
                    }
                }

            }
        }
    }
}
