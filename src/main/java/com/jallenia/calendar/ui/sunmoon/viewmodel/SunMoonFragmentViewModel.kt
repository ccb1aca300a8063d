/*
 * Requests weather data for a latitude, longitude and area id through the shared API and posts a
 * successful result to weatherData. Any other result is ignored, so observers keep the last value.
 * A separate date LiveData is only ever set by refreshToday.
 */
package com.jallenia.calendar.ui.sunmoon.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import java.util.Date
import java.util.HashMap

class SunMoonFragmentViewModel: BaseViewModel<BaseRepository<*>>() {

    val weatherData=MutableLiveData<WeatherHomeBean>()
    private val date = MutableLiveData<Date>()
    /**
     * This is captured once when the view model is created, so refreshToday always posts this same
     * Date, not the current time.
     */
    private val today = Date()
    fun getDate(): MutableLiveData<Date> {
        return date
    }
    /**
     * @param latitude
     */
    fun loadSunMoonData(latitude: Double, longitude: Double, areaId: String) {
        launch(block = {
            // 请求参数
            val params = HashMap<String, String>().apply {
                put("cityId", areaId)
                put("lon", longitude.toString())
                put("lat", latitude.toString())
            }
            execute { getApi().getHomeWeatherInfo(params) }
        }, onSuccess = {
            when (it) {
                is Result.Success -> {
                    weatherData.setValue(it.data)
                }

                else -> {
                }

            }
        })

    }

    fun refreshToday() {
        date.value = today
    }
}
