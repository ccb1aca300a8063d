/*
 * Reads a bundled asset file by name and returns its whole content as text, using the app returned
 * by Utils.getApp().
 */
package com.jallenia.calendar.ui.city.viewmodel

import com.jallenia.base.util.Utils

/**
 * The app's files shipped with it, read by name.
 */
object CalendarApplication {
    val application: CalendarApplication
        get() = this

    /**
     * The asset is read as UTF-8, and use closes the reader even on failure. AssetManager.open
     * throws IOException when no asset has this name.
     */
    fun getFromRaw(name: String): String =
        Utils.getApp().assets.open(name).bufferedReader().use { it.readText() }
}
