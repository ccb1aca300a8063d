/*
 * Turns an integer id into a LunarCalendar and publishes it on lunarData, doing the work in
 * viewModelScope so it is cancelled once the ViewModel is cleared.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jallenia.base.base.BaseViewModel

import kotlinx.coroutines.launch

import unnamed.LunarDateConverter
import unnamed.LunarDateFactory
import unnamed.LunarCalendar
import unnamed.LunarRepository

class CompassViewModel : BaseViewModel<LunarRepository>() {

    val lunarData = MutableLiveData<LunarCalendar>()

    // id 为 -1 时发布空的农历数据
    fun getLunarById(id: Int) {
        // viewModelScope runs on the main dispatcher, which is what assigning lunarData.value
        // (rather than postValue) requires.
        viewModelScope.launch {
            if (-1 == id) {
                lunarData.value = LunarCalendar()
                return@launch
            }
            // Any id other than -1 goes id to date to calendar.
            val date = LunarDateConverter.toDate(id)
            val lunarCalender = LunarDateFactory.toCalendar(date)
            lunarData.value = lunarCalender
        }
    }
}
