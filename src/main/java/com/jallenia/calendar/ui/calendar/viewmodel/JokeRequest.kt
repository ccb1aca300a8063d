/*
 * Wraps the getJoke API call as a suspend function object, so the caller's query map is sent only
 * when it is invoked.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.bean.JokeResult
import com.jallenia.base.data.net.BaseResponse

class JokeRequest(private val map: HashMap<String, String>) : suspend () -> BaseResponse<JokeResult> {
    override suspend fun invoke(): BaseResponse<JokeResult> {
        return com.jallenia.base.data.net.getApi().getJoke(map)
    }
}
