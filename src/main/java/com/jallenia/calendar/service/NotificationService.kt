/*
 * Foreground service that keeps one weather-and-almanac notification posted under ID 101. On
 * creation it registers with the default EventBus. Each WeatherDetailEvent rebuilds the two
 * RemoteViews from the event's current conditions, daily forecast and display flags, then reposts
 * the notification and re-promotes the service. A start command posts right away and falls back to
 * the default notification until an event has supplied views. The views are lateinit state shared
 * between updateViews and showNotification, and startForeground must always follow
 * showNotification, which sets the notification it passes.
 */
package com.jallenia.calendar.service

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.view.View
import android.widget.RemoteViews
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.util.TimeUtil
import com.jallenia.calendar.ui.main.MainActivity
import com.hkcalendar.fytime.R
import java.util.Date
import unnamed.CityPreference
import unnamed.LunarCalendar
import unnamed.LunarDateConverter
import unnamed.NotificationUtils
import unnamed.WeatherDetailEvent
import unnamed.WeatherHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus

class NotificationService : Service() {

    /**
     * Most recently built notification, assigned in showNotification and then handed to
     * startForeground.
     */
    private var notification: Notification? = null
    /**
     * Created on the first showNotification call and reused on later calls.
     */
    private var notificationUtils: NotificationUtils? = null

    /**
     * Both views are assigned together in updateViews, so checking that one is initialized is
     * enough to know the other is too.
     */
    private lateinit var mBigRemoteViews: RemoteViews
    private lateinit var mCustomRemoteViews: RemoteViews

    companion object

    private fun showNotification() {
        val notificationUtils = notificationUtils ?: NotificationUtils(this).also {
            notificationUtils = it
        }
        val notificationIntent =
            Intent(this, MainActivity::class.java)
        // Request code 1 differs from the listen-weather intent in updateViews; both target
        // MainActivity and differ only by extra, so a shared code would resolve to the same PendingIntent.
        val pendingIntent = PendingIntent.getActivity(this, 1, notificationIntent, PendingIntent.FLAG_IMMUTABLE)
        // Until weather data has arrived, the default notification is shown
        notification = if (::mCustomRemoteViews.isInitialized) notificationUtils.buildNotification(
            mCustomRemoteViews,
            mBigRemoteViews,
            pendingIntent
        ) else notificationUtils.buildDefaultNotification()
        // Uses the same ID as startForeground, so each call replaces the existing notification
        // instead of adding a second one.
        notificationUtils.notificationManager.notify(101, notification)
    }

    private fun updateViews(
        realTime: WeatherHomeBean.RealTimeBean,
        daily: WeatherHomeBean.ItemDailyBean,
        showListenWeather: Boolean,
        showYiJi: Boolean
    ) {
        // Fresh RemoteViews are built on each update, so visibility set by an earlier event does
        // not carry over and the layouts' own defaults apply again.
        mBigRemoteViews = RemoteViews(packageName, R.layout.weather_notification_big_layout)
        mCustomRemoteViews = RemoteViews(packageName, R.layout.weather_notification_custom_layout)

        // The listen-weather entry is only made visible when requested. Otherwise it keeps
        // whatever visibility the layout declares.
        if (showListenWeather) {
            mBigRemoteViews.setViewVisibility(R.id.ll_listen_weather, View.VISIBLE)
            mCustomRemoteViews.setViewVisibility(R.id.ll_listen_weather, View.VISIBLE)
        }
        if (!showYiJi) {
            // The yi-ji row exists only in the big view, so only that view hides it.
            mBigRemoteViews.setViewVisibility(R.id.ll_yi_ji, View.GONE)
        }
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("listen_weather", true)
        val listenWeatherPending =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        mBigRemoteViews.setOnClickPendingIntent(R.id.ll_listen_weather, listenWeatherPending)
        mCustomRemoteViews.setOnClickPendingIntent(R.id.ll_listen_weather, listenWeatherPending)

        // Date and lunar text come from the device clock at update time, not from the event, so
        // they stay as they are until the next event.
        mBigRemoteViews.setTextViewText(R.id.tv_date, TimeUtil.date2String(Date(), "MM月dd日"))
        val lunarCalendar = LunarCalendar.fromDate(Date())
        mBigRemoteViews.setTextViewText(
            R.id.tv_lunar,
            lunarCalendar.lunarMonth() + "月" + lunarCalendar.lunarDay()
        )
        mBigRemoteViews.setTextViewText(R.id.tv_yi, LunarDateConverter.convert(lunarCalendar.yi))
        mBigRemoteViews.setTextViewText(R.id.tv_ji, LunarDateConverter.convert(lunarCalendar.ji))

        val weather = WeatherHelper.findWeatherByStatus(realTime.skycon)
        mBigRemoteViews.setImageViewResource(R.id.iv_weather, weather.icon)
        mCustomRemoteViews.setImageViewResource(R.id.iv_weather, weather.icon)

        // The city is read from CityPreference at update time rather than taken from the event.
        mBigRemoteViews.setTextViewText(R.id.tv_place, CityPreference.getCity().areaName)
        mBigRemoteViews.setTextViewText(R.id.tv_temprature, "${realTime.temperature}°")
        mCustomRemoteViews.setTextViewText(R.id.tv_place, CityPreference.getCity().areaName)
        mCustomRemoteViews.setTextViewText(R.id.tv_temprature, "${realTime.temperature}°")
        val air = WeatherHelper.getAirQualityName(realTime.aqiEnum)
        // The air-quality name is joined directly to the numeric AQI, with no separator.
        mBigRemoteViews.setTextViewText(R.id.tv_air_quality, air + realTime.aqi)
        mBigRemoteViews.setTextViewText(
            R.id.tv_temperature_range,
            "${daily.minTemperature}~${daily.maxTemperature}°"
        )
        mCustomRemoteViews.setTextViewText(R.id.tv_air_quality, air + realTime.aqi)
        mCustomRemoteViews.setTextViewText(
            R.id.tv_temperature_range,
            "${daily.minTemperature}~${daily.maxTemperature}°"
        )
        // When the morning text A differs from the afternoon text B, the label becomes "A转B". When
        // they match, only A is shown.
        var dayWeather = WeatherHelper.getWeatherText(daily.morningSkyconNum)
        val afternoonWeather =
            WeatherHelper.getWeatherText(daily.afternoonSkyconNum)
        if (dayWeather != afternoonWeather) {
            dayWeather = dayWeather + "转" + afternoonWeather
        }
        mBigRemoteViews.setTextViewText(R.id.tv_weather, dayWeather)
        mCustomRemoteViews.setTextViewText(R.id.tv_weather, dayWeather)
    }


    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
    }

    /**
     * Unregistering stops further events from reaching the destroyed service, and
     * stopForeground(true) also removes the notification.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        stopForeground(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showNotification()
        // showNotification runs first because startForeground needs the notification it assigns.
        startForeground(101, notification)
        // START_STICKY asks the system to restart the service after it is killed. The restart then
        // shows the default notification until a new event arrives.
        return START_STICKY
    }

    @Subscribe
    fun onUpdateNotificationEvent(event: WeatherDetailEvent) {
        updateViews(event.realTime, event.daily, event.showListenWeather, event.showYiJi)
        showNotification()
        startForeground(101, notification)
    }
}
