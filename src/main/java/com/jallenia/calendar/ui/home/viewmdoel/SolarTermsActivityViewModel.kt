/*
 * Fetches the upcoming festival and solar-term list from the API and publishes it through
 * upcomingFestivals for the page to observe; loadUpcomingFestivals runs the request through the
 * base launch/execute helpers, and only a Result.Success updates the LiveData.
 */
package com.jallenia.calendar.ui.home.viewmdoel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.LatelyFestivalBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi

/**
 * 节气页面ViewModel
 */
class SolarTermsActivityViewModel : BaseViewModel<BaseRepository<*>>() {

    // 即将到来的节日/节气数据
    val upcomingFestivals = MutableLiveData<List<LatelyFestivalBean>>()

    /**
     * 加载即将到来的节日/节气
     */
    fun loadUpcomingFestivals() {
        launch(
            block = {
                execute {
                    // The request is sent with an empty parameter map.
                    val params = hashMapOf<String, String>()
                    getApi().latelyFestival(params)
                }
            },
            onSuccess = {
                if (it is Result.Success) {
                    val festivals = it.data.list
                    upcomingFestivals.value = festivals
                }
            }
        )
    }
}
