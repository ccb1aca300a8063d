/*
 * Shows a city's forty-day weather view: a pager of calendar weeks, a trend sentence and a
 * temperature chart. Extras read in initVar decide whether loadData asks the view model for
 * anything. The three LiveData observers fill the pager, the text and the chart. Adapters and date
 * taps arrive as EventBus posts. selectedDate is the shared selection state: the calendar observer
 * sets it to today, and selectLunarDate moves it and redraws every registered adapter.
 */
package com.jallenia.calendar.ui.weatherdetail

import android.widget.ImageView
import android.widget.TextView
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.data.model.LunarDate
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityFortyWeatherBinding
import com.jallenia.calendar.ui.weatherdetail.adapter.FortyWeatherAdapter
import com.jallenia.calendar.ui.weatherdetail.viewmodel.FortyWeatherViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hkcalendar.fytime.R
import unnamed.AppInfoProvider
import unnamed.LunarPagerAdapter
import org.greenrobot.eventbus.Subscribe
import unnamed.TempUtils
import unnamed.WeatherHelper

class FortyWeatherActivity : AdBaseActivity<FortyWeatherViewModel, ActivityFortyWeatherBinding>() {
    /**
     * Fallback title, kept when the launching intent has no "city" extra.
     */
    private var cityName = "40日天气"
    private var cityCode = 0
    private var longitude = ""
    private var latitude = ""

    private val lunarDateGroups: ArrayList<List<LunarDate>> = ArrayList()
    private var pagerAdapter = LunarPagerAdapter()
    private val summaries = mutableListOf<String>()
    private val dateLabels = mutableListOf<String>()
    private val maxTemps = mutableListOf<Int>()
    private val forecastTexts = mutableListOf<String>()
    private val adapters = ArrayList<FortyWeatherAdapter>()
    /**
     * Placeholder until a current day is found, so the first deselect only touches this throwaway
     * object.
     */
    private var selectedDate = LunarDate()

    override fun getLayoutId() = R.layout.activity_forty_weather


    override fun initDataObserver() {
        // 观察月份日历数据
        mViewModel.calendarDays.observe(this) { benList ->
            lunarDateGroups.clear()
            val firstRows = ArrayList<LunarDate>()
            val secondRows = ArrayList<LunarDate>()
            val thirdRows = ArrayList<LunarDate>()

            // 查找当前日期在列表中的位置，并回退到所在周的周日
            val dayPosition = benList.indexOfFirst { it.isCurrentDay }
            // Steps back to the Sunday that starts the week. For example, today at position 10 on
            // "三" gives index 7. When no current day exists, index is 0.
            val index = when (dayPosition) {
                -1 -> 0
                else -> when (benList[dayPosition].week) {
                    "一" -> dayPosition - 1
                    "二" -> dayPosition - 2
                    "三" -> dayPosition - 3
                    "四" -> dayPosition - 4
                    "五" -> dayPosition - 5
                    "六" -> dayPosition - 6
                    "日" -> dayPosition
                    else -> 0
                }
            }

            // The year, month and day are cut from fixed character ranges 0–3, 5–6 and 8–9. The
            // title must therefore hold a four-digit year, a separator, a two-digit month, a
            // separator and a two-digit day.
            val dateTitle = mViewModel.dateTitle.value
            val year = dateTitle?.substring(0, 4)
            val month = dateTitle?.substring(5, 7)
            val day = dateTitle?.substring(8, 10)

            val subList = benList.subList(index, benList.size)
            val size = subList.size
            // selModeIndex counts days from the day that matches the title, if it falls in the
            // first 21. It then adds every day of the next 21. A match at i=0 gives 21+21=42, so
            // the loop stops at i=42; a match at i=5 gives 16+21=37, so days 42..60 still go to
            // thirdRows.
            var selModeIndex = 0
            var isSelMode = false

            for (i in 0 until size) {
                when {
                    i < 21 -> {
                        if (subList[i].isCurrentDay) {
                            selectedDate = subList[i]
                            // Marks today as selected so the first page opens with it highlighted.
                            selectedDate.select = true
                        }
                        firstRows.add(subList[i])
                        if (subList[i].year == year && subList[i].month == month && subList[i].day == day) {
                            isSelMode = true
                        }
                        if (isSelMode) selModeIndex += 1
                    }

                    i in 21..41 -> {
                        selModeIndex += 1
                        secondRows.add(subList[i])
                    }

                    else -> {
                        if (i < 61) {
                            if (selModeIndex >= 40) break
                            thirdRows.add(subList[i])
                        }
                    }
                }
            }

            // Only the first two groups are handed to the pager, so it shows two pages of 21 days
            // each.
            lunarDateGroups.add(firstRows)
            lunarDateGroups.add(secondRows)

            pagerAdapter.setData(lunarDateGroups)
            pagerAdapter.setCallback(object : LunarPagerAdapter.Callback {
            })
            mDataBinding.myViewPager.adapter = pagerAdapter
            // Jumps to the first page without animation, so the view starts on the week that holds
            // today.
            mDataBinding.myViewPager.setCurrentItem(0, false)

            mDataBinding.indicatorView.setupWithViewPager(mDataBinding.myViewPager)
        }

        // 观察40日趋势数据
        mViewModel.trendData.observe(this) { trend ->
            val dropDay = trend.dropTempDay
            val upDay = trend.upTempDay
            val rainDay = trend.rainDay
            // Picks one of seven phrasings from which counts are zero. For example, drop 3, up 0
            // and rain 2 gives "3天降温/2天有雨". All three at zero falls to the empty string.
            val tempDesc = when {
                dropDay != 0 && upDay != 0 && rainDay != 0 -> "${dropDay}天降温/${upDay}天升温,${rainDay}天有雨"
                dropDay != 0 && upDay != 0 && rainDay == 0 -> "${dropDay}天降温/${upDay}天升温,无雨雪天气"
                dropDay == 0 && upDay == 0 && rainDay != 0 -> "平均温度${trend.avgTemp}°,${rainDay}天有雨"
                dropDay == 0 && upDay != 0 && rainDay != 0 -> "${upDay}天升温/${rainDay}天有雨"
                dropDay != 0 && upDay == 0 && rainDay != 0 -> "${dropDay}天降温/${rainDay}天有雨"
                dropDay != 0 && upDay == 0 && rainDay == 0 -> "${dropDay}天降温,无雨雪天气"
                dropDay == 0 && upDay != 0 && rainDay == 0 -> "${upDay}天升温,无雨雪天气"
                else -> ""
            }
            mDataBinding.tempText.text = tempDesc
        }

        // 观察40日天气数据
        mViewModel.weatherData.observe(this) { weather ->
            val forecastList = weather.list
            val count = forecastList.size

            // Extreme start values let the first entry replace both bounds. With an empty list
            // they stay put, and middle works out as 0.
            var maxTemp = -100000
            var minTemp = 100000
            for (i in 0 until count) {
                maxTemp = TempUtils.max(maxTemp, forecastList[i].c)
                minTemp = TempUtils.min(minTemp, forecastList[i].c)

                val helper = WeatherHelper
                val dayDesc = helper.getWeatherDescByCode(forecastList[i].a)
                val nightDesc = helper.getWeatherDescByCode(forecastList[i].b)
                // The night text wins only when it mentions rain and the day text does not.
                // Otherwise the day text is shown.
                val displayText = if (!dayDesc.contains("雨") && nightDesc.contains("雨")) nightDesc else dayDesc

                summaries.add(displayText)
                maxTemps.add(forecastList[i].c)
                forecastTexts.add("${forecastList[i].date} $displayText 最高${forecastList[i].c}°")
            }

            // Integer division truncates, so a min of 3 and a max of 8 gives 5.
            val middle = (maxTemp + minTemp) / 2
            // The chart receives its axis labels in this order: the rain label, then min, middle
            // and max.
            dateLabels.add("雨")
            dateLabels.add(minTemp.toString())
            dateLabels.add(middle.toString())
            dateLabels.add(maxTemp.toString())

            mDataBinding.chartView.setData(maxTemps, summaries, dateLabels, forecastTexts)
        }
    }

