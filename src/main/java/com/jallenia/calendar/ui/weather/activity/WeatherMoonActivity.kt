/*
 * Shows sunrise, sunset, moonrise, moonset and related text for one WeatherHomeBean passed in
 * through the intent. startActivity stores the bean under the "WEATHER_HOME_DATE" key, and initVar
 * reads it back into weatherHome. initView then feeds the stored timestamps, along with the
 * current time, to the two animation views and formats them as hours and minutes. If weatherHome
 * is still null, that section stays as laid out. A feed ad is started in flAd only when the
 * project config reports a non-member.
 */
package com.jallenia.calendar.ui.weather.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityWeatherMoonBinding
import com.hkcalendar.fytime.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class WeatherMoonActivity : AdBaseActivity<BaseViewModel<*>, ActivityWeatherMoonBinding>() {

    companion object {
        fun startActivity(context: Context, weatherHomeBean: WeatherHomeBean) {
            val intent = Intent(context, WeatherMoonActivity::class.java)
            // This key must match the one read in initVar. Because the reader uses
            // getSerializableExtra, the bean travels as a Serializable.
            intent.putExtra("WEATHER_HOME_DATE", weatherHomeBean)
            context.startActivity(intent)
        }
    }

    override fun isAdEnabled() = false

    override fun getLayoutId(): Int = R.layout.activity_weather_moon

    override fun initDataObserver() {

    }

    private var weatherHome: WeatherHomeBean? = null

    override fun initVar() {
        super.initVar()
        // The extra must be present, because the non-null cast throws on a missing value instead
        // of leaving weatherHome null.
        weatherHome = intent.getSerializableExtra("WEATHER_HOME_DATE") as WeatherHomeBean
    }

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        weatherHome?.let {
            // A single time reading is shared by both animation views, so the sun and moon
            // positions refer to the same moment.
            val currentTime = System.currentTimeMillis()
            // Date(Long) reads each stamp as epoch milliseconds. The formatter uses the device's
            // default zone, so a sunrise stamp is shown in local clock time, such as 06:05.
            val sdf: DateFormat = SimpleDateFormat("HH:mm")
            val sunriseTimeStamp = it.sunrise
            val sunsetTimeStamp = it.sunset
            mDataBinding.sunAnimationView.setTimeRange(sunriseTimeStamp, sunsetTimeStamp, currentTime)
            mDataBinding.tvSunriseTime.text = sdf.format(Date(sunriseTimeStamp))
            mDataBinding.tvSunsetTime.text = sdf.format(Date(sunsetTimeStamp))
            mDataBinding.tvDayLengthTime.text = it.dayLen

            val moonriseTimeStamp = it.moonrise
            val moonsetTimeStamp = it.moonDown
            mDataBinding.moonAnimationView.setTimeRange(moonriseTimeStamp, moonsetTimeStamp, currentTime)
            mDataBinding.tvMoonriseTime.text = sdf.format(Date(moonriseTimeStamp))
            mDataBinding.tvMoonsetTime.text = sdf.format(Date(moonsetTimeStamp))
            // This field is filled with the moon phase name taken from the bean.
            mDataBinding.tvNightLengthTime.text = it.phaseName
        }

        // For members the ad container is hidden with GONE, so it takes no layout space.
        if (ProjectConfig.config.isNotMember) {
            mDataBinding.flAd.visibility = View.VISIBLE
            adStartFeed(mDataBinding.flAd)
        } else {
            mDataBinding.flAd.visibility = View.GONE
        }
    }

    override val splashContainer: View
        get() = mDataBinding.vStatusBar
}
