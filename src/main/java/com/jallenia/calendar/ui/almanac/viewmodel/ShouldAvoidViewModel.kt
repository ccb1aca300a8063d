/*
 * Runs a search that sends a type, a value, a date range and a weekend flag to `api.searchYiJi`,
 * and publishes the outcome through LiveData. `initSearch` must run first, because it sets the
 * lateinit calendars that `refreshYiJiData` and `updatePicker` read. On success the range is
 * committed and shown as dotted dates with weekday and lunar month and day. On failure the
 * previous range and flag stay as they were and only a toast appears.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.YiJiDetailBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.LunarCalendar
import unnamed.LunarRepository

class ShouldAvoidViewModel : BaseViewModel<LunarRepository>() {
    private val dotDateFormat = SimpleDateFormat(
        "yyyy.MM.dd",
        Locale.getDefault()
    )
    private val dashDateFormat = SimpleDateFormat(
        "yyyy-MM-dd",
        Locale.getDefault()
    )

    /**
     * Set only by `initSearch` and sent unchanged with every later request.
     */
    var searchType = ""
        private set
    var searchValue = ""
        private set

    /**
     * Reading these before `initSearch` throws `UninitializedPropertyAccessException`.
     */
    private lateinit var startCalendar: Calendar
    private lateinit var endCalendar: Calendar

    val startDateLiveData = MutableLiveData<String>()
    val endDateLiveData = MutableLiveData<String>()
    val pickerLiveData = MutableLiveData<ShouldAvoidShowPickerModel>()
    /**
     * Holds the weekend flag of the last successful request, and starts as false.
     */
    val justLookWeekendLiveData = MutableLiveData(false)
    val yiJiDetailLiveData = MutableLiveData<YiJiDetailBean>()

    // Formats a date as "yyyy.MM.dd 周<weekday> <lunar month>月<lunar day>"
    private suspend fun computeDate(calendar: Calendar): String {
        // The lunar conversion and formatting run on the IO dispatcher, and the caller resumes on
        // its own dispatcher with the string.
        return withContext(Dispatchers.IO) {
            val lunarCalendar = LunarCalendar(calendar.time)
            dotDateFormat.format(calendar.time) + " 周${
                lunarCalendar.weekDay()
            } ${lunarCalendar.lunarMonth()}月${
                lunarCalendar.lunarDay()
            }"
        }
    }

    fun initSearch(searchType: String, searchValue: String) {
        this.searchType = searchType
        this.searchValue = searchValue
        startCalendar = Calendar.getInstance()
        // The default range is three months from now; for example, 15 Jan gives 15 Apr, while 30
        // Nov gives the last day of February, since `Calendar.add` clamps the day.
        endCalendar = Calendar.getInstance().apply {
            add(Calendar.MONTH, 3)
        }
        doGetYiJiData(startCalendar, endCalendar)
    }

    fun refreshYiJiData(justLookWeekend: Boolean) {
        doGetYiJiData(startCalendar, endCalendar, justLookWeekend)
    }

    fun updatePicker(justLookWeekend: Boolean) {
        // The first argument is the caller's requested flag, and the last is the flag of the last
        // committed search.
        pickerLiveData.value = ShouldAvoidShowPickerModel(
            justLookWeekend,
            startCalendar,
            endCalendar,
            justLookWeekendLiveData.value ?: false
        )
    }

    fun doGetYiJiData(
        startTemp: Calendar,
        endTemp: Calendar,
        justLookWeekend: Boolean = false,
    ) {
        viewModelScope.launch {
            // The dates are formatted and the request is built and executed off the main thread.
            when (val result = withContext(Dispatchers.IO) {
                val startDate = dashDateFormat.format(startTemp.time)
                val endDate = dashDateFormat.format(endTemp.time)
                val request = HashMap<String, String>().apply {
                    this["searchType"] = searchType
                    this["searchValue"] = searchValue
                    this["startDate"] = startDate
                    this["endDate"] = endDate
                    this["justLookWeekend"] = if (justLookWeekend) "1" else "0"
                }
                execute { api.searchYiJi(request) }
            }) {
                is Result.Success -> {
                    // The range is committed only here, so a failed search leaves the shown dates
                    // untouched.
                    startCalendar = startTemp
                    endCalendar = endTemp

                    val startDate = computeDate(startCalendar)
                    val endDate = computeDate(endCalendar)

                    startDateLiveData.value = startDate
                    endDateLiveData.value = endDate
                    justLookWeekendLiveData.value = justLookWeekend
                    yiJiDetailLiveData.value = result.data
                }
                is Result.Failure -> {
                    // The server's message is shown; other outcomes get a generic toast, and
                    // `Error` also logs its throwable.
                    ToastUtil.showShort(result.errorMsg)
                }
                is Result.Error -> {
                    ToastUtil.showLong("出现点问题")
                    LogUtil.d("宜忌详情", result.throwable.toString())
                }
                else -> {
                    ToastUtil.showLong("出现点问题")
                }
            }
        }
    }
}
