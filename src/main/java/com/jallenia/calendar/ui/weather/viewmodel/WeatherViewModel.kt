/*
 * Loads, caches and publishes the weather for one city. initData first shows any
 * HomeWeatherTotalData cached under the city's areaId. It refetches when nothing is cached, the
 * cache is older than four hours, or a refresh is forced. A refetch resolves the place with
 * getPlaceById, then loads the home forecast, forty-day trend and selected-day detail in parallel.
 * The combined result is cached, pushed to homeWeatherLiveData, and the resolved address replaces
 * its entry in the saved city list.
 */
package com.jallenia.calendar.ui.weather.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.util.CacheUtil
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import unnamed.Analytics
import unnamed.CityPreference
import unnamed.WeatherHelper
import unnamed.WeatherRepository

/**
 * 天气
 */
class WeatherViewModel:BaseViewModel<WeatherRepository>() {

    /**
     * Filled by dealText2Audio and read through getAudioText.
     */
    private val audioTextLiveData = MutableLiveData<String>()
    private var loadingLiveData = MutableLiveData<Boolean>(false)
    private var homeWeatherText=""
    /**
     * Latest combined weather, whether read from the cache or fetched, exposed through
     * homeWeather.
     */
    private val homeWeatherLiveData = MutableLiveData<HomeWeatherTotalData>()
    private var shouldRefresh = true
    private var pointDailyTask = TaskCenterData.PointDailyTask()
    /**
     * Expects the address already resolved by getPlaceById, since it reads areaId, lon and lat
     * from it.
     */
    private suspend fun getHomeWeatherInfoAndFortyDayTrend(itemAddressBean: MyAddressBean.ItemAddressBean) {
        Analytics.logEvent("weather_home_normal_user")
        val params=HashMap<String,String>()
        params["cityId"]=itemAddressBean.areaId.toString()
        params["lon"]=itemAddressBean.lon
        params["lat"]=itemAddressBean.lat
        // The forecast and trend jobs share one params map, while the detail job receives the
        // whole address.
        val homeWeatherJob =
            viewModelScope.async(Dispatchers.IO, block = HomeWeatherLoadCoroutine(params))
        val fortyDayTrendJob =
            viewModelScope.async(Dispatchers.IO, block = FortyDayTrendLoadCoroutine(params))
        val selectDayJob =
            viewModelScope.async(Dispatchers.IO, block = DailyDetailLoadCoroutine(itemAddressBean))
        homeWeatherJob.start()
        fortyDayTrendJob.start()
        selectDayJob.start()
        // Awaiting all three before building the result means the total wait equals the slowest
        // request.
        val homeWeatherResult: Result<Any> = homeWeatherJob.await()
        val fortyDayTrendResult: Result<Any> = fortyDayTrendJob.await()
        val selectDayResult: Result<Any> = selectDayJob.await()
        val homeWeatherTotalData = HomeWeatherTotalData().also {
            it.selectPlace = itemAddressBean
        }
        homeWeatherResult.let{
            if(it is Result.Success){
                val weatherHomeBean  =it.data as WeatherHomeBean
                // Sorting happens on this copy, so weatherDailyList keeps its original order.
                val weatherData = mutableListOf<WeatherHomeBean.ItemDailyBean>()
                weatherData.addAll(weatherHomeBean.weatherDailyList)
                // For example, a first sorted maxTemperature of 31 gives maxTop 33, and a
                // minTemperature of 18 gives minTop 16; both top and bottom bounds get these same
                // values.
                var maxTop = maxTopTemperature(weatherData)+2
                var minTop = minTopTemperature(weatherData)-2
                weatherHomeBean.maxTop = maxTop
                weatherHomeBean.minTop = minTop
                weatherHomeBean.maxBottom = maxTop
                weatherHomeBean.minBottom = minTop
                homeWeatherTotalData.weatherHomeBean = weatherHomeBean
            }else{
                // A failed request still yields a non-null bean, so observers always receive a
                // full HomeWeatherTotalData.
                homeWeatherTotalData.weatherHomeBean = WeatherHomeBean()
            }
        }
        fortyDayTrendResult.let{
            if(it is Result.Success){
                val fortyDayTrendBean  = it.data as FortyDayTrendBean
                homeWeatherTotalData.fortyDayTrendBean = fortyDayTrendBean
            }else{
                homeWeatherTotalData.fortyDayTrendBean = FortyDayTrendBean()
            }
        }
        // Unlike the other two, a failed detail request leaves selectDayData at its default.
        selectDayResult.let{
            if(it is Result.Success){
                val itemWeatherDailyBeanV2  = it.data as WeatherDailyBeanV2.ItemWeatherDailyBeanV2
                homeWeatherTotalData.selectDayData = itemWeatherDailyBeanV2
            }
        }
        // initData compares this timestamp against its four-hour window.
        homeWeatherTotalData.refreshTime = System.currentTimeMillis()
        // Stored under the same areaId string that initData reads back.
        CacheUtil.updateSharedPreferences(
            itemAddressBean.areaId.toString(),
            Gson().toJson(homeWeatherTotalData)
        )
        // LiveData's value setter must run on the main thread.
        homeWeatherLiveData.value = homeWeatherTotalData
    }
    /**
     * Replaces only the first saved city with the same areaId and rewrites the whole list; with no
     * match, nothing is saved.
     */
    private fun saveAddress(itemAddressBean: MyAddressBean.ItemAddressBean) {
        val cityList = CityPreference.getCityList()
        for (i in cityList.indices) {
            if (cityList[i].areaId == itemAddressBean.areaId) {
                cityList[i] = itemAddressBean
                CityPreference.saveCityList(Gson().toJson(cityList))
                break
            }
        }
    }

