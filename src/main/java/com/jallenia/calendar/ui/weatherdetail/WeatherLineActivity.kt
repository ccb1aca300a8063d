/*
 * Reads the city, coordinates and weather code from the intent and shows a WeatherLineFragment
 * built from them in the fl_weather_line container.
 */
package com.jallenia.calendar.ui.weatherdetail

import androidx.fragment.app.FragmentTransaction

import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityWeatherLineBinding
import com.jallenia.calendar.ui.weatherdetail.fragment.WeatherLineFragment
import com.hkcalendar.fytime.R

class WeatherLineActivity : AdBaseActivity<BaseViewModel<*>,ActivityWeatherLineBinding>() {

    private var city = ""
    private var lon = ""
    private var lat = ""
    private var code = 0
    override fun getLayoutId() = R.layout.activity_weather_line

    override fun initDataObserver() {
    }

    override fun initView() {
        // A missing string extra becomes the text "null" through toString, and a missing code
        // becomes 0.
        city = intent.getStringExtra("city").toString()
        lon = intent.getStringExtra("lon").toString()
        lat = intent.getStringExtra("lat").toString()
        code = intent.getIntExtra("code",0)
        val fragmentManager = supportFragmentManager
        // 開始 Fragment 交互
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        // replace removes any fragment already in the container, so the screen shows one fragment.
        transaction.replace(R.id.fl_weather_line, WeatherLineFragment.newInstance(city,code,lon,lat))
        transaction.commit()
    }

    override fun shouldPreloadAd()=true

}
