/*
 * Holds the state for a per-day weather detail screen as LiveData: the daily weather list, the
 * selected day and the lunar date matching the selection. getDailyWeatherDetail fetches one day's
 * detail from the network only when that cached item is not yet marked loaded, swaps it into the
 * list and then calls selectDay. selectDay flags the chosen item, sets a temperature range from
 * that day's future readings and loads its lunar date through loadWeatherForDate and
 * loadLunarDate. Point requests report success through callbacks, and completeDayTask also updates
 * shared point info and the cached task list.
 */
package com.jallenia.calendar.ui.weatherdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.PointInfoHelper
import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import unnamed.LunarSettings
import org.greenrobot.eventbus.EventBus
import unnamed.LunarRepository
import unnamed.PointUpdateEvent
import unnamed.TaskCenterCache

class WeatherLineViewModel : BaseViewModel< LunarRepository>(){
    var doublePointDone = false
        private set
    var dayTaskDone = false
        private set
    var pointDailyTask = TaskCenterData.PointDailyTask()
        private set

    val lunarDate=MutableLiveData<LunarDate>()

    val weatherDailyLive =
        MutableLiveData<WeatherDailyBeanV2>()

    val fortyDayTrendLive =
        MutableLiveData<FortyDayTrendBean>()

    val selectedDayLive =
        MutableLiveData<WeatherDailyBeanV2.ItemWeatherDailyBeanV2>()

    //最高温
    private fun maxTemperature(futureWeather: MutableList<WeatherDailyBeanV2.ItemFutureWeatherV2>): Int {
        // An empty list returns the fixed value 20 instead of reading index 0.
        if (futureWeather.isNullOrEmpty()){
            return 20
        }
        if (futureWeather.size > 1) {
            // Sorts the caller's list in place, highest first, so index 0 is the maximum; each
            // temperature string is parsed as a Double and truncated, so "23.7" counts as 23, and
            // a non-numeric string throws NumberFormatException.
            futureWeather.sortWith(compareByDescending { it.temperature.toDouble().toInt() })
        }

        return futureWeather[0].temperature.toDouble().toInt()
    }

    //最低温
    private fun minTemperature(futureWeather: MutableList<WeatherDailyBeanV2.ItemFutureWeatherV2>): Int {
        if (futureWeather.isNullOrEmpty()){
            return -20
        }
        if (futureWeather.size > 1) {
            // Re-sorts the same list ascending, so whatever order maxTemperature left behind does
            // not matter.
            futureWeather.sortWith(compareBy { it.temperature.toDouble().toInt() })
        }
        return futureWeather[0].temperature.toDouble().toInt()
    }


    //加载农历数据
    fun loadLunarDate(id:Int){
        // Asks for one entry starting at id; an empty result leaves the previous lunarDate value
        // in place.
        val lunarDateList = mRepository.getLunarDateRange(id, 1)
        if (lunarDateList.isNotEmpty()){
            lunarDate.value = lunarDateList[0]
        }
    }
    /**
     * 选择某天天气数据
     * */
    fun selectDay(selectIndex: Int) {
        /**
         * 去除其他天气数据选中状态
         * */
        val selectedWeatherData = weatherDailyLive.value!!.weatherDailyList[selectIndex]

        // Flags selection by == equality, so any item equal to the selected one is also marked;
        // all others are cleared.
        weatherDailyLive.value!!.weatherDailyList.forEachIndexed { index, weatherBean ->
            weatherBean.isSelect = selectedWeatherData == weatherBean
        }

        //计算当前选中天气的未来天气数据中最高温和最低温
        val futureWeatherList = arrayListOf<WeatherDailyBeanV2.ItemFutureWeatherV2>()

        if (selectedWeatherData.futureWeatherList.size > 0) {
            // Copied into a separate list because both helpers sort their argument, which keeps
            // the day's own futureWeatherList in its original order.
            futureWeatherList.addAll(selectedWeatherData.futureWeatherList)

            /**
             * 将当前极值加减两度后传入到选择的天气数据中
             * */
            selectedWeatherData.maxTop = maxTemperature(
                futureWeatherList
            ) + 2

            // Example: future temperatures 18, 25 and 21 give maxTop 27 and minTop 16; a day with
            // no future entries keeps its earlier maxTop and minTop.
            selectedWeatherData.minTop = minTemperature(
                futureWeatherList
            ) -2
        }

        // Reached even with no future data, but the !! reads above throw if weatherDailyLive has
        // no value or selectIndex is out of range.
        selectedDayLive.value = selectedWeatherData

        //加载农历数据
        loadWeatherForDate(selectIndex)
    }

