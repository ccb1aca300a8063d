/*
 * Loads one life-index detail for a place and exposes it as LiveData. fetchLifeIndexDetail builds
 * the request map inside launch, and the success callback publishes the data, so observers of
 * lifeIndexDetail see only successful results.
 */
package com.jallenia.calendar.ui.weatherdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.LifeIndexDetailBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi

class LifeDetailViewModel: BaseViewModel<BaseRepository<*>>(){
    private val _lifeIndexDetail = MutableLiveData<LifeIndexDetailBean>()
    val lifeIndexDetail: MutableLiveData<LifeIndexDetailBean> get() = _lifeIndexDetail

    fun fetchLifeIndexDetail(cityId: String,lon: String,lat: String,lifeIndexType: String){
        launch(
            block = {
                val map = HashMap<String,String>()
                map["cityId"] = cityId
                map["lon"] = lon
                map["lat"] = lat
                map["lifeIndexType"] = lifeIndexType
                execute { getApi().lifeIndexDetail(map) }
            },
            onSuccess = {
                if(it is Result.Success){
                    // Any Result other than Success is ignored here, so observers keep the
                    // previous value.
                    lifeIndexDetail.value = it.data
                }
            }
        )

    }
}
