/*
 * Wraps the given HomeWeatherAdapter in a no-argument function object whose invoke calls
 * HomeWeatherAdapter.openForecast with that adapter.
 */
package com.jallenia.calendar.ui.weather.adapter

internal class OpenForecastAction(private val adapter: HomeWeatherAdapter) : () -> Unit {
    override fun invoke() = HomeWeatherAdapter.openForecast(adapter)
}
