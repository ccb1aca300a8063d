/*
 * Publishes the list of TimeAvoidData for the present moment: getTimeAvoidDataList builds a
 * LunarCalendar from the current Date and hands its solar date to LunarDateConverter, along with
 * whether it equals AppInfoProvider's current date, then stores the result in
 * timeAvoidDataLiveData.
 */
package com.jallenia.calendar.ui.auspicious.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.TimeAvoidData
import java.util.Date
import kotlinx.coroutines.launch
import unnamed.AppInfoProvider
import unnamed.LunarCalendar
import unnamed.LunarDateConverter

class ChooseAuspiciousDayFragmentViewModel : BaseViewModel<BaseRepository<*>>() {
    val timeAvoidDataLiveData = MutableLiveData<List<TimeAvoidData>>()

    fun getTimeAvoidDataList() {
        viewModelScope.launch {
            val lunar=LunarCalendar(Date())
            // true when the stored date is the current day
            val isToday=  lunar.solar.toYmd()== AppInfoProvider.getCurrentDate()
            // Setting value directly is allowed here because viewModelScope runs this coroutine on
            // the main thread.
            timeAvoidDataLiveData.value =LunarDateConverter.getTimeAvoidList(isToday,
                    lunar.solar.toYmd())
        }
    }
}
