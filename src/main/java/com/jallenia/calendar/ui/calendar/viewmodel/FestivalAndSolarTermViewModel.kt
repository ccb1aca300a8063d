/*
 * Loads three lists for a calendar screen (public vacations, solar terms and holidays) and exposes
 * each through read-only LiveData. Each do-method starts a coroutine in viewModelScope, runs its
 * fetch action on the IO dispatcher and publishes the awaited result on the main thread.
 * getYearByHoliday returns the current year's holiday schedule. It first reads JSON cached under
 * the "holiday" key and goes to the network only when that cache is missing or holds another year;
 * a successful response is saved back to the cache.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.SwitchAfterHoliday
import com.jallenia.base.data.bean.YearByHoliday
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.manager.CommonManager
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.LogUtil
import com.jallenia.calendar.ui.calendar.adapter.HolidaysModel
import com.jallenia.calendar.ui.calendar.adapter.PublicVacationModel
import com.jallenia.calendar.ui.calendar.adapter.SolarTermModel
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DateTimeUtil
import unnamed.ListUtils
import unnamed.LunarCalendar

class FestivalAndSolarTermViewModel : BaseViewModel<BaseRepository<*>>() {
    /**
     * Each list keeps a private MutableLiveData that only this class writes, paired with a public
     * LiveData getter that observers read.
     */
    private val publicVacationData: MutableLiveData<List<PublicVacationModel>> = MutableLiveData()
    val publicVacation: LiveData<List<PublicVacationModel>> get() = publicVacationData

    private val solarTermData: MutableLiveData<List<SolarTermModel>> = MutableLiveData()
    val solarTerm: LiveData<List<SolarTermModel>> get() = solarTermData

    private val holidaysData: MutableLiveData<List<HolidaysModel>> = MutableLiveData()
    val holidays: LiveData<List<HolidaysModel>> get() = holidaysData

    /**
     * 获取假期安排
     */
    internal suspend fun getYearByHoliday(): YearByHoliday {
        // 尝试从缓存中获取假期信息
        var holiday =
            CommonManager.GSON.fromJson(
                CacheUtil.getSharedPreferences("holiday"),
                YearByHoliday::class.java
            )
        // A cache that is absent, fails to parse or holds another year's data all become null
        // here. So an entry saved last year is refetched on the first call in the new year.
        if (holiday?.year != Calendar.getInstance().get(Calendar.YEAR)) holiday = null

        // 如果缓存中没有假期信息，则从网络获取
        if (holiday == null) {
            val result = withContext(Dispatchers.IO) {
                val params = HashMap<String, String>()
                // The request year comes from LunarCalendar, while the cache check above compares
                // against the Calendar year.
                params["year"] = LunarCalendar().lunarInfo().year().toString()
                // execute wraps the API call into a Result, which the when below splits into
                // Success, Failure and Error.
                execute { api.getYearHoliday(params) }
            }

            when (result) {
                is Result.Success -> {
                    // 获取到网络数据，转换为本地对象
                    val listSwitchAfterHoliday = result.data.list.map { bean ->
                        SwitchAfterHoliday().apply {
                            name = bean.name
                            // Both day strings must match yyyy-MM-dd; each is stored as the .time
                            // value of the parsed date.
                            startTime = DateTimeUtil.parseDate(bean.startDay, "yyyy-MM-dd").time
                            endTime = DateTimeUtil.parseDate(bean.endDay, "yyyy-MM-dd").time
                            this.holiday = bean.holiday
                            tip = bean.tip
                            dayCount = bean.dayCount
                            startDayWeek = bean.startDayWeek
                        }
                    }

                    // 创建 YearByHoliday 对象并保存到缓存
                    holiday = YearByHoliday().apply {
                        // The cache key "holiday" holds one year only, and a cached entry is
                        // discarded when this year field is not the current year.
                        year = Calendar.getInstance().get(Calendar.YEAR)
                        list = listSwitchAfterHoliday
                    }
                    // The cache is written only on success, so a failed request leaves it
                    // unchanged and the next call tries the network again.
                    CacheUtil.updateSharedPreferences(
                        "holiday",
                        CommonManager.GSON.toJson(holiday)
                    )
                }

                is Result.Failure -> {
                    // The handler runs on the main dispatcher; holiday stays null, so the caller
                    // gets an empty YearByHoliday for the current year.
                    withContext(Dispatchers.Main) { failureResultHandler(result) }
                }

                is Result.Error -> {
                    LogUtil.d("Error", result.throwable.message ?: "")
                    withContext(Dispatchers.Main) { errorResultHandler() }
                }
            }
        }

        // 如果获取到的 holidays 不为空，则直接返回，否则创建新的 YearByHoliday 并返回
        return holiday ?: YearByHoliday().apply { year = Calendar.getInstance().get(Calendar.YEAR) }
    }

    /**
     * 获取节气信息
     *
     */
    fun doGetSolarTermData() {
        viewModelScope.launch {
            // async moves the work to IO, while await resumes on viewModelScope's main dispatcher,
            // where LiveData.value may be set. If the view model is cleared first, the scope is
            // cancelled and no value is published.
            val dr = async(Dispatchers.IO) { solarTermFetchAction() }
            solarTermData.value = dr.await()
        }
    }

    /**
     * 获取公休信息
     */
    fun doGetPublicVacationData() {
        viewModelScope.launch {
            val dr = async(Dispatchers.IO) { publicVacationFetchAction() }
            publicVacationData.value = dr.await()
        }
    }

    /**
     * 获取法定节日信息
     */
    fun doGetHolidaysData() {
        viewModelScope.launch {
            val dr = async(Dispatchers.IO) { holidaysFetchAction(this@FestivalAndSolarTermViewModel) }
            // The awaited result passes through ListUtils.toList before it is published.
            holidaysData.value = ListUtils.toList(dr.await())
        }
    }
}
