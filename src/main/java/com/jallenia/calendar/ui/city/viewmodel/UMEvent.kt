/*
 * Each constant carries an event id; Event sends the id, a space and the city name to Analytics as
 * one string.
 */
package com.jallenia.calendar.ui.city.viewmodel

import unnamed.Analytics

/**
 * The city pages' usage events.
 */
enum class UMEvent(private val id: String) {
    PLAY_PLACE_DELETE("play_place_delete");

    fun Event(cityName: String) = Analytics.onEvent("$id $cityName")
}
