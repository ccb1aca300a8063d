/*
 * Shows sunrise, sunset, moonrise and moonset times for a location, along with the solar and lunar
 * date, the current temperature and a horizontal 24-hour strip. The location comes either from the
 * LocationHelper callback or from fixed fallback coordinates, and in both cases it goes into the
 * view model's loadSunMoonData. The view model's weatherData then drives the temperature views,
 * the time labels and the hourly list. The formatted times are kept in fields so that the sun and
 * moon click handlers can pass them to the detail activities. Ad icons and the feed ad follow
 * ProjectConfig, first in initView and again on every AdSwitchEvent.
 */
package com.jallenia.calendar.ui.sunmoon

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.SunMoonBean
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.extension.setGone
import com.jallenia.base.extension.setVisibility
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.base.AdStarter
import com.jallenia.calendar.databinding.FragmentSunAndMoonBinding
import com.jallenia.calendar.ui.sunmoon.activity.MoonActivity
import com.jallenia.calendar.ui.sunmoon.activity.SunActivity
import com.jallenia.calendar.ui.sunmoon.adapter.SunMoonAdapter
import com.jallenia.calendar.ui.sunmoon.viewmodel.SunMoonFragmentViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hkcalendar.fytime.R
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdSwitchEvent
import unnamed.LocationHelper
import unnamed.LunarCalendar
import unnamed.PermissionHelper
import org.greenrobot.eventbus.Subscribe
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 日出日落页面
 */
