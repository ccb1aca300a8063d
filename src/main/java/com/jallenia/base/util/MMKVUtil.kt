/*
 * Typed key-value store backed by the mmkv.default SharedPreferences file; save and get dispatch
 * on the runtime type of the value or default.
 */
package com.jallenia.base.util

import android.content.Context
import android.content.SharedPreferences

/**
 * 键值存储，按值的类型存取
 */
object MMKVUtil {

    private val kv: SharedPreferences by lazy {
        Utils.getApp().getSharedPreferences("mmkv.default", Context.MODE_PRIVATE)
    }

    fun save(key: String, value: Any) {
        val editor = kv.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    /**
     * 按 default 的类型读取；不传 default 时按字符串读取
     */
    fun get(key: String, default: Any? = null): Any? {
        // The default's type chooses the getter and must match what was saved; reading a key saved
        // as Int with a Long default throws ClassCastException.
        return when (default) {
            is String -> kv.getString(key, default)
            is Boolean -> kv.getBoolean(key, default)
            is Int -> kv.getInt(key, default)
            is Long -> kv.getLong(key, default)
            is Float -> kv.getFloat(key, default)
            else -> kv.getString(key, null)
        }
    }

    /**
     * Same as get with a Boolean default, but typed, so no cast is needed.
     */
    fun getByKey(key: String, default: Boolean): Boolean = kv.getBoolean(key, default)

    fun delete(key: String) {
        kv.edit().remove(key).apply()
    }
}
