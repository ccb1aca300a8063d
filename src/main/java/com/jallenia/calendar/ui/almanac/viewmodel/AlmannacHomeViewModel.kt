/*
 * Holds the almanac screen's lunar-calendar state in LiveData (current and selected day, month
 * grid, loading flags, today-in-history entries, a lunar calendar and JPCS data) and fills it from
 * the repository inside viewModelScope. Month loading and updating are handed to loader blocks
 * that receive this view model, and the internal members are exposed for them. Holidays are cached
 * in holidayMap, so getHolidayByYearMonth checks that map before it fetches. fillMonthList flags
 * each day by comparing it with currentLunar and selectedLunar, so those values should be set
 * before a month list is filled.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.HolidayData
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.data.bean.TodayInHistoryBean
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.data.net.Result
import com.jallenia.calendar.data.model.JPCSModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.LunarCalendar
import unnamed.LunarDateConverter
import unnamed.LunarRepository
import unnamed.LunarSettings

class AlmannacHomeViewModel : BaseViewModel<LunarRepository>() {
    private var pointDailyTask = TaskCenterData.PointDailyTask()

    val loading = MutableLiveData<Boolean>()
    val currentLunar = MutableLiveData<LunarDate>()
    val selectedLunar = MutableLiveData<LunarDate>()
    private val monthDays = MutableLiveData<List<LunarDate>>()
    private val monthList = MutableLiveData<ArrayList<List<LunarDate>>>()
    val monthLoading = MutableLiveData<Boolean>()

    internal val monthCache = hashMapOf<String, List<LunarDate>>()
    internal val repository: LunarRepository get() = mRepository

    /**
     * Entries are stored under each holiday's festival value and looked up by date strings such as
     * "2024-3-5", with month and day carrying no leading zero.
     */
    internal val holidayMap = hashMapOf<String?, HolidayData>()
    /**
     * Read with a key of year and month joined with no separator (2024 and 3 give "20243"); this
     * file never writes to it.
     */
    private val loadedMonths = hashMapOf<String, Boolean>()
    val todayInHistory = MutableLiveData<List<TodayInHistoryBean>>()

    val lunarCalendar = MutableLiveData<LunarCalendar?>()

    /**
     * 设置显示哪天的农历，针对选择了针对某一天进行观察时使用
     */
    fun setCurrentLunarByDay(year: String, month: String, day: String) {
        viewModelScope.launch {
            val result = mRepository.getLunarDates(year, month, day)
            // An empty result leaves currentLunar unchanged, and no month update starts.
            if (result.size > 0) {
                val mCurrentDay = result[0]
                currentLunar.value = mCurrentDay
                // Runs after currentLunar is set, so the month refresh sees the new day.
                updateMonth(year, month)
            }
        }
    }

    /**
     * 设置加载状体
     */
    fun setLoading(bo: Boolean) {
        // The elvis operator binds tighter than !=, so a null value counts as false; setting false
        // while the value is still null writes nothing, and observers are not notified.
        if (loading.value ?: false != bo) {
            loading.value = bo
        }
    }

    internal val _jpcsData = MutableLiveData<JPCSModel>()
    val jpcsData: LiveData<JPCSModel> = _jpcsData

    /**
     * 获取历史上的今天
     * @param month 月份
     * @param day 天数
     */
    fun loadTodayInHistory(month: String, day: String) {
        // Only a Success result replaces the list; any other result keeps the previous entries.
        launch(TodayInHistoryLoader2(month, day), { result ->
            if (result is Result.Success) {
                todayInHistory.value = result.data
            }
        })
    }

    fun doGeJPCSData() {
        viewModelScope.launch {
            // The model is built on the IO dispatcher, and the value is then set back on the
            // coroutine's original dispatcher.
            val result = withContext(Dispatchers.IO, JpcsModelBuilder())
            _jpcsData.value = result
        }
    }

    /**
     * 获取当前日期用于当前月的日历展示
     * @param monthOffset 月份
     */
    fun shiftCurrentLunar(monthOffset: Int) {
        // Does nothing while lunarCalendar is null; selectedLunar is not changed, only
        // currentLunar.
        lunarCalendar.value?.let {
            val newLunarCalendar =
                it.shift(monthOffset)
            val currentDay = LunarDateConverter.toLunarDate(newLunarCalendar)
            currentLunar.value = currentDay
        }
    }

    /**
     * 获取当前日期用于切换月份时的展示
     */
    fun loadCurrentLunar() {
        viewModelScope.launch {
            val result = mRepository.getLunarDates(
                LunarSettings.year,
                LunarSettings.month,
                LunarSettings.day
            )
            if (result.size > 0) {
                val mCurrentDay = result[0]
                currentLunar.value = mCurrentDay
                // Both are set to the same day, so on the first load the current day and the
                // selected day agree.
                selectedLunar.value = mCurrentDay
            }
        }
    }

    /**
     * 加载月
     */
    fun loadLunarMonth(offset: Int) {
        viewModelScope.launch(block = MonthCalendarLoader(offset, this@AlmannacHomeViewModel))
    }

    /**
     * 标记每天的周末、选中、今天和当月状态后发布月份列表
     */
    internal fun fillMonthList(result: ArrayList<List<LunarDate>>) {
        // Builds new row lists, but the LunarDate objects in them are the same ones passed in and
        // are changed in place.
        val tempList = arrayListOf<List<LunarDate>>()
        for (innerList in result) {
            val currentDay = currentLunar.value
            val selectLunar = selectedLunar.value
            val innerTemList = arrayListOf<LunarDate>()
            for (i in innerList.indices) {
                val itemData = innerList[i]
                itemData.weekend = LunarDateConverter.isWeekend(itemData.week)
                // select marks the day whose id equals currentLunar's id, and currentDay marks the
                // one that matches selectedLunar; while either value is null, only items with a
                // null id match.
                itemData.select = currentDay?.id == itemData.id
                itemData.currentDay = selectLunar?.id == itemData.id
                // A day is in the current month when its month equals currentLunar's month; if
                // currentLunar is null, only items with a null month match.
                itemData.currentMonth = currentDay?.month == itemData.month
                innerTemList.add(itemData)
            }
            tempList.add(innerTemList)
        }
        monthList.value = tempList
        // Cleared only after monthList is published, so observers of the flag can read the filled
        // list.
        monthLoading.value = false
    }

    /**
     * 更新月
     */
    internal fun updateMonth(year: String, month: String) {
        viewModelScope.launch(block = MonthUpdater(year, month, this@AlmannacHomeViewModel))
    }

    /**
     * 加载月份
     */
    internal suspend fun loadMonth(preYear: String, preMonth: String): List<LunarDate> =
        viewModelScope.async(block = MonthListFetcher(preYear, preMonth, this@AlmannacHomeViewModel)).await()

    /**
     * 取出日期列表对应的节假日，缓存里没有时再异步请求
     */
    internal suspend fun getHolidayByYearMonth(lunarDate: List<LunarDate>): ArrayList<HolidayData?> {
        val holidays = arrayListOf<HolidayData?>()
        // The first pass only reads the cache; contains() keeps a holiday from being added twice
        // when it covers several dates.
        if (holidayMap.size > 0) {
            for (data in lunarDate) {
                val tempKey = "${data.year}-${data.month?.toInt()}-${data.day?.toInt()}"
                if (holidayMap.containsKey(tempKey) && !holidays.contains(holidayMap[tempKey])) {
                    holidays.add(holidayMap[tempKey])
                }
            }
        }
        // Index 15 stands for the month the list shows, so the list must hold at least 16 dates;
        // the fetch happens only when the cache gave no holidays and that month's key is missing.
        if (!loadedMonths.containsKey("${lunarDate[15].year?.toInt()}${lunarDate[15].month?.toInt()}") && holidays.size == 0) {
            // The request runs in its own coroutine; this function waits for it, so the dates
            // fetched here reach both the map and the list returned.
            launch(HolidayFetcher(lunarDate), { result ->
                when (result) {
                    is Result.Success -> {
                        val mHolidays = result.data
                        if (mHolidays.size > 0) {
                            for (holiday in mHolidays) {
                                // The first holiday stored for a festival value is kept, and later
                                // duplicates are ignored.
                                if (!holidayMap.containsKey(holiday.festival)) {
                                    holidayMap[holiday.festival] = holiday
                                }
                            }
                            // Runs the same date lookup as the first pass against the newly filled
                            // map, so a single call returns the fetched holidays.
                            for (data in lunarDate) {
                                val tempKey =
                                    "${data.year}-${data.month?.toInt()}-${data.day?.toInt()}"
                                if (holidayMap.containsKey(tempKey) && !holidays.contains(
                                        holidayMap[tempKey]
                                    )
                                ) {
                                    holidays.add(holidayMap[tempKey])
                                }
                            }
                        }
                    }

                    else -> {
                    }
                }
            }).join()
        }
        return holidays
    }

    /**
     * 按节假日数据给对应日期设置上班/休息状态
     */
    internal suspend fun applyHolidayStatus(
        holidays: ArrayList<HolidayData?>,
        lunarDate: List<LunarDate>
    ): List<LunarDate> {
        // The dates are changed in place and the same list is returned; every date is compared
        // with every status entry, so a later holiday's matching entry overwrites an earlier one.
        if (holidays.size != 0) {
            for (holiday in holidays) {

                // A null holiday or one with an empty list is skipped; a null list passes this
                // check but is stopped by the null test that follows.
                if (!(holiday == null || holiday.list?.size == 0) && holiday != null) {
                    val statusList = holiday.list
                    if (statusList != null) {
                        for (data in lunarDate) {
                            for (day in statusList) {
                                val tempKey =
                                    "${data.year}-${data.month?.toInt()}-${data.day?.toInt()}"
                                if (tempKey == day.date) {
                                    data.workStatus = day.status
                                }
                            }
                        }
                    }
                }
            }
        }
        return lunarDate
    }

    /**
     * 星体对象（二十八星宿）
     */
    fun starElement(stars: String): String {
        // The 28 names repeat the seven-value cycle 木金土日月火水 in order, so 奎, the fifteenth, starts
        // the third cycle and gives 木. Any other input returns an empty string.
        when (stars) {
            "角" -> return "木"
            "亢" -> return "金"
            "氐" -> return "土"
            "房" -> return "日"
            "心" -> return "月"
            "尾" -> return "火"
            "箕" -> return "水"
            "斗" -> return "木"
            "牛" -> return "金"
            "女" -> return "土"
            "虚" -> return "日"
            "危" -> return "月"
            "室" -> return "火"
            "壁" -> return "水"
            "奎" -> return "木"
            "娄" -> return "金"
            "胃" -> return "土"
            "昴" -> return "日"
            "毕" -> return "月"
            "觜" -> return "火"
            "参" -> return "水"
            "井" -> return "木"
            "鬼" -> return "金"
            "柳" -> return "土"
            "星" -> return "日"
            "张" -> return "月"
            "翼" -> return "火"
            "轸" -> return "水"
            else -> return ""
        }
    }

    /**
     * Returns 0 when there is no current day or its id is null, so callers cannot tell that case
     * apart from an id of 0.
     */
    fun currentDayId(): Int {
        val mCurrentLunar = currentLunar.value
        if (mCurrentLunar?.id != null) {
            return mCurrentLunar.id
        }
        return 0
    }


}
