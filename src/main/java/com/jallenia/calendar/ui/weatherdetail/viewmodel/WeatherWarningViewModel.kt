/*
 * Fetches the weather warning for a city and its coordinates and exposes it as observable
 * LiveData; launch runs the wrapped request, and the success callback posts only a Result.Success
 * payload.
 */
package com.jallenia.calendar.ui.weatherdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.WeatherWarningBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi

class WeatherWarningViewModel : BaseViewModel<BaseRepository<*>>() {
    val warningLiveData = MutableLiveData<WeatherWarningBean>()

    fun getWeatherWarning(cityId: String, lon: String, lat: String) {
        launch(
            {
                val params = HashMap<String, String>()
                params["cityId"] = cityId
                params["lon"] = lon
                params["lat"] = lat
                execute { getApi().getCurrentWeatherWarning(params) }
            },
            onSuccess = { result ->
                if (result is Result.Success) {
                    // postValue passes the value to the main thread from any thread; on failure
                    // the previous warning stays in place.
                    warningLiveData.postValue(result.data)
                }
            }
        )
    }
}
