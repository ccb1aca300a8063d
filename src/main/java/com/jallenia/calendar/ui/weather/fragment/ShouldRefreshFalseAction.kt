/*
 * Action that sets the fragment's refresh flag to false when invoked.
 */
package com.jallenia.calendar.ui.weather.fragment

class ShouldRefreshFalseAction(
    private val fragment: WeatherContainerFragment
) : () -> Unit {
    override fun invoke() {
        fragment.setShouldRefresh(false)
    }
}
