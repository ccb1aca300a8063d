/*
 * Callable action that clears the fragment's refresh flag by passing false to setShouldRefresh.
 */
package com.jallenia.calendar.ui.weather.fragment

class AdStartFeedRefreshAction(
    private val fragment: WeatherContainerFragment
) : () -> Unit {
    override fun invoke() {
        fragment.setShouldRefresh(false)
    }
}