    /**
     * 获取当日天气预报数据
     * */
    fun getDailyWeatherDetail(
        cityId: String,
        lon: String,
        lat: String,
        selectIndex: Int
    ) {
        //查询是否已经请求过
        val weatherDailyList =
            weatherDailyLive.getValue()?.weatherDailyList
        // With no list loaded yet, nothing is requested at all.
        if (!weatherDailyList.isNullOrEmpty()) {
            val itemWeatherDailyBean: WeatherDailyBeanV2.ItemWeatherDailyBeanV2 =
                weatherDailyList[selectIndex]

            //已经加载过数据了，不需要再获取
            if (itemWeatherDailyBean.isLoaded) {
                // A day already marked loaded is reselected without a network call.
                selectDay(selectIndex)
                return
            }
            launch({
                val map = hashMapOf<String, String>()
                map["cityId"] = cityId
                map["lon"] = lon
                map["lat"] = lat
                // The daily parameter is one-based: index 0 is sent as "1".
                map["daily"] = (selectIndex + 1).toString()
                execute { getApi().getDailyDetail(map) }
            }, { dailyWeather ->
                //请求成功，并且集合中已经有这个索引对应的天气数据
                if (dailyWeather is Result.Success) {
                    val weatherDetailList =
                        weatherDailyLive.value!!.weatherDailyList
                    // Checks the current list again, since it may have changed while the request
                    // was in flight.
                    if (weatherDetailList.size > selectIndex) {
                        //替换该天的天气数据
                        weatherDetailList[selectIndex] =
                            dailyWeather.data
                        //标记当前数据已经加载
                        weatherDailyLive.value!!
                            .weatherDailyList[selectIndex].isLoaded = true
                        // Runs after the item is replaced so the range and flags apply to the
                        // fetched data.
                        selectDay(selectIndex)
                    }
                }
            })
        }
    }

    /**
     * 双倍积分请求
     * */
    fun doublePoint(
        doublePointSecret: String,
        onSuccess: (data: ReceiveGoldData) -> Unit
    ) {
        // Failed results are dropped without calling onSuccess.
        launch({
            val params = hashMapOf<String, String>()
            params["doublePointSecret"] = doublePointSecret
            execute { getApi().doublePoint(params) }
        }, { pointData ->
            if (pointData is Result.Success) {
                onSuccess(pointData.data)
            }
        })
    }

    /**
     * 获取农历数据
     */
    fun loadWeatherForDate(selectIndex: Int) {
        val mYear: String = LunarSettings.year
        val mMonth: String = LunarSettings.month
        val mDay: String = LunarSettings.day
        val lunarDates = mRepository.getLunarDate(mYear, mMonth, mDay)
        if (lunarDates.isNotEmpty()) {
            // Offsets from the lunar id of the LunarSettings date by selectIndex - 1: with id 500,
            // index 1 loads 500, index 0 loads 499 and index 3 loads 502.
            loadLunarDate(lunarDates[0].id + (selectIndex - 1))
        }
    }

    /**
     * 完成每日任务
     * */
    fun completeDayTask(
        dayTask: TaskCenterData.PointDailyTask,
        onSuccess: (receiveGold: ReceiveGoldData) -> Unit
    ) {
        dayTaskDone = false
        launch({
            val params = hashMapOf<String, String>()
            params["type"] = dayTask.type.toString()
            execute { getApi().completeDailyTask(params) }
        }, { pointData ->
            if (pointData is Result.Success) {
                onSuccess(pointData.data)
                // The event is posted before the shared point info below is updated, so a
                // subscriber that runs on the posting thread sees the old values.
                EventBus.getDefault()
                    .post(
                        PointUpdateEvent()
                    )

                PointInfoHelper.pointInfo.money = pointData.data.money
                PointInfoHelper.pointInfo.point = pointData.data.point
                // money and point are overwritten with the server totals, while todayPoint is
                // accumulated by receivePoint.
                PointInfoHelper.pointInfo.todayPoint += pointData.data.receivePoint

                TaskCenterCache.getTaskCenterData()?.let {
                    val pointDailyTaskList = it.pointDailyTaskList
                    if (pointDailyTaskList != null) {
                        // Increments completeNumber on every cached task whose type is 4, whatever
                        // dayTask.type was.
                        pointDailyTaskList.forEach { taskBean ->
                            if (taskBean.type == 4) {
                                taskBean.completeNumber += 1
                            }
                        }

                        // Assigns the same list back to the cached data.
                        TaskCenterCache.getTaskCenterData()?.pointDailyTaskList =
                            pointDailyTaskList
                    }
                }
            }
        })
    }
}
