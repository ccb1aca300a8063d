/*
 * Action that turns off the fragment's refresh flag through setShouldRefresh(false).
 */
package com.jallenia.calendar.ui.weather.fragment

class InitListenerRefreshAction(
    private val fragment: WeatherContainerFragment
) : () -> Unit {
    override fun invoke() {
        fragment.setShouldRefresh(false)
    }
}
