/*
 * Because it implements Function0, it can be passed anywhere a () -> Gson is expected.
 */
package com.jallenia.calendar.ui.city.viewmodel

import com.google.gson.Gson

/**
 * Gson 提供（每次创建一个新的 Gson）
 */
internal object GsonProvider : Function0<Gson> {
    override fun invoke(): Gson = Gson()
}
