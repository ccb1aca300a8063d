/*
 * When run, it saves the given time string under a fixed MMKV key and then calls the fragment's
 * openFortyWeather.
 */
package com.jallenia.calendar.ui.weatherdetail.fragment

import com.jallenia.base.util.MMKVUtil

internal class SaveWeatherTimeAction(private val time: String, private val fragment: WeatherLineFragment) : () -> Unit {
    override fun invoke() {
        MMKVUtil.save(
            "Temporary40WeatherTime",
            time,
        )
        // The time is already saved when openFortyWeather is called.
        fragment.openFortyWeather()
    }
}
