/*
 * Holds the clock-in state: receivePoint claims points and, only on a Success result, calls
 * getClockInDetail, which fetches the clock-in details and publishes them through clockInInfo.
 * Both requests go through launch and execute with an empty parameter map, and both ignore
 * non-Success results and the third callback.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.ClockInInfoBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute

class ClockInViewModel : BaseViewModel<BaseRepository<*>>() {
    // 签到信息LiveData
    val clockInInfo = MutableLiveData<ClockInInfoBean>()

    /**
     * 签到领积分
     */
    fun receivePoint() {
        launch({
            execute {
                api.receiveClockInPoint(hashMapOf())
            }
        }, { it: Result<String> ->
            when (it) {
                is Result.Success -> {
                    //签到成功
                    getClockInDetail()
                }
                else -> {}
            }
        }, {})
    }

    /**
     * 获取签到信息
     */
    fun getClockInDetail() {
        launch({
            execute {
                api.checkClockIn(hashMapOf())
            }
        }, { it: Result<ClockInInfoBean> ->
            when (it) {
                is Result.Success -> {
                    // Only a Success result updates clockInInfo, so a failed refresh leaves the
                    // last published bean in place.
                    clockInInfo.value = it.data
                }
                else -> {}
            }
        }, {})
    }
}
