/*
 * Runs two background refreshes for the main screen. refreshMemberData fetches member info and
 * passes a successful result to UserInfoManager. refreshNotification reads the weather JSON cached
 * under the given code and parses it with Gson into HomeWeatherTotalData. It then posts a
 * WeatherDetailEvent on the default EventBus for subscribers to render. Neither method returns
 * anything; results leave only through these side effects.
 */
package com.jallenia.calendar.ui.main

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.CacheUtil
import com.google.gson.Gson
import kotlinx.coroutines.launch
import unnamed.WeatherDetailEvent
import org.greenrobot.eventbus.EventBus

class MainViewModel : BaseViewModel<BaseRepository<*>>(){

    fun onInit() {

    }

    /**
     * 刷新会员信息
     */
    fun refreshMemberData() {
        // Sends an empty parameter map; any result that is not Result.Success is dropped silently.
        launch({ execute { api.doCalendarMemberInfo(HashMap()) } }, onSuccess = {
            if (it is Result.Success) {
                UserInfoManager.updateMemberInfo(it.data)
            }
        })
    }


    /**
     * 更新通知栏天气Notification
     */
    fun refreshNotification(code: Int) {
        // Bound to viewModelScope, so the coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val weatherListJson = CacheUtil.getSharedPreferences(code.toString())
            if (!TextUtils.isEmpty(weatherListJson)) {
                // Index 1 of the daily list is what gets posted, so a single-day list is skipped
                // below.
                val weatherList = Gson().fromJson<HomeWeatherTotalData?>(
                    weatherListJson,
                    HomeWeatherTotalData::class.java
                )
                // Posts only when parsing produced data with at least two daily entries.
                if (weatherList!=null && !weatherList.weatherHomeBean.weatherDailyList.isEmpty() && weatherList.weatherHomeBean.weatherDailyList.size > 1) {
                    // The event hides the listen-weather entry and shows the should/avoid line in
                    // the notification.
                    EventBus.getDefault().post(WeatherDetailEvent(
                        weatherList.weatherHomeBean.realtimeData,
                        weatherList.weatherHomeBean.weatherDailyList[1],
                        showListenWeather = false,
                        showYiJi = true))
                }
            }
        }
    }
}
