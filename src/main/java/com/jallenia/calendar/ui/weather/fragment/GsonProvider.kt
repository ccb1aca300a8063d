/*
 * Function object that returns a newly built Gson instance on every call.
 */
package com.jallenia.calendar.ui.weather.fragment

import com.google.gson.Gson

object GsonProvider : () -> Gson {
    override fun invoke(): Gson = Gson()
}
