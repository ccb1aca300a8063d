/*
 * Holds one shared Gson instance and two SimpleDateFormat patterns, month-day and year-month-day,
 * using the default locale.
 */
package com.jallenia.base.manager

import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Locale

object CommonManager {
    val GSON: Gson = Gson()

    val SIMPLE_DATE_FORMAT_1: SimpleDateFormat = SimpleDateFormat("MM月dd日", Locale.getDefault())
    val SIMPLE_DATE_FORMAT_2: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
}
