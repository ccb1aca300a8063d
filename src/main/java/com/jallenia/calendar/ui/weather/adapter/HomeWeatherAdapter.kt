/*
 * Binds the weather home screen's multi-type list. Each row's itemType, 0 through 6, picks both a
 * layout in init and a bind method in convert. Every bind method reads the shared totalData set
 * through setTotalData; the row item supplies only its type and, for ad rows, its position. Nested
 * sections build fresh child adapters on each bind and keep them in fields so helpers such as
 * computeTemperatureRange can reach them, and ad rows keep their containers for hideAdLayouts and
 * showAdLayouts. Click handlers record analytics events and start detail activities with the
 * selected place's name, id and coordinates.
 */
package com.jallenia.calendar.ui.weather.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.shape.ShapeConstraintLayout
import com.allen.library.shape.ShapeFrameLayout
import com.allen.library.shape.ShapeLinearLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.HomeWeatherItemData
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.LifeInfoBean
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.extension.setGone
import com.jallenia.base.extension.setInVisibility
import com.jallenia.base.extension.setVisibility
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.ViewUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.base.AdStarter
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.my.activity.FeedbackActivity
import com.jallenia.calendar.ui.weather.activity.WeatherActivity
import com.jallenia.calendar.ui.weather.activity.WeatherMoonActivity
import com.jallenia.calendar.ui.weatherdetail.FortyWeatherActivity
import com.jallenia.calendar.ui.weatherdetail.LifeDetailActivity
import com.jallenia.calendar.ui.weatherdetail.WeatherDetailActivity
import com.jallenia.calendar.ui.weatherdetail.WeatherLineActivity
import com.jallenia.calendar.ui.web.WebViewActivity
import com.jallenia.calendar.weight.SunAnimationView
import com.hkcalendar.fytime.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import unnamed.AppInfoProvider
import unnamed.Analytics
import unnamed.ArrayUtils
import unnamed.FeatureFlags
import unnamed.ListUtils
import unnamed.WeatherHelper

/**
 * 天气首页多类型列表 Adapter。
 *
 * 按 itemType 分别绑定顶部天气、广告、逐小时天气、15日预报、40日趋势、生活指数、日月升降。
 */
