/*
 * Holds one titled group of places, shown as a single row by ChooseCityAdapter; Parcelize
 * generates its parceling.
 */
package com.jallenia.calendar.ui.my.adapter

import android.os.Parcelable
import androidx.annotation.Keep
import com.jallenia.base.data.model.Place
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ChooseCityModel(
    val title: String,
    val list: List<Place>
) : Parcelable
