/*
 * Keeps the lunar day shown on the auspicious lunar screen and helps look it up. lunarLiveData
 * holds the current LunarDate, set from repository lookups or by shifting days.
 * selectedLunarLiveData is set only by loadCurrentLunar. lunarCalendarLiveData holds the
 * LunarCalendar built from an id. shiftByDays reads that calendar, so loadLunarById must have
 * posted one first, or the shift does nothing.
 */
package com.jallenia.calendar.ui.auspicious.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.model.LunarDate
import kotlinx.coroutines.launch
import unnamed.LunarCalendar
import unnamed.LunarDateConverter
import unnamed.LunarDateFactory
import unnamed.LunarRepository
import unnamed.LunarSettings

class AuspiciousLunarActivityViewModel : BaseViewModel<LunarRepository>() {
    val lunarLiveData = MutableLiveData<LunarDate>()
    val selectedLunarLiveData = MutableLiveData<LunarDate?>()
    val lunarCalendarLiveData = MutableLiveData<LunarCalendar>()


    fun loadLunarById(id: Int) {
        viewModelScope.launch {
            // Only lunarCalendarLiveData is updated; lunarLiveData keeps its value until a shift
            // or a lookup.
            val lunarDate = LunarDateConverter.toDate(id)
            val calendar = LunarDateFactory.toCalendar(lunarDate)
            lunarCalendarLiveData.value = calendar
        }
    }

    fun getCurrentLunarId(): Int {
        // Returns 0 while no lunar date has been loaded.
        return lunarLiveData.value?.id ?: 0
    }

    fun setCurrentLunarByDay(year: String, month: String, day: String) {
        viewModelScope.launch {
            val results = mRepository.getLunarsByDate(year, month, day)
            // Only the first match is used. An empty result leaves the current date in place.
            if (results.size > 0) {
                lunarLiveData.value = results[0]
            }
        }
    }

    fun loadCurrentLunar() {
        viewModelScope.launch {
            val year = LunarSettings.year()
            val month = LunarSettings.month()
            val date = LunarSettings.day()
            val results = mRepository.getLunarsByDate(year, month, date)
            if (results.size > 0) {
                lunarLiveData.value = results[0]
                // The same first result becomes both the current and the selected date.
                selectedLunarLiveData.value = results[0]
            }
        }
    }

    /**
     * Sorts 28 single-character names into seven results, four names each. The whole string must
     * match, so any other input, including an empty or multi-character one, returns an empty
     * string.
     */
    fun starToElement(stars: String): String {
        return when (stars) {
            "井", "奎", "斗", "角" -> "木"
            "亢", "娄", "牛", "鬼" -> "金"
            "女", "柳", "氐", "胃" -> "土"
            "室", "尾", "翼", "觜" -> "火"
            "参", "壁", "箕", "轸" -> "水"
            "危", "张", "心", "毕" -> "月"
            "房", "星", "昴", "虚" -> "日"
            else -> ""
        }
    }




    fun shiftByDays(days: Int) {
        lunarCalendarLiveData.value?.apply {
            // Counts from the calendar held in lunarCalendarLiveData, which this method does not
            // change. So days is an offset from that base, not from the last shown day.
            val result = next(days)
            lunarLiveData.value = LunarDateConverter.toLunarDate(LunarCalendar(result.solar, false))
        }
    }

}