    /**
     * Returns maxTemperature of whichever element the comparator puts first, reordering the list
     * passed in; an empty list throws IndexOutOfBoundsException.
     */
    private fun maxTopTemperature(dailyBeans: MutableList<WeatherHomeBean.ItemDailyBean>): Int {
         if (dailyBeans.size > 1) {
             dailyBeans.sortWith(MaxTemperatureComparator())
         }
        return dailyBeans[0].maxTemperature
     }
    /**
     * Called after maxTopTemperature on the same list, so it re-sorts with its own comparator.
     */
    private fun minTopTemperature(dailyBeans: MutableList<WeatherHomeBean.ItemDailyBean>): Int {
        if (dailyBeans.size > 1) {
            dailyBeans.sortWith(MinTemperatureComparator())
        }
        return dailyBeans[0].minTemperature
    }

    fun getLoading(): MutableLiveData<Boolean> {
        return loadingLiveData
    }
    /**
     * 文字转为音频
     */
    fun dealText2Audio(text: String) {
        // The first 22 characters of the result are dropped; a shorter result throws
        // StringIndexOutOfBoundsException.
        launch(Text2AudioFetchCoroutine(text), onSuccess = { result ->
            val substring = result.substring(22)
            getAudioText().value = substring
        })
    }

    /**
     * Gets audio text.
     *
     * @return the audio text
     */
    fun getAudioText(): MutableLiveData<String> {
        return audioTextLiveData
    }

    /**
     * Gets text.
     *
     * @return the text
     */
    /**
     * Sets text.
     *
     * @param text the text
     */
    var text: String
        get() = homeWeatherText
        set(text) {
            this.homeWeatherText = text
        }

    /**
     * 初始化数据
     */
    fun initData(address: MyAddressBean.ItemAddressBean,forceRefresh:Boolean =false) {
        val sharedPreferences = CacheUtil.getSharedPreferences(address.areaId.toString())
        if (!TextUtils.isEmpty(sharedPreferences)) {
            val homeWeatherTotalData = Gson().fromJson(sharedPreferences, HomeWeatherTotalData::class.java)
            if (homeWeatherTotalData != null) {
                homeWeatherLiveData.value = homeWeatherTotalData
            }
            val lastRefreshTime = homeWeatherTotalData.refreshTime
            // 4 * 60 * 60 * 1000 is 14,400,000 ms, so data refreshed at time T is reused until T
            // plus four hours.
            if (forceRefresh ||(lastRefreshTime + 4 * 60 * 60 * 1000) < System.currentTimeMillis()) {
                // Cached data stays visible while the refetch runs; the resolved address from the
                // first block is passed to the second.
                launch({ getPlaceById(address.areaId, address.areaName) },
                    { itemAddressBean: MyAddressBean.ItemAddressBean ->
                        getHomeWeatherInfoAndFortyDayTrend(itemAddressBean)
                        saveAddress(itemAddressBean)
                        // Only this stale-cache path calls updateDataForCity, and it passes the
                        // original address's coordinates, not the resolved ones.
                        updateDataForCity(address.areaId.toString(),address.lon,address.lat,1)
                    }
                )
            }
        } else {
            // With nothing cached, the data is always fetched.
            launch({
                getPlaceById(address.areaId,address.areaName)
            },
                { itemAddressBean: MyAddressBean.ItemAddressBean ->
                    getHomeWeatherInfoAndFortyDayTrend(itemAddressBean)
                    saveAddress(itemAddressBean)
                }
            )
        }
    }

    /**
     * Builds an address from the first place returned for placeId, then adds today's sky condition
     * and temperatures.
     */
    suspend fun getPlaceById(
        placeId: Int,
        customName: String?
    ): MyAddressBean.ItemAddressBean {
        val itemAddressBean = MyAddressBean.ItemAddressBean()
        //请求定位地址
        val placeResponse = mRepository.fetchPlaceById(placeId)
        // An empty response returns a bean with only default values and no weather request.
        if (placeResponse.size > 0) {
            itemAddressBean.areaId = placeResponse[0].id
            // A null or empty customName falls back to the server's name; "Home" would be kept as
            // is.
            itemAddressBean.areaName = if (customName.isNullOrEmpty()) placeResponse[0].name else customName
            itemAddressBean.areaLevel = Integer.parseInt(placeResponse[0].level!!)
            itemAddressBean.lon = placeResponse[0].lon!!
            itemAddressBean.lat = placeResponse[0].lat!!
            //获取位置天气
            val shortCastInfoResult = execute(TodaySkyconFetchCoroutine(itemAddressBean))
            if (shortCastInfoResult is Result.Success) {
                val weatherShortBean = shortCastInfoResult.data
                itemAddressBean.skycon =
                    WeatherHelper.getWeatherStatus(weatherShortBean.skyconNum)
                // parseInt throws NumberFormatException on values such as "23.5".
                itemAddressBean.maxTemp =
                    Integer.parseInt(weatherShortBean.maxTemperature)
                itemAddressBean.minTemp =
                    Integer.parseInt(weatherShortBean.minTemperature)
            }
        }
        return itemAddressBean
    }

    fun updateDataForCity(cityId: String, lon: String, lat: String, cityType: Int) {
    }

    /**
     * Gets home weather data.
     *
     * @return the home weather data
     */
    val homeWeather: MutableLiveData<HomeWeatherTotalData>
        get() = homeWeatherLiveData
}
