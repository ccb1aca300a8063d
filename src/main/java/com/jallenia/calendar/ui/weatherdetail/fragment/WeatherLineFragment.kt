/*
 * Shows one city's per-day weather detail: a horizontal strip of days, the chosen day's
 * temperature, air, wind, humidity, sun times and a future-weather chart, a lunar almanac card and
 * a forty-day trend card. Day data arrives two ways: loadData reads a cached JSON snapshot for the
 * stored city id, and syncWeatherEvent takes a posted WeatherEvent. Both rebuild weatherDailyLive
 * with items that carry only morningSkyconNum, hand that list to the strip adapter, set the trend
 * and ask the view model for the detail of day index 1. The view model then pushes
 * selectedDayLive, lunarDate and fortyDayTrendLive, and the observers in initDataObserver write
 * them into the views. The city fields come from the newInstance bundle and, with the last event,
 * are saved and restored across state loss.
 */
package com.jallenia.calendar.ui.weatherdetail.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.AirInfoBean
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.SunInfoBean
import com.jallenia.base.data.bean.TemperatureInfoBean
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.bean.WindInfoBean
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.extension.setGone
import com.jallenia.base.extension.setVisibility
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.TimeUtil
import com.jallenia.base.util.UserTimeUtil
import com.jallenia.base.util.ViewUtil
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.base.AdStarter.AdStarterDefaults.showInterstitial
import com.jallenia.calendar.databinding.FragmentWeatherLineBinding
import com.jallenia.calendar.ui.weather.adapter.FutureWeatherLineAdapter
import com.jallenia.calendar.ui.weatherdetail.FortyWeatherActivity
import com.jallenia.calendar.ui.weatherdetail.adapter.Recent15WeatherAdapter
import com.jallenia.calendar.ui.weatherdetail.viewmodel.WeatherLineViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hkcalendar.fytime.R
import org.greenrobot.eventbus.ThreadMode
import unnamed.Analytics
import unnamed.CityPreference
import unnamed.DialogManager
import unnamed.LunarDateConverter
import org.greenrobot.eventbus.Subscribe
import unnamed.WeatherEvent
import unnamed.WeatherHelper

