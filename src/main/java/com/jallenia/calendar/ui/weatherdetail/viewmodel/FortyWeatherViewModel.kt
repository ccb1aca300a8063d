/*
 * Builds a three-month calendar grid around the date in LunarSettings, overlays holiday work
 * status and forty days of weather on it, and publishes the results through LiveData. loadWeather
 * stores the city and coordinates and marks the selected and current date. loadCalendarRange then
 * gathers the month grids, and populateDays flags each date into the shared days list.
 * fetchFortyWeather finally fills in weather starting from today. Holidays are cached in
 * holidayMap and requested per month when none match, while fetchFortyDayTrend runs separately and
 * only feeds trendData.
 */
package com.jallenia.calendar.ui.weatherdetail.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.bean.FortyWeatherBean
import com.jallenia.base.data.bean.HolidayData
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.data.net.Result

import unnamed.AppInfoProvider
import unnamed.LunarDateConverter
import unnamed.LunarRepository
import unnamed.LunarSettings

class FortyWeatherViewModel : BaseViewModel<LunarRepository>() {

    /**
     * Assigned only in loadWeather; populateDays reads both coordinates, so reading them before
     * loadWeather runs throws for an uninitialized lateinit property.
     */
    private lateinit var longitude: String
    private lateinit var latitude: String
    /**
     * Zero means no city, and populateDays then skips the weather request.
     */
    private var cityId: Int = 0

    //holidayMap:key 为id(例如:2019-6-4),
    private val holidayMap = HashMap<String, HolidayData>()
    //记录holidayMap每个月的数据是否已经获取过了
    private val loadedMonthKeys = HashMap<String, Boolean>()

    //记录选中日期
    private val selectedDate = MutableLiveData<LunarDate>()
    // 记录当前日期
    private val currentDate = MutableLiveData<LunarDate>()

    // 日期数据
    val calendarDays = MutableLiveData<List<LunarDate>>()

    //近40天趋势数据
    val trendData = MutableLiveData<FortyDayTrendBean>()

    private val weekRows = MutableLiveData<ArrayList<List<LunarDate>>>()

    /**
     * Receives today's date string each time the forty-day weather request succeeds.
     */
    var dateTitle = MediatorLiveData<String>()
        private set

    //未来40天天气
    val weatherData = MutableLiveData<FortyWeatherBean>()

    /**
     * Shared grid: populateDays refills it, and fetchFortyWeather writes weather into its entries
     * before publishing it through calendarDays.
     */
    val days: MutableList<LunarDate> = mutableListOf()

    /**
     * Sets workStatus in place on each date whose key equals the date of an entry in any holiday's
     * list, then returns the same list. The key drops zero padding, so year "2019", month "06",
     * day "04" gives "2019-6-4".
     */
    private fun applyHolidayStatus(holidays: ArrayList<HolidayData>, list: List<LunarDate>): List<LunarDate> {
        if (holidays.isNotEmpty()){
            holidays.forEach { holiday ->
                if (!(holiday == null || holiday.list.isNullOrEmpty())) {
                    val treemap = holiday?.list

                    list.forEach {

                        treemap?.forEach { holidayDate ->

                            var date = "${it.year}-${it.month?.toInt()}-${it.day?.toInt()}"

                            if (date == holidayDate.date) {

                                it.workStatus = holidayDate.status
                            }
                        }
                    }
                }
            }
        }
        return list
    }

