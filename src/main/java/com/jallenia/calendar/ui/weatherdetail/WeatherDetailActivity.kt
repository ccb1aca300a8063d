/*
 * Shows one day's weather detail for a city and lets the user switch days from a horizontal date
 * strip. loadData stores the city, weather code and coordinates from the intent extras in fields.
 * It rebuilds the day list from JSON cached under the weather code and requests detail for
 * position 1. Tapping a date requests detail for that position with the same stored fields. The
 * selectedDaily_ observer then fills the temperature, wind, humidity, UV, icon and air-quality
 * views from the returned day.
 */
package com.jallenia.calendar.ui.weatherdetail

import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager

import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.data.bean.AirInfoBean
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.TemperatureInfoBean
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.bean.WindInfoBean
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.TimeUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityWeatherDetailBinding
import com.jallenia.calendar.ui.weatherdetail.adapter.WeatherDetailDateAdapter
import com.jallenia.calendar.ui.weatherdetail.viewmodel.WeatherDetailViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hkcalendar.fytime.R

import java.math.BigDecimal
import java.math.MathContext
import java.util.ArrayList

import unnamed.WeatherHelper

class WeatherDetailActivity : AdBaseActivity<WeatherDetailViewModel, ActivityWeatherDetailBinding>(
) {


    private var city:String = ""
    private var weatherCode:Int = 0
    private var lon:String = ""
    private var lat:String = ""
    private var dateAdapter: WeatherDetailDateAdapter? = null


    override fun getLayoutId(): Int  = R.layout.activity_weather_detail


    override fun initDataObserver() {
        // Each emitted day refreshes the date strip, so the adapter can redraw the selection,
        // before the detail views are filled.
        mViewModel.selectedDaily_.observe(this){ v ->
            dateAdapter?.notifyDataSetChanged()

            val temperatureInfo = TemperatureInfoBean().apply {
                max = v.maxTemperature
                min = v.minTemperature
            }
            mDataBinding.tvTemperature.text = temperatureInfo.max.toString()
            mDataBinding.tvTemperatureNight.text = temperatureInfo.min.toString()

            val windDetail = WindInfoBean().apply {
                maxSpeed = v.maxWind.toString()
                minSpeed = v.minWind.toString()
            }
            windDetail.directionDesc =WeatherHelper.getWindDirection(v.windDescNum)
            // A positive wind level shows direction plus level, and the bar is the level's share
            // of 15; level 6 gives 6/15 = 0.4, so progress 40. Level 0 or below shows the fixed
            // text and a small bar of 5.
            if(v.windDescNum > 0){
                mDataBinding.tvWindLevel.text = windDetail.directionDesc+v.windDescNum+"级"
                mDataBinding.pbWindLevel.progress = (calcRatio(v.windDescNum,15)*100).toInt()
            }else{
                mDataBinding.tvWindLevel.text = windDetail.directionDesc+"微风"
                mDataBinding.pbWindLevel.progress = 5
            }
            mDataBinding.tvHumidity.text = v.humidity
            // Humidity arrives as text; a value that is not numeric gives a progress of 0.
            mDataBinding.pbHumidity.progress = (v.humidity.toIntOrNull()?:0)
            mDataBinding.tvPrecipitation.text = "40%"
            mDataBinding.pbPrecipitation.progress = 40
            mDataBinding.tvUltravioletRays.text = v.ultraviolet
            // Maps the UV description text to stepped progress values from 10 to 90; any other
            // text gives 0.
            mDataBinding.pbUltravioletRays.progress = when(v.ultraviolet){
                "最弱" -> 10
                "弱" -> 30
                "中等" -> 50
                "强" -> 70
                "很强" -> 90
                else -> 0
            }
            mDataBinding.ivStatus.setImageResource(WeatherHelper.getWeatherIconId(v.morningSkyconNum))

            val airInfo = AirInfoBean().apply {
                aqi = v.airQualityNum
                aqiEnum = v.airQuality
                description = WeatherHelper.getAirQualityName(aqiEnum)
            }
            mDataBinding.textView6.text = "空气质量："+airInfo.description
            mDataBinding.tvAir.text = "${airInfo.description} ${airInfo.aqi}"
            mDataBinding.tvGradientTip.text = airInfo.aqi
            // A non-numeric AQI is treated as 0, which puts the tip at the left edge of the
            // gradient bar.
            updateIndicatorPosition(airInfo.aqi.toIntOrNull()?:0)

        }
        mViewModel.weatherCurrentDetail_.observe(this){ v->

        }


    }



    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        //日期相关
        dateAdapter = WeatherDetailDateAdapter(mutableListOf())
        mDataBinding.rcWeatherDetail.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false)
        mDataBinding.rcWeatherDetail.adapter = dateAdapter
        // The tapped position is passed as the day index for the detail request.
        dateAdapter?.setOnItemClickListener { adapter, view, position ->
            mViewModel.getDailyWeatherDetail(weatherCode.toString(),lon,lat,position)
        }

    }

    override fun loadData() {
       // A missing "city" extra becomes the text "null", because toString is called on the
       // nullable result.
       city = intent.extras?.getString("city").toString()
       weatherCode = intent.extras?.getInt("code",0)?:0
       lon = intent.extras?.getString("lon","")?:""
       lat = intent.extras?.getString("lat","")?:""
       // getInt without a default returns 0 for a missing key, so these are null only when the
       // intent has no extras at all.
       var maxTemperature = intent.extras?.getInt("maxTemperature")
       var minTemperature = intent.extras?.getInt("minTemperature")
       maxTemperature?.let {
           mDataBinding.tvTemperature.text = maxTemperature.toString()
       }
        minTemperature?.let {
            mDataBinding.tvTemperatureNight.text = minTemperature.toString()
        }

       if (lon != null && lat != null) {
           mDataBinding.tvPosition.text = city


           // Cached home weather is stored under the weather code; with no cache, neither the date
           // strip nor the detail request happens.
           val chache = CacheUtil.getSharedPreferences(weatherCode.toString())
           if(!TextUtils.isEmpty(chache)){
               val weatherBean = Gson().fromJson(
                   chache,
                   HomeWeatherTotalData::class.java
               )
               weatherBean?.let {
                   mViewModel.weatherDaily_.value = WeatherDailyBeanV2()
                   mViewModel.weatherDaily_.value?.weatherDailyList = ArrayList()
                   // Each cached day is copied with only its morning sky code set; every other
                   // field keeps its default.
                   weatherBean.weatherHomeBean.weatherDailyList.forEach {daily->
                       val dailyDay = WeatherDailyBeanV2.ItemWeatherDailyBeanV2()
                       dailyDay.morningSkyconNum = daily.morningSkyconNum
                       mViewModel.weatherDaily_.value?.weatherDailyList!!.add(dailyDay)
                   }
                   // The adapter receives the same list instance held by weatherDaily_, not a
                   // copy.
                   dateAdapter?.setNewInstance(mViewModel.weatherDaily_.value?.weatherDailyList)
                   mDataBinding.tvPosition.text = city
                   //请求网络
                   mViewModel.getDailyWeatherDetail(weatherCode.toString(),lon,lat,1)
               }
           }
       }

    }

    override fun onResume() {
        super.onResume()
        // While ReSplashHelper reports a re-splash, the inherited lastResumeDate is left
        // unchanged.
        if (ReSplashHelper.isReSplash()){
            return
        }else{
            lastResumeDate = TimeUtil.getCurrDayString()
        }
    }
    override fun shouldPreloadAd()=true

    /**
     * 计算比例
     */
    private fun calcRatio(value: Int, maxValue: Int): Float {
        // Clamps to maxValue so the ratio never exceeds 1; for example, AQI 600 against 500 gives
        // 1.0. Values below zero are not clamped. Callers pass only 15 and 500, so the divisor is
        // never zero.
        val _value = if (value > maxValue){
            maxValue
        }else{
            value
        }
        return BigDecimal(_value)
            .divide(BigDecimal(maxValue), MathContext.DECIMAL32)
            .toFloat()
    }
    private fun updateIndicatorPosition(value: Int) {
        // Width is 0 until the gradient view is laid out, so an update before then leaves the tip
        // at 0. Once laid out, AQI 125 moves it a quarter of the width.
        val aqiBarWidth = mDataBinding.gradientView.width
        mDataBinding.tvGradientTip.translationX = aqiBarWidth * calcRatio(value,500)
    }

}
