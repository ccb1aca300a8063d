/*
 * Registers the device as a tourist account during splash and reports the outcome through
 * callbacks. login runs the request inside the base view model's launch. A Success result stores
 * the returned user data through UserInfoManager before calling onSuccess, while any other result
 * or an error calls onFail.
 */
package com.jallenia.calendar.ui.splash

import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.jallenia.ad.util.LogUtil
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.AppConfigBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.manager.UserInfoManager
import unnamed.LunarSettings

class SplashViewModel : BaseViewModel<BaseRepository<*>>() {
    private val appConfig = MutableLiveData<AppConfigBean>()
    private val loginSucceeded = MutableLiveData<Boolean>()
    private val errorMessage = MutableLiveData<String>()

    fun login(onSuccess: () -> Unit, onFail: () -> Unit) {
        // The block's last expression, the execute result, is the value the onSuccess handler
        // receives as it.
        launch(
            block = {
                val params = HashMap<String, Any?>()
                params["deviceId"] = UserInfoManager.getDeviceId()
                params["model"] = Build.MODEL
                params["realChannel"] = LunarSettings.getRealChannel()
                execute { api.doRegisterTourist(HashMap<String, String>()) }

            }, onSuccess = {
                when (it) {
                    is Result.Success -> {
//                        登录成功 保存用户信息
                        UserInfoManager.loginSuccess(it.data)
                        // Runs only after loginSuccess, so the caller sees the saved user
                        // information.
                        onSuccess()
                    }

                    else -> {
                        // Every Result other than Success ends here and is handled like the
                        // onError path below.
                        LogUtil.d("zfj","22222222222222")
//                        登录失败
                        onFail()
                    }
                }
            }, onError = {
                LogUtil.d("zfj","44444444444444")
//                登录失败
                onFail()
            }
        )
    }

}