    private fun loadCalendarRange(year: String, month: String) {
        val yearInt = year.toInt()
        val monthInt = month.toInt()

        // Rolls over at year end: month 12 makes the next month "01" of the following year, and
        // months 11 and 12 make the second month 1 and 2 of that year.
        val nextMonthList = if (monthInt + 1 == 13) {
            loadMonthDays((yearInt + 1).toString(), "01")
        } else {
            loadMonthDays(year, "%02d".format(monthInt + 1))
        }

        val future2MonthList = if (monthInt + 2 > 12) {
            loadMonthDays((yearInt + 1).toString(), "%02d".format(monthInt + 2 - 12))
        } else {
            loadMonthDays(year, "%02d".format(monthInt + 2))
        }

        val currentMonthList = loadMonthDays(year, month)
        val list = mutableListOf<LunarDate>()
        // Only the current month gets holiday status; the other two grids are added as loaded.
        list.addAll(
            applyHolidayStatus(findHolidays(currentMonthList), currentMonthList)
        )
        list.addAll(nextMonthList)
        list.addAll(future2MonthList)
        // 去除重复日期
        val size = list.size - 1
        // Adjacent month grids overlap at their edges, so every later entry with the same year,
        // month and day as an earlier one is removed, keeping the first occurrence.
        for (i in 0 until size) {
            for (j in list.size - 1 downTo i + 1) {
                if (list[j].year == list[i].year && list[j].month == list[i].month && list[j].day == list[i].day) {
                    list.removeAt(j)
                }
            }
        }

        if (list.isNotEmpty()) {
            populateDays(list)
        }
    }

    /**
     * Returns whole weeks covering the month, starting weekIndex ids before the 1st, which relies
     * on ids rising by one per day. It takes 42 dates when the 1st has index 5 or 6, otherwise 35.
     * For a 1st at index 5, the grid starts five ids earlier and spans six rows. An empty lookup
     * yields an empty list.
     */
    private fun loadMonthDays(year: String, month: String): List<LunarDate> {
        val days = mutableListOf<LunarDate>()
        val sourceDate = mRepository.getLunarDate(
            year,
            month, "01"
        )
        if (sourceDate.isNotEmpty()) {
            val firstDate = sourceDate[0]
            //当月1号是星期几
            val weekIndex = LunarDateConverter.getWeekIndex(firstDate.week)
            //开始日期
            val startId = firstDate.id - weekIndex

            //日历展示6行或5行日期
            if (weekIndex > 4) {
                days.addAll(mRepository.getLunarDateRange(startId,7 * 6 ))
            } else {
                days.addAll(mRepository.getLunarDateRange(startId, 7 * 5 ))
            }

        }
        return days
    }


    /**
     * On success, copies weather fields a, b, c and d onto consecutive grid days from the entry
     * matching today, one weather item per day for at most 40 days. Each weather item used is
     * labelled with its date as month月day日.
     */
    private fun fetchFortyWeather(cityId:String,longitude:String,latitude:String) {
        launch(FortyWeatherCoroutine(cityId,longitude,latitude), {
            if (it is Result.Success) {
                var fortyList = ArrayList<FortyWeatherBean.ListBean>()
                var fortyDaysWeather = it.data
                fortyList.addAll(fortyDaysWeather.list)
                // Any exception, such as the weather list holding fewer items than needed,
                // silently ends the copying; the data is still published below.
                try {
                    //40天天气：
                     // 找到当日日期
                    dateTitle.value = AppInfoProvider.getTodayDate()
                    val todayFormatDate = AppInfoProvider.getTodayDate()
                    // Expects four-digit year, separator, two-digit month, separator, two-digit
                    // day; the parts are compared as strings with the grid fields.
                    val year = todayFormatDate.substring(0, 4)
                    val month = todayFormatDate.substring(5, 7)
                    val day = todayFormatDate.substring(8, 10)
                    var flag = false
                    var weatherIndex = 0
                    days.forEachIndexed { index, lunarDate ->
                        if ((!lunarDate.year.isNullOrEmpty() && lunarDate.year.equals(year)) &&
                            (!lunarDate.month.isNullOrEmpty() && lunarDate.month.equals(month)) &&
                            (!lunarDate.day.isNullOrEmpty() && lunarDate.day.equals(day))
                        ) {
                            // Once today is found, the flag stays set, so each later grid day
                            // takes the next weather item.
                            flag = true
                        }
                        if (flag) {
                            if (weatherIndex < 40) {
                                val weather = fortyDaysWeather.list.get(weatherIndex)
                                days.get(index).a = weather.a
                                days.get(index).b = weather.b
                                days.get(index).c = weather.c
                                days.get(index).d = weather.d
                                weather.date = "${days.get(index).month}月${days.get(index).day}日"
                            }
                            weatherIndex++
                        }
                    }
                }catch(e:Exception){}

                weatherData.value = it.data
                calendarDays.value = days
            }
        })
    }

