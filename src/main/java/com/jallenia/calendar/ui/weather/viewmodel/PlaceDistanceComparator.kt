/*
 * Orders places by ascending distance, comparing each place's distance field with compareValues.
 */
package com.jallenia.calendar.ui.weather.viewmodel

import com.jallenia.base.data.model.Place
import java.util.Comparator

class PlaceDistanceComparator<T> : Comparator<Place> {
    override fun compare(p0: Place, p1: Place): Int {
        return compareValues(p0.distance, p1.distance)
    }
}
