/*
 * Adds no members of its own, so implementing it means implementing ChooseCityListener.
 */
package com.jallenia.calendar.ui.my.adapter

import unnamed.ChooseCityListener

interface PlaceSelectListener : ChooseCityListener
