/*
 * String and boolean storage in the private preferences file named cache, which is separate from
 * MMKVUtil's file.
 */
package com.jallenia.base.util

import android.content.Context
import android.content.SharedPreferences

object CacheUtil {

    private val sp: SharedPreferences by lazy {
        Utils.getApp().getSharedPreferences("cache", Context.MODE_PRIVATE)
    }

    /**
     * Missing keys read as an empty string, not null.
     */
    fun getSharedPreferences(key: String): String? = sp.getString(key, "")

    fun updateSharedPreferences(key: String, value: String?) {
        // apply updates memory at once and writes to disk in the background; a null value removes
        // the key, so later reads give the empty string.
        sp.edit().putString(key, value).apply()
    }

    fun getSharedPreferencesBoolean(key: String, defValue: Boolean): Boolean = sp.getBoolean(key, defValue)

    fun updateSharedPreferencesBoolean(key: String, value: Boolean) {
        sp.edit().putBoolean(key, value).apply()
    }
}