class WeatherLineFragment :
    AdBaseLazyFragment<WeatherLineViewModel, FragmentWeatherLineBinding>() {
    /**
     * city, cityCode, lon and lat are filled in initView from the arguments and again in
     * onViewStateRestored; they are passed on every detail request and to the forty-day screen.
     */
    private var city = ""
    private var cityCode = 0
    private var lon = ""
    private var lat = ""
    /**
     * Assigned in initView; the selectedDayLive observer, loadData and syncWeatherEvent all touch
     * it, so reaching any of them first throws UninitializedPropertyAccessException.
     */
    private lateinit var mRecent15Adapter: Recent15WeatherAdapter

    /**
     * dialog and secondDialog are dismissed and both feed ads cleared in onDestroy; changeDialog
     * holds the dialog from showReceiveGoldDialog.
     */
    private  var dialog: Dialog?=null
    private  var changeDialog: Dialog?=null
    private  var secondDialog: Dialog?=null
    private var feedAd: TTFeedAd?=null
    private var otherFeedAd: TTFeedAd?=null

    /**
     * The most recent event, kept so onSaveInstanceState can store it and onViewStateRestored can
     * replay it.
     */
    private var weatherEvent:WeatherEvent?=null

    companion object {
        /**
         * The bundle keys here must match the ones initView reads back.
         */
        fun newInstance(
            city: String,
            cityCode: Int,
            lon:String,
            lat:String
        ): WeatherLineFragment {
            val fragment = WeatherLineFragment()
            val args = Bundle()
            args.putString("city", city)
            args.putString("lon", lon)
            args.putString("lat", lat)
            args.putInt("cityCode", cityCode)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_weather_line


    override fun initDataObserver() {

        //天气数据
        mViewModel.selectedDayLive.observe(this) {

                mRecent15Adapter.notifyDataSetChanged()


                val temperatureBean: TemperatureInfoBean = TemperatureInfoBean()
                temperatureBean.max = it.maxTemperature
                temperatureBean.min = it.minTemperature

                mDataBinding.textViewSecond.text = temperatureBean.max.toString()
                mDataBinding.textViewThird.text = temperatureBean.min.toString()

                val airInfoBean: AirInfoBean = AirInfoBean()
                airInfoBean.aqi = it.airQualityNum
                airInfoBean.aqiEnum = it.airQuality
                airInfoBean.description = WeatherHelper.getAirQualityName(it.airQuality)

                mDataBinding.shapeTextView.text = airInfoBean.description + " " + airInfoBean.aqi

                val windInfoBean: WindInfoBean = WindInfoBean()
                windInfoBean.maxSpeed = it.maxWind.toString()
                windInfoBean.minSpeed = it.minWind.toString()
                windInfoBean.directionDesc = WeatherHelper.getWindDirection( it.windDescNum)

                mDataBinding.textViewFourth.text =windInfoBean.directionDesc
                // The speeds are compared as strings. Both "0" gives 微风; one zero shows the other
                // alone, e.g. max "3", min "0" gives "3级"; otherwise a range, e.g. min 2, max 4
                // gives "2~4级".
                if(("0" == windInfoBean.maxSpeed && "0" == windInfoBean.minSpeed)){
                    mDataBinding.textViewFifth.text = "微风"
                }else if(("0" == windInfoBean.maxSpeed && "0" != windInfoBean.minSpeed)){
                    mDataBinding.textViewFifth.text = "${windInfoBean.minSpeed}级"
                }else if(("0" != windInfoBean.maxSpeed && "0" == windInfoBean.minSpeed)){
                    mDataBinding.textViewFifth.text = "${windInfoBean.maxSpeed}级"
                }else{
                    mDataBinding.textViewFifth.text = "${windInfoBean.minSpeed}~${windInfoBean.maxSpeed}级"
                }


                mDataBinding.textViewSixth.text = "${it.humidity}%"
                mDataBinding.textViewSeventh.text = it.ultraviolet
                mDataBinding.textViewEighth.text = "${it.pressure}"
                mDataBinding.textViewNinth.text = "${it.visibility}"

                val sunInfoBean: SunInfoBean = SunInfoBean()
                sunInfoBean.sunset = it.sunSet
                sunInfoBean.sunrise = it.sunRise

                // Sunrise, a full-width tilde and a line break, then sunset on the second line.
                mDataBinding.textViewTenth.text = "${sunInfoBean.sunrise}～\n" + sunInfoBean.sunset


                val futureweatherBean =
                    it.futureWeatherList
                // The flag is true only when the selected day sits at index 1 of weatherDailyList,
                // the index loadData and syncWeatherEvent request first. indexOf uses equals, and
                // the !! throws if weatherDailyLive has no value.
                val futureWeatherLineAdapter = FutureWeatherLineAdapter(
                    futureweatherBean, mViewModel.weatherDailyLive.value!!.weatherDailyList.indexOf(it) == 1
                )
                // A fresh layout manager and adapter are set on every emission rather than
                // updating the old adapter.
                mDataBinding.recyclerViewFirst.layoutManager =
                    LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)

                futureWeatherLineAdapter.setMaxTemperature(it.maxTop)
                futureWeatherLineAdapter.setMinTemperature(it.minTop)
                mDataBinding.recyclerViewFirst.adapter = futureWeatherLineAdapter
                // The future-weather section is hidden when the day has no entries.
                if(it.futureWeatherList.size>0 ){
                    mDataBinding.linearLayoutSecond.setVisibility(View.VISIBLE)
                }else{
                    mDataBinding.linearLayoutSecond.setVisibility(View.GONE)
                }


        }

        mViewModel.lunarDate.observe(this){ observeLunarDate ->
            mDataBinding.widgetLifeQuality.tvDate.text = "${observeLunarDate.month}月${observeLunarDate.day}日"
            mDataBinding.widgetLifeQuality.tvLunarDate.text = "${observeLunarDate.lunarMonth}${observeLunarDate.lunarDay}"
            mDataBinding.widgetLifeQuality.tvYi.text = LunarDateConverter.formatYiJi(observeLunarDate.yi)
            mDataBinding.widgetLifeQuality.tvJi.text = LunarDateConverter.formatYiJi(observeLunarDate.ji)
        }

        mViewModel.fortyDayTrendLive.observe(this) {
            // A zero count swaps in a fixed label, e.g. dropTempDay 0 shows 平均温度 and 2 shows 2天降温;
            // rainDay 0 shows 无雨雪天 and 3 shows 3天降雨.
            if (it.dropTempDay == 0) {
                mDataBinding.itemWeatherFortyWeather2.tvDropTempDay.text = "平均温度"
            } else {
                mDataBinding.itemWeatherFortyWeather2.tvDropTempDay.text = "${it.dropTempDay}天降温"
            }
            if (it.rainDay == 0) {
                mDataBinding.itemWeatherFortyWeather2.tvRainDay.text = "无雨雪天"
            } else {
                mDataBinding.itemWeatherFortyWeather2.tvRainDay.text = "${it.rainDay}天降雨"
            }
        }

    }

    override fun initView() {
        // toString on a missing string argument yields the text "null", not an empty string.
        city = arguments?.getString("city").toString()
        // Throws if the fragment has no arguments bundle; a missing key gives 0.
        cityCode = arguments?.getInt("cityCode",0)!!
        lon = arguments?.getString("lon").toString()
        lat = arguments?.getString("lat").toString()


        // Keeps the status bar text light and pads the title view below the status bar.
        ImmersionBar.with(this).statusBarDarkFont(false).titleBar(
            mDataBinding.textViewFirst
        ).init()
        mRecent15Adapter = Recent15WeatherAdapter(ArrayList())
        mDataBinding.recyclerViewSecond.run {
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL,false)
            adapter = mRecent15Adapter
        }

        // Tapping a day requests that position's detail; the result returns through
        // selectedDayLive.
        mRecent15Adapter.setOnItemClickListener { _, _, position ->

            mViewModel.getDailyWeatherDetail(cityCode.toString(), lon, lat,position)

        }
        if (ProjectConfig.getConfig().isShowDivination()) {
            ViewUtil.show(mDataBinding.widgetLifeQuality.rlFortune)
        } else {
            ViewUtil.hide(mDataBinding.widgetLifeQuality.rlFortune)
        }
        if (ProjectConfig.getConfig().isShowAdIcon()) {
            mDataBinding.itemWeatherFortyWeather2.ivAdIcon.setVisibility()
        } else {
            mDataBinding.itemWeatherFortyWeather2.ivAdIcon.setGone()
        }

        mDataBinding.imageView.setOnClickListener {
            requireActivity().onBackPressed()
        }
        mDataBinding.widgetLifeQuality.llDate.setOnClickListener {
                val date: LunarDate? = mViewModel.lunarDate.value

        }

        mDataBinding.widgetLifeQuality.llYiJi.setOnClickListener {
            val date: LunarDate? = mViewModel.lunarDate.value

          }

        // Non-members who have not yet had this interstitial today see it first; today's date is
        // handed to SaveWeatherTimeAction for the close step. Members, or anyone whose stored
        // Temporary40WeatherTime equals today's string, go straight to openFortyWeather.
        mDataBinding.itemWeatherFortyWeather2.clFortyWeather.setOnClickListener {
            Analytics.onEvent("home_forty_weather")
                //插页广告

                var time = ""
                val mmkvTime = MMKVUtil.get("Temporary40WeatherTime", "")
                if (mmkvTime != null) time = mmkvTime.toString()
                val dateDay = TimeUtil.getCurrDayString()
                val time15Money = dateDay == time
                if (ProjectConfig.getConfig().isNotMember() && !time15Money) {
                    this@WeatherLineFragment.getHostActivity().showInterstitial(
                        onClose =
                        SaveWeatherTimeAction(
                            dateDay, this
                            )
                    )
                } else {
                    openFortyWeather()
                }
        }

        mDataBinding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if(v.getChildAt(0).measuredHeight - scrollY < 100) return@OnScrollChangeListener

            // Nothing happens until the view model reports dayTaskDone.
            if(!mViewModel.dayTaskDone) return@OnScrollChangeListener

            // With doublePointDone the task completes through GoldReceiveCallbackCopy; otherwise
            // only earn users complete it, with type set to 4 first. The listener runs on every
            // scroll change that passes these checks.
            if(mViewModel.doublePointDone) {
                mViewModel.completeDayTask(mViewModel.pointDailyTask, GoldReceiveCallbackCopy(this))
            } else {
                if(UserTimeUtil.isEarnUser()) {
                    mViewModel.pointDailyTask.type=4
                    mViewModel.completeDayTask(mViewModel.pointDailyTask, GoldReceiveCallback(this))
                }
            }
        })
    }

    /**
     * Exposes mViewModel to other code in the module.
     */
    internal fun getViewModel() = mViewModel

    /**
     * The city code goes under the extra key "code", not "cityCode".
     */
    internal fun openFortyWeather() {
        Analytics.onEvent("fifteen_weather_life_index")
        val intent = Intent(requireContext(), FortyWeatherActivity::class.java)
        intent.putExtra("city", city)
        intent.putExtra("code", cityCode)
        intent.putExtra("lat", lat)
        intent.putExtra("lon", lon)
        requireContext().startActivity(intent)
    }
    override fun loadData() {
        super.loadData()
        // A city id of 0, an empty cache entry or JSON that parses to null leaves the screen
        // unchanged.
        CityPreference.getCityId().let {
            if (it == 0) {
                return@let
            }
            val cacheMsg = CacheUtil.getSharedPreferences(it.toString())
            if(TextUtils.isEmpty(cacheMsg)) {
                return@let
            }

            val data = Gson().fromJson(cacheMsg, HomeWeatherTotalData::class.java)

            if(data==null){
                return@let
            }

            val tempDaily = WeatherDailyBeanV2()
            // The list is attached and filled in place after the value is set, so setting the
            // value does not fire again for the added items.
            mViewModel.weatherDailyLive.value = tempDaily
            mViewModel.weatherDailyLive.value?.weatherDailyList = ArrayList()

            data.weatherHomeBean.weatherDailyList.forEach {
                // Only morningSkyconNum is copied into each strip item; the rest of each day comes
                // later from getDailyWeatherDetail.
                val newItem = WeatherDailyBeanV2.ItemWeatherDailyBeanV2()
                newItem.morningSkyconNum = it.morningSkyconNum

                mViewModel.weatherDailyLive.value?.weatherDailyList.let {list->
                    list!!.add(newItem)
                }
            }

            mRecent15Adapter.setNewInstance(mViewModel.weatherDailyLive.value?.weatherDailyList)


            mViewModel.fortyDayTrendLive.value = data.fortyDayTrendBean

            mDataBinding.textViewFirst.text = city

            // Asks for index 1, which makes the future-weather adapter flag true for that first
            // selection.
            mViewModel.getDailyWeatherDetail(cityCode.toString(), lon, lat,1)

        }
    }

    internal fun showReceiveGoldDialog(receiveGoldData: ReceiveGoldData){
        // Keeps the gold dialog in changeDialog; its button shows an interstitial, and
        // DismissAndClaimAction receives the dialog, this fragment and the reward data for the
        // close step.
        changeDialog = DialogManager.showGetGoldDialog(this.getHostActivity(), receiveGoldData, "查看天气变化", { dialog ->
            this.getHostActivity().showInterstitial(
                onClose = DismissAndClaimAction(dialog,this,receiveGoldData)
            )
        })
    }
    override fun lazyLoadData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing the dialogs here keeps them from outliving the fragment that created them.
        secondDialog?.dismiss()
        dialog?.dismiss()

        otherFeedAd=null
        feedAd=null
    }

    override fun onResume() {
        super.onResume()

    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // WeatherEvent must be Serializable for putSerializable; a null event is stored as null.
        outState.putSerializable("eventData", weatherEvent)

        outState.putInt("cityCode", cityCode)
        outState.putString("city", city)
        outState.putString("lon", lon)
        outState.putString("lat", lat)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Values absent from the bundle fall back to an empty string, or 0 for cityCode.
        savedInstanceState?.let {
            city = it.getString("city","")
            cityCode = it.getInt("cityCode")
            lon = it.getString("lon","")
            lat = it.getString("lat","")

            val event = it.getSerializable("eventData") as WeatherEvent?
            weatherEvent = event
            // Replaying the saved event rebuilds the strip and requests day 1 again, just as a
            // fresh post would.
            event?.let{
                syncWeatherEvent(it)
            }
        }
    }

    override fun regEvent(): Boolean =true

    /**
     * MAIN delivery is required because the handler sets LiveData values, which must be done on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun syncWeatherEvent(event:WeatherEvent){
        // Stored first so that a later onSaveInstanceState saves this event.
        weatherEvent = event
        val tempDaily = WeatherDailyBeanV2()
        mViewModel.weatherDailyLive.value = tempDaily
        mViewModel.weatherDailyLive.value?.weatherDailyList = ArrayList()

        event.dailyList.forEach {
            val newItem = WeatherDailyBeanV2.ItemWeatherDailyBeanV2()
            newItem.morningSkyconNum = it.morningSkyconNum
            mViewModel.weatherDailyLive.value?.weatherDailyList.let {list->
                list!!.add(newItem)
            }
        }

        mRecent15Adapter.setNewInstance(mViewModel.weatherDailyLive.value?.weatherDailyList)

        mViewModel.fortyDayTrendLive.value = event.trendBean

        mDataBinding.textViewFirst.text = city
        mViewModel.getDailyWeatherDetail(cityCode.toString(), lon, lat,1)
    }
}
