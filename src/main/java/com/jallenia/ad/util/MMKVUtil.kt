/*
 * Small typed store over one private SharedPreferences file, opened once by init from the
 * application context. save and get choose the typed accessor from the runtime type of the value
 * or the default. A key must therefore be read with a default of the type it was written with.
 */
package com.jallenia.ad.util

import android.content.Context
import android.content.SharedPreferences

/**
 * Key-value store of the ad module, kept in its own preferences file.
 */
object MMKVUtil {

    private const val FILE_NAME = "sq_ad_store"

    private var preferences: SharedPreferences? = null

    fun init(context: Context) {
        if (preferences == null) {
            preferences = context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        }
    }

    fun save(key: String, value: Any) {
        // Before init, a save is dropped.
        val editor = preferences?.edit() ?: return
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply writes to disk in the background; reads in the same process see the new value at
        // once.
        editor.apply()
    }

    fun get(key: String, defaultValue: Any): Any? {
        // Before init, every read returns the default.
        val sp = preferences ?: return defaultValue
        return when (defaultValue) {
            is String -> sp.getString(key, defaultValue)
            is Int -> sp.getInt(key, defaultValue)
            is Long -> sp.getLong(key, defaultValue)
            is Boolean -> sp.getBoolean(key, defaultValue)
            is Float -> sp.getFloat(key, defaultValue)
            else -> sp.all[key] ?: defaultValue
        }
    }
}
