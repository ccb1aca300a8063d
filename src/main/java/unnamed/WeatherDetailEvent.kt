/*
 * Carries one day's real-time and daily weather, with switches for the listen-weather and yi/ji
 * parts.
 */
package unnamed

import com.jallenia.base.data.bean.WeatherHomeBean

class WeatherDetailEvent(
    val realTime: WeatherHomeBean.RealTimeBean,
    val daily: WeatherHomeBean.ItemDailyBean,
    val showListenWeather: Boolean,
    val showYiJi: Boolean
)
