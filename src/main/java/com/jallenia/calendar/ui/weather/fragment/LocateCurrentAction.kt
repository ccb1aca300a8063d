/*
 * Action that forwards each invocation to the fragment's locateCurrent method.
 */
package com.jallenia.calendar.ui.weather.fragment

class LocateCurrentAction(
    private val fragment: WeatherContainerFragment
) : () -> Unit {
    override fun invoke() {
        fragment.locateCurrent()
    }
}
