/*
 * Keeps the weather-detail screen's state in three LiveData holders: the current conditions, the
 * list of daily entries and the day currently selected. getDailyWeatherDetail fetches a day's
 * detail only once, replaces that day's entry in the list, flags it loaded and then calls
 * selectDay. selectDay marks the chosen entry and sets its chart bounds from its future
 * temperatures. weatherDaily must already hold a list before either method is called.
 */
package com.jallenia.calendar.ui.weatherdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.WeatherCurrentDetailBean
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.bean.WeatherDailyBeanV2.ItemFutureWeatherV2
import com.jallenia.base.data.bean.WeatherDailyBeanV2.ItemWeatherDailyBeanV2
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi

class WeatherDetailViewModel : BaseViewModel<BaseRepository<*>>() {
    private val weatherCurrentDetail = MutableLiveData<WeatherCurrentDetailBean>()
    private val weatherDaily = MutableLiveData<WeatherDailyBeanV2>()
    private var selectedDaily = MutableLiveData<ItemWeatherDailyBeanV2>()

    /**
     * Orders by temperature after truncating to Int, so "21.7" and "21.2" compare as equal at 21.
     */
    private class TemperatureAscComparator : Comparator<ItemFutureWeatherV2> {
        override fun compare(o1: ItemFutureWeatherV2, o2: ItemFutureWeatherV2): Int {
            return compareValues(
                o1.temperature.toDouble().toInt(), o2.temperature.toDouble().toInt()
            )
        }
    }

    private class TemperatureDescComparator : Comparator<ItemFutureWeatherV2> {
        override fun compare(o1: ItemFutureWeatherV2, o2: ItemFutureWeatherV2): Int {
            return compareValues(
                o2.temperature.toDouble().toInt(), o1.temperature.toDouble().toInt()
            )
        }
    }

    /**
     * Sorts the given list in place and returns its first element; an empty list yields the
     * fallback of -20. For example, ["3.5", "-1.2"] sorts to -1, 3 and returns -1.
     */
    private fun getMinTemperature(futureWeaterlist: MutableList<ItemFutureWeatherV2>): Int {
        var minTemperature = -20
        if (futureWeaterlist.size == 0) {
            return minTemperature
        }
        if (futureWeaterlist.size > 1) {
            futureWeaterlist.sortWith(TemperatureAscComparator())
        }
        minTemperature = futureWeaterlist[0].temperature.toDouble().toInt()
        return minTemperature
    }

    /**
     * Mirror of getMinTemperature using descending order, with 20 as the fallback for an empty
     * list.
     */
    private fun maxTemperature(futureWeaterlist: MutableList<ItemFutureWeatherV2>): Int {
        var maxTemperature = 20
        if (futureWeaterlist.size == 0) {
            return maxTemperature
        }
        if (futureWeaterlist.size > 1) {
            futureWeaterlist.sortWith(TemperatureDescComparator())
        }
        maxTemperature = futureWeaterlist[0].temperature.toDouble().toInt()
        return maxTemperature
    }

    /**
     * Requires weatherDaily to hold a value and index to be within the list, otherwise it throws.
     * Each entry's isSelect becomes true only when it equals the chosen entry.
     */
    fun selectDay(index: Int) {
        val dailyBean = weatherDaily.value
        val dailyList = dailyBean!!.weatherDailyList
        val oldSelectDay = dailyList[index]
        for (dailyInList in dailyList) dailyInList.isSelect = oldSelectDay == dailyInList
        // Copying the list keeps the in-place sorts from reordering the day's own
        // futureWeatherList.
        val futureWeatherList = ArrayList<ItemFutureWeatherV2>()
        if (oldSelectDay.futureWeatherList.size > 0) {
            futureWeatherList.addAll(oldSelectDay.futureWeatherList)
            // Adds a margin of 2 on each side, so temperatures from 18 to 30 give maxTop 32 and
            // minTop 16. A day with no future entries keeps its old bounds.
            oldSelectDay.maxTop = maxTemperature(futureWeatherList) + 2
            oldSelectDay.minTop = getMinTemperature(futureWeatherList) - 2
        }
        selectedDaily.value = oldSelectDay
    }

    val weatherCurrentDetail_: MutableLiveData<WeatherCurrentDetailBean>
        get() = weatherCurrentDetail
    val weatherDaily_: MutableLiveData<WeatherDailyBeanV2>
        get() = weatherDaily
    val selectedDaily_: MutableLiveData<ItemWeatherDailyBeanV2>
        get() = selectedDaily

    /**
     * daily is a zero-based index into the list, while the request sends daily + 1.
     */
    fun getDailyWeatherDetail(cityId: String, lon: String, lat: String, daily: Int) {
        val dailyBean = weatherDaily.value
        val currentDaily = dailyBean?.weatherDailyList
        if (currentDaily.isNullOrEmpty()) return
        val day = currentDaily[daily]
        // A day that is already loaded is reselected without a network request.
        if (day.isLoaded) {
            selectDay(daily)
            return
        }
        launch({
            val params = HashMap<String, String>()
            params["cityId"] = cityId
            params["lon"] = lon
            params["lat"] = lat
            params["daily"] = (daily + 1).toString()
            execute { getApi().getDailyDetail(params) }
        }, { result ->
            when (result) {
                is Result.Success -> {
                    // The size check stops an out-of-range write if the list shrank while the
                    // request ran. Non-success results are ignored.
                    if (weatherDaily_.value!!.weatherDailyList.size > daily) {
                        weatherDaily_.value!!.weatherDailyList[daily] = result.data
                        weatherDaily_.value!!.weatherDailyList[daily].isLoaded = true
                        selectDay(daily)
                    }
                }
                else -> {}
            }
        })
    }
}