class SunMoonFragment : AdBaseLazyFragment<SunMoonFragmentViewModel, FragmentSunAndMoonBinding>(),
    LocationHelper.LocationListener {

    // region 变量
    private lateinit var sunMoonAdapter: SunMoonAdapter

    // 保存日出日落时间数据
    private var moonRise = ""
    /**
     * These stay empty until the first weatherData emission, so a tap on the sun or moon area
     * before then passes empty strings to the detail activity.
     */
    private var moonDown = ""
    private var phaseName = ""
    private var sunRise = ""
    private var sunDown = ""
    // endregion

    // region 生命周期方法
    override fun getLayoutId(): Int = R.layout.fragment_sun_and_moon

    override fun initDataObserver() {
        // 日期变化时刷新顶部日期
        mViewModel.getDate().observe(this) { updateDateViews(it) }
        mViewModel.weatherData.observe(this) { updateWeatherViews(it) }
        // This observer uses sunMoonAdapter, which initView creates, so weatherData must not emit
        // before initView has run.
        mViewModel.weatherData.observe(this) { weatherHomeBean ->
            // 使用String格式来显示时间
            val sdf = SimpleDateFormat("HH:mm")
            // Date(Long) treats the bean values as epoch milliseconds, and the pattern formats
            // them in the device's default time zone, for example "06:12".
            sunRise = sdf.format(Date(weatherHomeBean.sunrise))
            mDataBinding.sunRiseTime.text = sunRise
            sunDown = sdf.format(Date(weatherHomeBean.sunset))
            mDataBinding.sunDownTime.text = sunDown
            moonRise = sdf.format(Date(weatherHomeBean.moonrise))
            mDataBinding.moonRiseTime.text = moonRise
            moonDown = sdf.format(Date(weatherHomeBean.moonDown))
            mDataBinding.moonDownTime.text = moonDown
            phaseName = weatherHomeBean.phaseName
            mDataBinding.tvDayLengthTime.text = "昼长 ${weatherHomeBean.dayLen}"
            mDataBinding.tvNightLengthTime.text = "月龄 ${phaseName}"

            // 获取当前时间
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
            val currentMinute = calendar.get(Calendar.MINUTE)

            // 解析事件时间
            val sunRiseHour = sunRise.split(":")[0].toInt()
            val sunDownHour = sunDown.split(":")[0].toInt()
            val moonRiseHour = moonRise.split(":")[0].toInt()
            val moonDownHour = moonDown.split(":")[0].toInt()

            // 生成24小时数据
            val timeList = mutableListOf<SunMoonBean>()
            var currentPosition = 0

            for (hour in 0 until 24) {
                // The range is inclusive, so hours 6 through 18 count as daytime (13 of the 24
                // items).
                val isDaytime = hour in 6..18
                var time: String
                val event: String

                // 根据具体小时设置时间和事件
                when (hour) {
                    sunRiseHour -> {
                        time = sunRise
                        event = "日出"
                    }
                    sunDownHour -> {
                        time = sunDown
                        event = "日落"
                    }
                    moonRiseHour -> {
                        time = moonRise
                        event = "月出"
                    }
                    moonDownHour -> {
                        time = moonDown
                        event = "月落"
                    }
                    else -> {
                        time = "${hour}时"
                        event = ""
                    }
                }

                // The current hour replaces its time label with "now" but keeps any sun or moon
                // event. Because there is exactly one item per hour, the hour value is also the
                // list index to scroll to.
                if (hour == currentHour) {
                    time = "现在"
                    currentPosition = hour
                }
                timeList.add(SunMoonBean(time, isDaytime, event))
            }
            sunMoonAdapter.setList(timeList)
            // Scrolls the horizontal list so that the current hour's item is in view after each
            // data refresh.
            mDataBinding.recyclerView.layoutManager?.scrollToPosition(currentPosition)
        }

    }

    override fun initView() {
        // 沉浸式状态
        ImmersionBar.with(this).transparentStatusBar().titleBar(mDataBinding.vStatusBar).init()
        with(mDataBinding) {
            // Both play icons follow the same ad flag; onAdSwitchEvent repeats this check when the
            // flag changes.
            if (ProjectConfig.config.isShowAdIcon) {
                imgMoonPlayer.setVisibility()
                imgSunPlayer.setVisibility()
            } else {
                imgMoonPlayer.setGone()
                imgSunPlayer.setGone()
            }
            // 根据权限状态显示/隐藏位置权限布局
            if (!PermissionHelper.hasLocationPermission()) {
                layoutLocation.setVisibility()
            } else {
                layoutLocation.setGone()
            }
            // 初始化RecyclerView
            recyclerView.apply {
                sunMoonAdapter = SunMoonAdapter()
                // A horizontal, non-reversed layout places hour 0 at the left edge.
                val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                layoutManager = linearLayoutManager
                adapter = sunMoonAdapter
            }
            // 点击事件
            with(mDataBinding) {
                layoutLocation.setOnClickListener {
                    // On a full grant, this starts locating and hides the prompt. On any denial
                    // the prompt stays visible and the fallback data remains on screen.
                    PermissionHelper.requestLocationPermission(requireActivity()) { allGranted, _, _ ->
                        if (allGranted) {
                            requestLocation()
                            layoutLocation.setGone()
                        } else {
                            layoutLocation.setVisibility()
                        }
                    }
                }
                layoutSun.setOnClickListener {
                    val intent = Intent(requireContext(), SunActivity::class.java)
                    intent.putExtra("ARGUMENT_ADDRESS", LocationHelper.instance.address)
                    intent.putExtra("ARGUMENT_SUN_RISE", sunRise) // 使用String类型的时间
                    intent.putExtra("ARGUMENT_SUN_DOWN", sunDown) // 使用String类型的时间
                    // When ads are enabled, the detail screen opens only after the interstitial
                    // closes. This requires the host context to be an AdBaseActivity, or the cast
                    // throws.
                    if (ProjectConfig.config.isShowAdIcon) {
                        val activity = context as AdBaseActivity<*, *>
                        with(AdStarter) {
                            activity.showInterstitial(onClose = {
                                startActivity(intent)
                            })
                        }
                    } else {
                        startActivity(intent)
                    }
                }
                layoutMoon.setOnClickListener {
                    val intent = Intent(requireContext(), MoonActivity::class.java)
                    intent.putExtra("ARGUMENT_ADDRESS", LocationHelper.instance.address)
                    intent.putExtra("ARGUMENT_MOON_RISE", moonRise)
                    intent.putExtra("ARGUMENT_MOON_DOWN", moonDown)
                    intent.putExtra("ARGUMENT_PHASE_NAME", phaseName)
                    if (ProjectConfig.config.isShowAdIcon) {
                        // Same ad gating as the sun handler, but it also passes the phase name for
                        // the moon detail.
                        val activity = context as AdBaseActivity<*, *>
                        with(AdStarter) {
                            activity.showInterstitial(onClose = {
                                startActivity(intent)
                            })
                        }
                    } else {
                        startActivity(intent)
                    }
                }
            }
        }
    }

    override fun lazyLoadData() {
        // The feed ad is loaded only in the lazy load hook, not in loadData.
        adStartFeed(mDataBinding.adContent)
    }

    override fun loadData() {
        // With permission, the data arrives later through onLocationResult; without it, the
        // fallback coordinates load right away. The date refresh runs in both cases.
        if (PermissionHelper.hasLocationPermission()) {
            requestLocation()
        } else {
            // 无位置权限时用北京坐标兜底
            mViewModel.loadSunMoonData(39.904207,116.407552, "010")
        }
        mViewModel.refreshToday()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSwitchEvent(event: AdSwitchEvent) {
        with(mDataBinding){
            if(ProjectConfig.config.isShowAdIcon){
                imgMoonPlayer.setVisibility()
                imgSunPlayer.setVisibility()
            }else{
                imgMoonPlayer.setGone()
                imgSunPlayer.setGone()
            }
            if(ProjectConfig.config.isNotMember){
                // A new feed ad is requested only when the container is empty or hidden, so
                // repeated switch events do not stack ads in a visible, filled container.
                if (adContent.childCount <= 0 || adContent.visibility == View.GONE) {
                    adStartFeed(adContent)
                }
                adContent.setVisibility()
            }else{
                // Non-members get the container emptied and hidden, so a later switch back
                // triggers a fresh load.
                adContent.removeAllViews()
                adContent.setGone()
            }
        }
    }

    override fun regEvent(): Boolean = true
    // endregion

    // region 位置处理
    override fun onLocationResult(
        latitude: Double,
        longitude: Double,
        cityName: String,
        poiName: String,
        cityCode: String
    ) {
        // 使用ViewModel加载日出日落数据
        mViewModel.loadSunMoonData(latitude, longitude, cityCode)
    }

    /**
     * On failure nothing is reloaded, so the views keep the fallback or earlier data.
     */
    override fun onLocationError(code: Int, errorInfo: String) {
        // 定位失败时不做处理
    }

    /**
     * 获取位置
     */
    private fun requestLocation() {
        // 开始定位
        LocationHelper.instance.startLocation(requireContext(), this, true)
        // 更新所有地址缓存
        LocationHelper.instance.requestUpdate()
    }

    // endregion

    /**
     * 顶部日期区：阳历日期、星期与农历
     */
    private fun updateDateViews(date: Date) {
        val binding = mDataBinding
        val l = LunarCalendar.of(date)
        val solar = l.solar
        // For example, a solar date of 2 March 2024 is shown as "2024年3月2日".
        binding.tvDate.text = "${solar.year}年${solar.month}月${solar.day}日"
        binding.tvWeek.text = "星期${solar.weekInChinese}"
        binding.tvLunar.text = "${l.solarMonth()}月${l.solarDay()}"
    }

    private fun updateWeatherViews(bean: WeatherHomeBean) {
        // 当前温度与列表第二项的最低/最高温
        bean.apply {
            // The temperature comes from the realtime block, while the range below comes from the
            // daily list.
            mDataBinding.tvCurTemprature.text = "${realtimeData.temperature}°C"
            weatherDailyList.let {
                // At least three daily entries are required, and index 1 is treated as today. For
                // example, a min of 8 and a max of 15 shows "8/15°C", and equal values of 12 show
                // only "12°C".
                if (it.size > 2) {
                    val today = it[1]
                    val tomorrow = it[2]
                    mDataBinding.tvTemptureRange.text = if (today.minTemperature == today.maxTemperature) {
                        "${today.maxTemperature}°C"
                    } else {
                        "${today.minTemperature}/${today.maxTemperature}°C"
                    }
                }
            }
        }
    }
}
