/*
 * Supplier that builds a fresh Gson instance each time it is invoked.
 */
package com.jallenia.calendar.ui.weather.viewmodel

import com.google.gson.Gson

object GsonProvider : () -> Gson {
    override fun invoke(): Gson = Gson()
}
