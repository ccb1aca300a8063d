/*
 * Holds private observable holders for lunar calendar data and received gold data, plus a mutable
 * daily point task that starts as a default instance, served through LunarRepository.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.TaskCenterData
import unnamed.LunarCalendar
import unnamed.LunarRepository

class LunarViewModel : BaseViewModel<LunarRepository>() {
    private val stateLiveData = MutableLiveData<LunarCalendar>()
    //获取金币数据
    private val receiveGoldLiveData = MutableLiveData<ReceiveGoldData>()
    private var pointDailyTask = TaskCenterData.PointDailyTask()
}