    /**
     * Sets the weekend, select, currentDay and currentMonth flags by comparing each date's id with
     * the selected and current dates, and its month with the selected month. It then adds the list
     * to days and requests weather only when a city id and both coordinates are set.
     */
    private fun populateDays(list: List<LunarDate>) {
        days.clear()
        val selected = selectedDate.value
        val today = currentDate.value
        var tmp = mutableListOf<LunarDate>()
        list.forEachIndexed { index, date ->
            val isWeekend = LunarDateConverter.isWeekend(date.week)
            date.weekend = isWeekend
            //是否选中
            var isSelect = false
            //是不为当日
            var selectCurrentDay = false

            if (selected!=null){
                isSelect = selected.id == date.id
            }
            if(today!=null){
                selectCurrentDay = today.id == date.id
            }
            // 获取当日是不是当前月
            var currentMonth = selected?.month == date.month
            date.select = isSelect
            date.currentDay = selectCurrentDay
            date.currentMonth = currentMonth
            tmp.add(date)
        }
        days.addAll(list)
        if (cityId != 0 && longitude.isNullOrEmpty().not() && latitude.isNullOrEmpty().not()){
            fetchFortyWeather(cityId.toString(), longitude, latitude)
        }

    }

    /**
     * Collects distinct cached holidays whose key matches a grid date. dates needs at least 16
     * entries: a grid starts at most six days before the 1st, so index 15 falls inside the grid's
     * own month and names the month to request.
     */
    private fun findHolidays(dates: List<LunarDate>): ArrayList<HolidayData> {
        val holidays = ArrayList<HolidayData>()
        if (holidayMap.isNotEmpty()) {
            dates.forEach {
                val id = ("${it.year}-${it.month?.toInt()}-${it.day?.toInt()}")
                if (holidayMap.containsKey(id) && !holidays.contains(holidayMap[id])) {
                    holidays.add(holidayMap[id]!!)
                }
            }
        }

        // Fetches only when nothing matched and the month key is absent from loadedMonthKeys. The
        // results arrive later, go into holidayMap for later calls, and are appended to the list
        // this call has already returned.
        if (!loadedMonthKeys.containsKey("${dates[15].year?.toInt()}${dates[15].month?.toInt()}") && holidays.isEmpty()) {
            val params = hashMapOf(
                "year" to dates[15].year?.toInt().toString(),
                "month" to dates[15].month?.toInt().toString()
            )
            launch(HolidayMonthCoroutine(params), {
                if (it is Result.Success) {
                    if (it.data.isNotEmpty()) {
                        it.data.forEach {
                            // Keyed by each item's festival, with null stored as an empty string;
                            // existing keys are not replaced.
                            if (!holidayMap.containsKey(it.festival)) {
                                holidayMap[it.festival.orEmpty()] = it
                            }
                        }
                        dates.forEach {
                            val id = ("${it.year}-${it.month?.toInt()}-${it.day?.toInt()}")
                            if (holidayMap.containsKey(id) && !holidays.contains(holidayMap[id])) {
                                holidays.add(holidayMap[id]!!)
                            }
                        }
                    }
                }
            })
        }
        return holidays
    }

    /**
     * Independent of the calendar: on success it only updates trendData, and a failure leaves it
     * unchanged.
     */
    fun fetchFortyDayTrend(cityId: Int, longitude: String, latitude: String) {
        launch(FortyDayTrendCoroutine(cityId,longitude,latitude), {
           if (it is Result.Success){
               trendData.value = it.data
           }
        })
    }

    /**
     * Nothing is loaded when the repository has no entry for the LunarSettings date.
     */
    fun loadWeather(cityId: Int, longitude: String, latitude: String) {
        this.cityId = cityId
        this.longitude = longitude
        this.latitude = latitude

        val year = LunarSettings.year
        val month = LunarSettings.month
        val day = LunarSettings.day

        val source = mRepository.getLunarDate(year, month, day)

        if (!source.isNullOrEmpty()){
            selectedDate.value = source[0]
            currentDate.value = source[0]
            loadCalendarRange(year, month)
        }

    }

}
