/*
 * Supplies the home screen with three LiveData values: the newest note, today's hour-by-hour
 * auspicious and avoid data worked out locally, and upcoming festivals fetched from the API. Each
 * query method starts its own coroutine and, when it finishes, writes a single LiveData. The UI
 * observes these fields rather than getting return values, so the query methods may be called in
 * any order.
 */
package com.jallenia.calendar.ui.home.viewmdoel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.LatelyFestivalBean
import com.jallenia.base.data.bean.LatelyFestivalResult
import com.jallenia.base.data.bean.SolarTermsBean
import com.jallenia.base.data.bean.TimeAvoidData
import com.jallenia.base.data.model.Note
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import kotlinx.coroutines.launch
import java.util.Date
import unnamed.AppInfoProvider
import unnamed.LunarCalendar
import unnamed.LunarDateConverter
import unnamed.NoteHelper

class HomeFragmentViewModel : BaseViewModel<BaseRepository<*>>() {

    val newsNote = MutableLiveData<Note>()

    fun queryNewsNotes() {
        viewModelScope.launch {
            // Reads one note starting at offset 0. A null result is treated as an empty list, so
            // newsNote keeps its earlier value when there are no notes.
            val notes = NoteHelper.queryByLimit(0, 1) ?: ArrayList()
            if (notes.isNotEmpty()) {
                newsNote.value = notes[0]
            }
        }
    }

    val solarTerms = MutableLiveData<List<SolarTermsBean>>()

    //查询时辰吉凶 时辰宜忌
    val timeAvoidList = MutableLiveData<List<TimeAvoidData>>()

    //最近即将到来的节日
    val upcomingFestivals = MutableLiveData<List<LatelyFestivalBean>>()

    /**
     * 查询时辰吉凶数据
     */
    fun getTimeAvoidDataList() {

        viewModelScope.launch {
            // Built from the device's current time. isToday compares that solar date with
            // AppInfoProvider's today string, and solarYmd passes the same date.
            val lunar = LunarCalendar(Date())
            val list =
                LunarDateConverter.timeAvoidFor(
                    isToday = lunar.solar.toYmd() == AppInfoProvider.todayYmd(),
                    solarYmd = lunar.solar.toYmd()
                )
            // viewModelScope runs on the main dispatcher by default, so setting value directly is
            // allowed here.
            timeAvoidList.value = list
        }
    }

    /**
     * 查询即将到来的节日
     */
    fun getUpcomingFestivalsList() {
        // Uses BaseViewModel's launch helper with a request block and an onSuccess callback, and
        // sends an empty query map. Only a Result.Success updates upcomingFestivals; any other
        // Result leaves it unchanged.
        launch<Result<LatelyFestivalResult>>(
            block = {
                val queryParams = HashMap<String, String>()
                execute { getApi().latelyFestival(queryParams) }
            },
            onSuccess = { result ->
                if (result is Result.Success) {
                    upcomingFestivals.value = result.data.list
                }
            }
        )
    }
}