    override fun initVar() {
        // Missing extras leave the defaults, so cityCode 0 or empty coordinates stop loadData from
        // requesting anything.
        intent.extras?.let { args ->
            cityName = args.getString("city", cityName)
            cityCode = args.getInt("code", 0)
            longitude = args.getString("lon", "")
            latitude = args.getString("lat", "")
        }
    }

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(findViewById(com.jallenia.base.R.id.clTitleBar)).init()

        val backBtn = findViewById<ImageView>(com.jallenia.base.R.id.ivBack)
        val titleText = findViewById<TextView>(com.jallenia.base.R.id.tvTitle)
        titleText.text = cityName
        backBtn.setImageResource(com.jallenia.base.R.drawable.icon_back_white)
        backBtn.setOnClickListener { finish() }
    }

    override fun loadData() {
        // Both requests share the same city and coordinates. Each feeds a different observer in
        // initDataObserver.
        if (cityCode != 0 && longitude.isNotEmpty() && latitude.isNotEmpty()) {
            mViewModel.loadWeather(cityCode, longitude, latitude)
            mViewModel.fetchFortyDayTrend(cityCode, longitude, latitude)
        }
    }

    override fun onResume() {
        super.onResume()
        // During a re-splash the resume date is left unchanged.
        if (ReSplashHelper.isReSplash()) {
            return
        }
        lastResumeDate = AppInfoProvider.currentDate()
    }

    override fun regEvent(): Boolean {
        return true
    }

    @Subscribe
    fun addAdapterEvent(adapter: FortyWeatherAdapter) {
        // The contains check stops the same adapter being added twice, so it is not refreshed
        // twice per tap.
        if (!adapters.contains(adapter)) {
            adapters.add(adapter)
        }
    }

    @Subscribe
    fun selectLunarDate(item: LunarDate) {
        // Clears the old flag before setting the new one, so only one date stays selected. Every
        // adapter is then redrawn, because the old and new dates may sit on different pages.
        selectedDate.select = false
        item.select = true
        selectedDate = item

        for (adapter in adapters) {
            adapter.notifyDataSetChanged()
        }
    }
}
