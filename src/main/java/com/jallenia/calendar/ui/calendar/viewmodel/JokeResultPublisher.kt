/*
 * Stores the data of a successful joke result in the view model's jokeLive when invoked.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.bean.JokeResult
import com.jallenia.base.data.net.Result
import kotlinx.coroutines.CoroutineScope

class JokeResultPublisher(private val model: CalendarViewModel, private val result: Result<JokeResult>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any Result other than Success makes this cast throw.
        model.jokeLive.value = (result as Result.Success).data
    }
}
