/*
 * Sends the given text to the API's text2audio call as the only entry of a new map and returns the
 * String it replies with.
 */
package com.jallenia.calendar.ui.weather.viewmodel

import com.jallenia.base.data.net.getApi

/**
 * 文本转音频
 */
class Text2AudioFetchCoroutine(private val text: String) : suspend () -> String {
    override suspend operator fun invoke(): String {
        val map = HashMap<String,String>()
        map["text"] = text
        return getApi().let { api ->
            api.text2audio(map)
        }
    }
}