class HomeWeatherAdapter(
    private val childFragmentManager: FragmentManager
) : BaseMultiItemQuickAdapter<HomeWeatherItemData, BaseViewHolder>() {

    // ── 子 Adapter ──
    private var hourlyAdapter: HomeWeatherLineAdapter? = null
    /**
     * Like hourlyAdapter above, these are replaced with a new instance every time their section is
     * bound, so they always point at the adapter of the most recently bound row.
     */
    private var lifeAdapter: LifeStatusAdapter? = null
    private var sevenDayAdapter: SevenDayWeatherAdapter? = null
    private var recentLineAdapter: RecentWeatherLineAdapterV2? = null

    /** 后端数据 */
    private var totalData: HomeWeatherTotalData? = null

    // ── 音频播放回调 ──
    interface OnAudioPlayListener {
        /**
         * Receives the audio icon view of the top row, so the listener can animate or update it
         * while playing.
         */
        fun onAudioPlay(imageView: ImageView)
    }

    /**
     * Stays null until setAudioListener is called; audio taps before that do nothing.
     */
    private var audioListener: OnAudioPlayListener? = null

    // ── 广告内容容器 ──
    private var firstAdLayout: LinearLayout? = null
    /**
     * Together with firstAdLayout, these hold the ad container of the last bound row at positions
     * 1, 4 and 7, and they stay null until such a row is bound.
     */
    private var fourthAdLayout: LinearLayout? = null
    private var seventhAdLayout: LinearLayout? = null

    /**
     * The cast target depends on the feature flag: WeatherActivity when the weather home is
     * enabled, MainActivity otherwise. The adapter's context must match that type, or the cast
     * throws ClassCastException. Every open* helper and the feedback handler start their
     * activities through this result.
     */
    private fun getActivity(): Context {
        val mainUI: AdBaseActivity<*, *> = if(FeatureFlags.isWeatherHomeEnabled()){
            context as WeatherActivity
        } else {
            context as MainActivity
        }
        return mainUI
    }

    /**
     * These type numbers must match the when branches in convert. A row with any other itemType
     * gets neither a registered layout nor a binding.
     */
    init {
        addItemType(0, R.layout.item_weather_top_new)
        addItemType(1, R.layout.item_tools_ad)
        addItemType(2, R.layout.item_weather_time_weather)
        addItemType(3, R.layout.item_weather_fifteen_weather)
        addItemType(4, R.layout.home_item_weather_forty_weather)
        addItemType(5, R.layout.item_weather_life)
        addItemType(6, R.layout.item_weather_moon)
    }

    // ══════════════════════════════════════════════════════
    // 数据设置
    // ══════════════════════════════════════════════════════

    fun setTotalData(data: HomeWeatherTotalData?) {
        // Only stores the reference and does not notify the list. Rows already on screen keep
        // their old values until they are rebound.
        totalData = data
    }

    /**
     * A later call replaces the earlier listener, because only one is held.
     */
    fun setAudioListener(listener: OnAudioPlayListener) {
        audioListener = listener
    }

    // ══════════════════════════════════════════════════════
    // 各区域绑定方法（↓ 每个方法负责一个 ViewHolder 类型）
    // ══════════════════════════════════════════════════════

    /** 类型 0：顶部天气展示区 */
    private fun bindTopWeather(holder: BaseViewHolder) {
        // The top row stays unbound unless both totalData and its weatherHomeBean are present.
        val data = totalData ?: return
        val weather = data.weatherHomeBean ?: return
        // 非会员展示信息流广告，会员移除广告
        if (ProjectConfig.config.isNotMember) {
            // The feed ad is started only when the context is a MainActivity, so under
            // WeatherActivity the container is left untouched. A container that already has
            // children and is visible is not reloaded, which keeps rebinding from requesting a
            // second ad.
            val activity = context as? MainActivity
            if (activity != null) {
                val adView = holder.itemView.findViewById<FrameLayout>(R.id.ad_content)
                if (adView.childCount <= 0 || adView.visibility == View.GONE) {
                    with(AdStarter.AdStarterDefaults) {
                        activity.adStartFeed(adView)
                    }
                    adView.visibility = View.VISIBLE
                }
            }
        } else {
            holder.itemView.findViewById<FrameLayout>(R.id.ad_content).removeAllViews()
        }
        WeatherHelper.setStatusIcon(
            holder.getView(R.id.iv_bg_top_img),
            weather.realtimeData.skycon
        )
        // Night runs from 19:00 up to 6:59. For example, hour 19 or hour 6 gives white text and a
        // white frame stroke, while hour 7 or hour 18 gives black.
        val isNight =  AppInfoProvider.getCurrentHour(0) >= 19 || AppInfoProvider.getCurrentHour(0) < 7
        val shapeFrameLayout = holder.getView<ShapeFrameLayout>(R.id.shapeFrameLayout)
        if (isNight) {
            holder.setTextColor(R.id.tv_temperature, Color.WHITE)
            holder.setTextColor(R.id.tv_c,Color.WHITE)
            holder.setTextColor(com.jallenia.ad.R.id.tv_desc,Color.WHITE)
            // Both shapeBuilder and setStrokeColor are null-safe calls, so no stroke is applied
            // when the frame has no shape builder.
            shapeFrameLayout.shapeBuilder?.setStrokeColor(Color.WHITE)?.applyTo(shapeFrameLayout)
        } else {
            holder.setTextColor(R.id.tv_temperature, Color.BLACK)
            holder.setTextColor(R.id.tv_c,Color.BLACK)
            holder.setTextColor(com.jallenia.ad.R.id.tv_desc,Color.BLACK)
            shapeFrameLayout.shapeBuilder?.setStrokeColor(Color.BLACK)?.applyTo(shapeFrameLayout)
        }
        // Date(Long) reads sunrise and sunset as epoch milliseconds, and the pattern formats them
        // in the device's default time zone.
        val timeFormat = SimpleDateFormat("HH:mm")
        val sunrise = weather.sunrise
        val sunset = weather.sunset
        val currentTime = Calendar.getInstance().timeInMillis

        holder.setText(R.id.tv_sunrise_time, timeFormat.format(Date(sunrise)))
        holder.setText(R.id.tv_sunset_time, timeFormat.format(Date(sunset)))
        holder.setText(R.id.tv_current_time, timeFormat.format(Date(currentTime)))

        // 日出日落进度条
        val progressBg = holder.getView<View>(R.id.v_progress_bg)
        // Posting defers the call until after layout, so progressBg.width is measured rather than
        // zero when the bar width is computed from it.
        progressBg.post {
            updateSunProgress(currentTime, sunrise, weather, holder, progressBg)
        }

        // 实时天气
        val realtimeData = weather.realtimeData
        WeatherHelper.setAirQualityIcon(holder.getView(R.id.iv_weather_logo), realtimeData.skycon)
        WeatherHelper.setAirQualityIcon(holder.getView(R.id.iv_weather_center_logo), realtimeData.skycon)
        holder.setText(R.id.tv_temperature, realtimeData.temperature)
        holder.setText(com.jallenia.ad.R.id.tv_desc, WeatherHelper.getWeatherDesc(realtimeData.skycon))
        holder.setText(R.id.tv_quality, WeatherHelper.getAirQualityName(realtimeData.aqiEnum))
        holder.setText(R.id.tv_weather_today, WeatherHelper.getWeatherDesc(realtimeData.skycon))
        // A positive wind speed is shown with the level suffix, for example 3 becomes "3级". Zero
        // or negative speeds show the fixed calm-wind label.
        holder.setText(R.id.tv_wind_level, if (realtimeData.windSpeed > 0) "${realtimeData.windSpeed}级" else "微风")
        holder.setText(R.id.tv_wind, realtimeData.windDirection)
        holder.setText(R.id.tv_humidity, realtimeData.humidity)
        WeatherHelper.setAirQualityIcon(holder.getView(R.id.iv_status_long), realtimeData.skycon)
        val dailyWeatherList = weather.weatherDailyList
        // 今日与明日数据
        if (dailyWeatherList.size > 2) {
            val today = dailyWeatherList[1]
            val tomorrow = dailyWeatherList[2]
            val todayStatusText= WeatherHelper.getWeatherText(tomorrow.morningSkyconNum)
            val afternoonStatusText= WeatherHelper.getWeatherText(tomorrow.afternoonSkyconNum)
            // When the morning and afternoon texts are equal, one text is shown; otherwise both
            // are joined with 转, as in "A转B".
            val status = if (todayStatusText == afternoonStatusText) {
                todayStatusText
            }else{
               "${todayStatusText}转${afternoonStatusText}"
            }
            // Equal minimum and maximum temperatures collapse to one value. For example, 20 and 20
            // give "20°C", while 12 and 20 give "12/20°C".
            holder.setText(R.id.tv_temperature_section, if (today.minTemperature == today.maxTemperature) "${today.maxTemperature}°C" else "${today.minTemperature}/${today.maxTemperature}°C")
            holder.setText(R.id.tv_weather_next, status)
            holder.setText(R.id.tv_temperature_next, if (tomorrow.minTemperature == tomorrow.maxTemperature) "${tomorrow.maxTemperature}°C" else "${tomorrow.minTemperature}/${tomorrow.maxTemperature}°C")
            holder.setText(R.id.tv_quality_today, WeatherHelper.getAirQualityName(today.airQuality))
            holder.setText(R.id.tv_quality_next, WeatherHelper.getAirQualityName(tomorrow.airQuality))
            // Both the temperature block and the view below it open the weather detail with
            // today's maximum and minimum temperatures.
            holder.getView<ShapeLinearLayout>(R.id.rl_temperature_sun).setOnClickListener { view ->
                onSunTemperatureClick(this, today, view)
            }
            holder.getView<View>(R.id.view).setOnClickListener { view ->
                onDailyTemperatureClick(this, today, view)
            }
            holder.getView<ShapeConstraintLayout>(R.id.cl_weather_sunrise).setOnClickListener { view ->
                onSunriseClick(this, view)
            }
        }
        // Reads the same daily list again to set tomorrow's icon from entry 2's morning sky code,
        // under the same three-entry condition.
        val dailyWeatherList1 = weather.weatherDailyList
        if (dailyWeatherList1.size > 2) {
            val dailyItem = dailyWeatherList1[2]
            WeatherHelper.setWeatherIcon(holder.getView(R.id.iv_tomorrow), dailyItem.morningSkyconNum)
        }
        // Unlike the listeners above, feedback and audio taps are wired whatever the daily list's
        // size.
        holder.getView<TextView>(R.id.tv_feedback).setOnClickListener { view ->
            onFeedbackClick(this, view)
        }
        holder.getView<LinearLayout>(R.id.ll_Audio).setOnClickListener { view ->
            onAudioClick(this, holder, view)
        }
    }

    /** 类型 1：广告区域 */
    private fun bindAdItem(holder: BaseViewHolder, item: HomeWeatherItemData) {
        // Returns when totalData is null or when its weatherHomeBean is null, so ads load only
        // once weather data exists.
        totalData?.takeUnless { fd ->
            fd.weatherHomeBean == null
        } ?: return

        // 记录位置 1、4、7 的广告容器引用，用于统一显隐
        if (item.position == 1)
            firstAdLayout = holder.getView<LinearLayout>(R.id.ll_ad_content)
        if (item.position == 4)
            fourthAdLayout = holder.getView<LinearLayout>(R.id.ll_ad_content)
        if (item.position == 7)
            seventhAdLayout = holder.getView<LinearLayout>(R.id.ll_ad_content)

        item.position.toString()
        val contentView = holder.getView<LinearLayout>(R.id.ll_ad_content)
        // The ad loads only into an empty or gone container. Unlike the top row, this does not
        // make the container visible afterwards. The cast requires the context to be an
        // AdBaseActivity.
        if (contentView.childCount <= 0 || contentView.visibility == View.GONE) {
            with(AdStarter.AdStarterDefaults) {
                (context as AdBaseActivity<*, *>).adStartFeed(contentView)
            }
        }
    }

    /** 类型 2：逐小时天气 */
    private fun bindHourlyWeather(holder: BaseViewHolder) {
        // A new HomeWeatherLineAdapter is created on every bind, and the field is replaced with
        // it.
        val selectData = totalData?.selectDayData ?: return
        hourlyAdapter = HomeWeatherLineAdapter(mutableListOf(), true).also {
            it.setOnItemClickListener { adapter, view, position ->
                onHourlyItemClick(this, adapter, view, position)
            }
        }
        val rv = holder.getView<RecyclerView>(R.id.recycle_time_weather)
        rv.layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false).apply {
            initialPrefetchItemCount = 7
        }
        // The adapter must be stored in hourlyAdapter before computeTemperatureRange runs, because
        // that method writes the temperature bounds into the field.
        holder.getView<RecyclerView>(R.id.recycle_time_weather).adapter = hourlyAdapter
        // 计算温度范围并更新
        computeTemperatureRange(selectData.futureWeatherList)
        // Shows only the last N entries of futureWeatherList, where N is the number of hourly
        // slots. For example, 48 entries and 24 slots give entries 24 to 47. The list must hold at
        // least N entries, or subList throws.
        hourlyAdapter?.setNewInstance(
            selectData.futureWeatherList.subList(
                selectData.futureWeatherList.size - AppInfoProvider.getHourlySlots().size,
                selectData.futureWeatherList.size
            )
        )
        hourlyAdapter?.notifyItemInserted(0)
    }


    /** 类型 3：15日天气预报 */
    private fun bindFifteenDayWeather(holder: BaseViewHolder) {
        // This listener is set before the data check, so the link is wired even when there is no
        // home data. openWeatherLine still returns early without a selected place.
        holder.getView<TextView>(R.id.rl_to_detail).setOnClickListener { view ->
            onDetailClick(this, view)
        }

        val data = totalData?.weatherHomeBean ?: return
        val chartPoint = holder.getView<LinearLayout>(R.id.ll_chart_point)
        val lineRecycler = holder.getView<RecyclerView>(R.id.recycle_line_weather)
        // The line chart and the text list below receive the same daily list and the same four
        // scale bounds (top max and min, bottom max and min) from weatherHomeBean. tv_change
        // switches which of the two is shown.
        recentLineAdapter = RecentWeatherLineAdapterV2(mutableListOf()).also {
            it.setOnItemClickListener { adapter, view, position ->
                onLineItemClick(adapter, view, position)
            }
        }
        val lineLayoutManager = LinearLayoutManager(
            holder.itemView.context, LinearLayoutManager.HORIZONTAL, false
        ).apply {
            initialPrefetchItemCount = 7
        }
        lineRecycler.layoutManager = lineLayoutManager
        lineRecycler.adapter = recentLineAdapter
        recentLineAdapter?.setTopMaxValue(data.maxTop)
        recentLineAdapter?.setTopMinValue(data.minTop)
        recentLineAdapter?.setBottomMaxValue(data.maxBottom)
        recentLineAdapter?.setBottomMinValue(data.minBottom)
        recentLineAdapter?.setNewInstance(data.weatherDailyList)
        recentLineAdapter?.notifyItemInserted(0)

        // 文本预报列表
        val verticalRecycler = holder.getView<RecyclerView>(R.id.vertical_recycler_view)
        sevenDayAdapter = SevenDayWeatherAdapter(mutableListOf()).also {
            it.setOnItemClickListener { adapter, view, position ->
                onFifteenDayClick(adapter, view, position)
            }
        }
        val textLayoutManager = LinearLayoutManager(holder.itemView.context).apply {
            initialPrefetchItemCount = 7
        }
        verticalRecycler.layoutManager = textLayoutManager
        verticalRecycler.adapter = sevenDayAdapter
        sevenDayAdapter?.setTopMaxValue(data.maxTop)
        sevenDayAdapter?.setTopMinValue(data.minTop)
        sevenDayAdapter?.setBottomMaxValue(data.maxBottom)
        sevenDayAdapter?.setBottomMinValue(data.minBottom)
        sevenDayAdapter?.setNewInstance(data.weatherDailyList)
        sevenDayAdapter?.notifyItemInserted(0)
        // 切换折线图 / 文本列表
        holder.getView<TextView>(R.id.tv_change).setOnClickListener {
            toggleChartView(verticalRecycler, lineRecycler, chartPoint, it)
        }
    }

    /** 类型 4：40日天气趋势 */
    private fun bindFortyDayTrend(holder: BaseViewHolder) {
        val data = totalData ?: return
        val fortyDay = data.fortyDayTrendBean ?: return
        // Chooses among four texts. Zero drop days and zero rise days show the average
        // temperature. Both nonzero gives, for example, "2天降温/5天升温". Only drops gives "3天降温", and
        // only rises gives "4天升温".
        if (fortyDay.dropTempDay == 0 && fortyDay.upTempDay == 0) {
            holder.setText(R.id.tv_temperature_trend, "平均温度${fortyDay.avgTemp}")
        } else if (fortyDay.dropTempDay != 0 && fortyDay.upTempDay != 0) {
            holder.setText(
                R.id.tv_temperature_trend,
                "${fortyDay.dropTempDay}天降温/${fortyDay.upTempDay}天升温"
            )
        } else if (fortyDay.dropTempDay != 0 && fortyDay.upTempDay == 0) { //只有降温
            holder.setText(R.id.tv_temperature_trend, "${fortyDay.dropTempDay}天降温")
        } else if (fortyDay.upTempDay != 0 && fortyDay.dropTempDay == 0) { //只有升温
            holder.setText(R.id.tv_temperature_trend, "${fortyDay.upTempDay}天升温")
        }
        // Zero rain days shows the no-rain text; otherwise the count is shown, for example "6天降雨".
        if (fortyDay.rainDay == 0)
            holder.setText(R.id.tv_rain_trend, "无雨雪天")
        else
            holder.setText(R.id.tv_rain_trend, "${fortyDay.rainDay}天降雨")

        if (ProjectConfig.config.isShowAdIcon){
            holder.getView<View>(R.id.iv_ad_icon).setVisibility()
        }else{
            holder.getView<View>(R.id.iv_ad_icon).setGone()
        }
        // The tap goes through onFortyWeatherClick, which records an event and shows a reward
        // video before the forty-day page opens.
        holder.getView<View>(R.id.textView2).setOnClickListener { view ->
            onFortyWeatherClick(this, view)
        }
    }

    /** 类型 5：生活指数 */
    private fun bindLifeIndexes(holder: BaseViewHolder) {
        // Life entries are kept only if their name appears in Analytics.getLifeKeys(), and the
        // kept entries are copied into validList in their original order.
        val realtime =
            totalData?.weatherHomeBean?.realtimeData ?: return
        lifeAdapter = LifeStatusAdapter(mutableListOf())
        val lifeRecycler = holder.getView<RecyclerView>(R.id.recycle_life)
        lifeRecycler.layoutManager = GridLayoutManager(holder.itemView.context, 4)
        val validList = realtime.lifeList
            .filter { ArrayUtils.contains(Analytics.getLifeKeys(), it.name) }
            .let { ListUtils.copyOf(it) }
        // The click handler captures the same validList that is given to the adapter below, so a
        // tapped grid position indexes the matching entry.
        lifeAdapter?.setOnItemClickListener { adapter, view, position ->
            onLifeItemClick(validList, this, adapter, view, position)
        }
        // The Umeng keys are written by index into the filtered list. Entry j of the filtered
        // list gets key j, and only while j is below
        // the key count.
        for (j in validList.indices)
            if (j < Analytics.getUmengKeys().size)
                validList[j].umengKey = Analytics.getUmengKeys()[j]
        lifeRecycler.adapter = lifeAdapter
        lifeAdapter?.setNewInstance(validList)
    }

    /** 类型 6：日升日落/月升月降 */
    private fun bindSunAndMoon(holder: BaseViewHolder) {
        // The sunrise, sunset, moonrise and moon-down values are passed to Date(Long) as epoch
        // milliseconds. Each animation view receives its rise time, its set time and the same
        // "now".
        val weather = totalData?.weatherHomeBean ?: return

        val now = System.currentTimeMillis()
        val timeFormat = SimpleDateFormat("HH:mm")

        // 日升日落
        val sunriseSec = weather.sunrise
        val sunsetSec = weather.sunset
        val sunAnimView = holder.getView<SunAnimationView>(R.id.sunAnimationView)
        sunAnimView.setTimeRange(sunriseSec, sunsetSec, now)
        holder.setText(R.id.tv_sunrise_time, timeFormat.format(Date(sunriseSec)))
        holder.setText(R.id.tv_sunset_time, timeFormat.format(Date(sunsetSec)))
        holder.setText(R.id.tv_day_length_time, weather.dayLen)

        // 月升月降
        val moonriseSec = weather.moonrise
        val moonDownSec = weather.moonDown
        val moonAnimView = holder.getView<SunAnimationView>(R.id.moonAnimationView)
        moonAnimView.setTimeRange(moonriseSec, moonDownSec, now)
        holder.setText(R.id.tv_moonrise_time, timeFormat.format(Date(moonriseSec)))
        holder.setText(R.id.tv_moonset_time, timeFormat.format(Date(moonDownSec)))
        holder.setText(R.id.tv_night_length_time, weather.phaseName)
    }

    // ── 核心 convert 方法 ──

    override fun convert(holder: BaseViewHolder, item: HomeWeatherItemData) {
        // Logs the holder's position and dispatches on itemType. The row item itself is passed
        // only to the ad binder, which needs its position.
        LogUtil.d("xcy", "position:" + holder.layoutPosition)
        when (item.itemType) {
            0 -> bindTopWeather(holder)
            1 -> bindAdItem(holder, item)
            2 -> bindHourlyWeather(holder)
            3 -> bindFifteenDayWeather(holder)
            4 -> bindFortyDayTrend(holder)
            5 -> bindLifeIndexes(holder)
            6 -> bindSunAndMoon(holder)
        }
    }

    // ══════════════════════════════════════════════════════
    // 广告容器显隐控制
    // ══════════════════════════════════════════════════════

    fun hideAdLayouts() {
        // Containers that have not been bound yet are null and are skipped. These calls affect
        // only the ad rows at positions 1, 4 and 7.
        firstAdLayout?.let { ViewUtil.hide(it) }
        fourthAdLayout?.let { ViewUtil.hide(it) }
        seventhAdLayout?.let { ViewUtil.hide(it) }
    }

    fun showAdLayouts() {
        firstAdLayout?.let { ViewUtil.show(it) }
        fourthAdLayout?.let { ViewUtil.show(it) }
        seventhAdLayout?.let { ViewUtil.show(it) }
    }

    // ══════════════════════════════════════════════════════
    // 私有工具方法
    // ══════════════════════════════════════════════════════

    /** 逐小时列表点击回调，暂无处理 */
    fun onHourlyDataChanged() {}

    /** 计算逐小时温度的最高/最低值，并留出 1 度余量设置给折线 Adapter */
    private fun computeTemperatureRange(list: ArrayList<WeatherDailyBeanV2.ItemFutureWeatherV2>) {
        // minT starts at 30 and maxT at 0, so the computed minimum is never above 30 and the
        // maximum never below 0. Entries whose temperature cannot be parsed as Int are skipped.
        // For example, hourly temperatures of 12, 18 and 15 give bounds of 19 and 11 after the
        // one-degree margin.
        var minT = 30
        var maxT = 0
        list.forEach {
            try {
                val t = it.temperature.toInt()
                if (t > maxT) maxT = t
                if (t < minT) minT = t
            } catch (_: Exception) {
            }
        }
        hourlyAdapter?.setMaxTemperature(maxT + 1)
        hourlyAdapter?.setMinTemperature(minT - 1)
    }

    /** 更新日出日落进度条宽度 */
    private fun updateSunProgress(
        now: Long, sunrise: Long, weather: WeatherHomeBean,
        holder: BaseViewHolder, progressBg: View
    ) {
        // The ratio is the fraction of daylight that has passed. For example, sunrise 06:00,
        // sunset 18:00 and now 12:00 give 0.5, so the bar fills half of progressBg. Before sunrise
        // the ratio is clamped to 0, after sunset to 1, and in both cases the time label and
        // marker are hidden.
        var ratio = (now - sunrise) / (weather.sunset - weather.sunrise).toFloat()
        if (ratio < 0f) {
            ratio = 0f
            holder.setVisible(R.id.tv_current_time, false)
            holder.setVisible(R.id.iv_progress, false)
        } else if (ratio > 1f) {
            ratio = 1f
            holder.setVisible(R.id.tv_current_time, false)
            holder.setVisible(R.id.iv_progress, false)
        } else {
            holder.setVisible(R.id.tv_current_time, true)
            holder.setVisible(R.id.iv_progress, true)
        }
        val progress = holder.getView<View>(R.id.v_progress)
        val lp = progress.layoutParams
        // The bar width is the measured background width times the ratio, truncated to whole
        // pixels. For example, 300 px times 0.5 gives 150.
        lp.width = (progressBg.width * ratio).toInt()
        progress.layoutParams = lp
    }

    /** 在列表与折线图之间切换显示 */
    private fun toggleChartView(
        tableRv: RecyclerView, chartRv: RecyclerView, chartPoint: LinearLayout, tv: View
    ) {
        if (tableRv.visibility == View.VISIBLE) {
            tableRv.setGone()
            chartRv.setVisibility()
            chartPoint.setVisibility()
        } else {
            tableRv.setVisibility()
            chartRv.setGone()
            chartPoint.setInVisibility()
        }
    }

    // ══════════════════════════════════════════════════════
    // 点击事件处理
    // ══════════════════════════════════════════════════════

    private fun onDailyTemperatureClick(
        adapter: HomeWeatherAdapter,
        dailyData: WeatherHomeBean.ItemDailyBean,
        view: View
    ) {
        // Passes the tapped day's maximum and minimum temperatures on to the weather detail page.
        adapter.openWeatherDetail(dailyData.maxTemperature, dailyData.minTemperature)
    }
    private fun onAudioClick(
        adapter: HomeWeatherAdapter,
        holder: BaseViewHolder,
        view: View
    ) {
        // The ivAudio view from the tapped holder goes to the listener. When no listener is set,
        // the tap does nothing.
        adapter.audioListener?.onAudioPlay(holder.getView<ImageView>(R.id.ivAudio))
    }

    private fun onSunTemperatureClick(
        adapter: HomeWeatherAdapter,
        dailyData: WeatherHomeBean.ItemDailyBean,
        view: View
    ) {
        adapter.openWeatherDetail(dailyData.maxTemperature, dailyData.minTemperature)
    }

    private fun onFeedbackClick(
        adapter: HomeWeatherAdapter,
        view: View
    ) {
        // The intent is built with the adapter's context but started through getActivity, so the
        // context must satisfy that cast.
        val intent = Intent(adapter.context, FeedbackActivity::class.java)
        adapter.getActivity().startActivity(intent)
    }

    private fun onSunriseClick(
        adapter: HomeWeatherAdapter,
        view: View
    ) {
        val context = adapter.context
        // The listener is installed only after bindTopWeather has found weatherHomeBean non-null.
        // The !! throws if setTotalData has since set it to null.
        WeatherMoonActivity.startActivity(context, adapter.totalData?.weatherHomeBean!!)
    }

    private fun onHourlyItemClick(
        adapter: HomeWeatherAdapter,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        adapter.onHourlyDataChanged()
    }

    private fun onLineItemClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        // Only records the analytics event; the same event name is used for taps in the
        // fifteen-day text list.
        Analytics.trackEvent("tab_fifteen_weather_click")
    }

    private fun onFortyWeatherClick(
        adapter: HomeWeatherAdapter,
        view: View
    ) {
        Analytics.trackEvent("home_forty_weather")
        // 先走激励广告流程，结束后打开 40 日天气页
        val activity = adapter.context as? AdBaseActivity<*, *>
        // The forty-day page opens only through the always callback of the reward video. If the
        // context is not an AdBaseActivity, neither the ad nor the page starts.
        if (activity != null) {
            with(AdStarter.AdStarterDefaults) {
                activity.startRewardVideoAD(always = { adapter.openFortyDayWeather() })
            }
        }
    }
    private fun onFifteenDayClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        Analytics.trackEvent("tab_fifteen_weather_click")
    }

    private fun onDetailClick(
        adapter: HomeWeatherAdapter,
        view: View
    ) {
        adapter.openWeatherLine()
    }

    private fun onLifeItemClick(
        validList: List<LifeInfoBean>,
        adapter: HomeWeatherAdapter,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        Analytics.trackEvent("home_life_index")
        // i is the position within the life grid, whose data is this same filtered list. A web
        // entry opens its URL only when the URL is non-empty and otherwise does nothing. A non-web
        // entry with an empty brief shows a no-data toast. Any other entry opens the detail page
        // with its assigned umengKey.
        val data = validList[i]
        if (data.isWebPage) {
            if (data.webUrl.isNotEmpty())
                WebViewActivity.start(adapter.context, data.webUrl)
        } else if (TextUtils.isEmpty(data.brief)) {
            ToastUtil.showShort("暂无数据")
        } else {
            adapter.openLifeDetail(data.umengKey)
        }
    }

    // ══════════════════════════════════════════════════════
    // 页面跳转方法
    // ══════════════════════════════════════════════════════

    /** 打开 40 日天气详情页 */
    private fun openFortyDayWeather() {
        // Nothing opens unless both totalData and its selectPlace are present. The same early
        // return applies to the three helpers below.
        val data = totalData ?: return
        val place = data.selectPlace ?: return
        val intent = Intent(context, FortyWeatherActivity::class.java).apply {
            putExtra("city", place.areaName)
            putExtra("code", place.areaId)
            putExtra("lat", place.lat)
            putExtra("lon", place.lon)
        }
        getActivity().startActivity(intent)
    }

    /** 打开天气详情页 */
    fun openWeatherDetail(maxTemperature: Int, minTemperature: Int) {
        val data = totalData ?: return
        val place = data.selectPlace ?: return
        // Adds the tapped day's temperature bounds to the place extras used by the other pages.
        val intent = Intent(context, WeatherDetailActivity::class.java).apply {
            putExtra("city", place.areaName)
            putExtra("code", place.areaId)
            putExtra("lat", place.lat)
            putExtra("lon", place.lon)
            putExtra("maxTemperature", maxTemperature)
            putExtra("minTemperature", minTemperature)
        }
        getActivity().startActivity(intent)
    }

    /** 打开折线天气图详情页 */
    fun openWeatherLine() {
        val data = totalData ?: return
        val place = data.selectPlace ?: return
        val intent = Intent(context, WeatherLineActivity::class.java).apply {
            putExtra("city", place.areaName)
            putExtra("code", place.areaId)
            putExtra("lat", place.lat)
            putExtra("lon", place.lon)
        }
        getActivity().startActivity(intent)
    }

    /** 打开生活指数详情页 */
    private fun openLifeDetail(lifeIndexType: String) {
        val data = totalData ?: return
        val place = data.selectPlace ?: return
        // This page takes the place name under "areaName" and the area id as a String, unlike the
        // other pages. "tem" is null when the home bean or its realtime data is missing.
        val intent = Intent(context, LifeDetailActivity::class.java).apply {
            putExtra("areaName", place.areaName)
            putExtra("code", place.areaId.toString())
            putExtra("lat", place.lat)
            putExtra("lon", place.lon)
            putExtra("lifeIndexType", lifeIndexType)
            putExtra("tem", data.weatherHomeBean?.realtimeData?.temperature)
        }
        getActivity().startActivity(intent)
    }
}
