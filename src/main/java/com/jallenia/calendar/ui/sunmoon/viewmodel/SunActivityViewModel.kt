/*
 * Loads the daily detail list for a city and its latitude and longitude. The list and its first
 * element are exposed as LiveData, and both are updated only when the request returns
 * Result.Success.
 */
package com.jallenia.calendar.ui.sunmoon.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.DailyDetailBean
import com.jallenia.base.data.bean.DailyDetailResp
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute

/**
 * 太阳页面：按城市和经纬度加载每日数据
 */
class SunActivityViewModel : BaseViewModel<BaseRepository<*>>() {
    var dailyDetailList = MutableLiveData<List<DailyDetailBean>>()
        private set
    /**
     * dailyDetail holds the first list entry and is not reset by a later empty response.
     */
    var dailyDetail = MutableLiveData<DailyDetailBean>()
        private set

    fun getSunMoonData(lat: Double, lon: Double, areaId: String) {
        launch({
            // The request carries three string parameters: cityId from areaId, and lon and lat
            // from the Double values' toString.
            val params = HashMap<String, String>().apply {
                put("cityId", areaId)
                put("lon", lon.toString())
                put("lat", lat.toString())
            }
            execute { api.getDailyModel(params) }
        }, { result: Result<DailyDetailResp> ->
            if (result is Result.Success) {
                result.data.list.let {
                    // A null list becomes an empty list, so observers of dailyDetailList still
                    // receive a value after every successful response.
                    dailyDetailList.value = it ?: arrayListOf()
                    if(it?.isNotEmpty() == true) {
                        dailyDetail.value = it[0]
                    }
                }
            }
        })
    }

}
