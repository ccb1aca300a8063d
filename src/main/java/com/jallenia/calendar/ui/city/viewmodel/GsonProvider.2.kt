package com.jallenia.calendar.ui.city.viewmodel

import com.google.gson.Gson

/**
 * Gson 提供（每次创建一个新的 Gson）
 */
internal object GsonProvider : () -> Gson {
    /**
     * Each call builds a fresh Gson, so no instance is shared between callers.
     */
    override fun invoke(): Gson = Gson()
}
