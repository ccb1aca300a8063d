/*
 * Orders future-weather items by temperature, reading each temperature as a Double and truncating
 * it to an Int before comparing.
 */
package com.jallenia.calendar.ui.weatherdetail.viewmodel

import com.jallenia.base.data.bean.WeatherDailyBeanV2

class TemperatureComparator : Comparator<WeatherDailyBeanV2.ItemFutureWeatherV2> {
    override fun compare(
        first: WeatherDailyBeanV2.ItemFutureWeatherV2,
        second: WeatherDailyBeanV2.ItemFutureWeatherV2
    ): Int {
        // 温度取整后进行比较
        val temp1 = first.temperature.toDouble().toInt()
        val temp2 = second.temperature.toDouble().toInt()
        // For example, 21.9 and 21.2 both become 21, so they compare as equal.
        return compareValues(temp1, temp2)
    }
}
