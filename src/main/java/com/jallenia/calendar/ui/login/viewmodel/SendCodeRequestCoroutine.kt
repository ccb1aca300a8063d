/*
 * Puts one mobile number into a single-entry map, hands it to execute through SendMobileCodeCall
 * and returns the resulting Result of String.
 */
package com.jallenia.calendar.ui.login.viewmodel

import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import kotlinx.coroutines.CoroutineScope

internal class SendCodeRequestCoroutine(
    private val mobile: String
) : suspend (CoroutineScope) -> Result<String> {

    override suspend fun invoke(scope: CoroutineScope): Result<String> {
        val map = HashMap<String,String>()
        map["mobile"] = mobile
        // Here execute gets a call object, not the lambda the two login requests pass.
        return execute(SendMobileCodeCall(map))
    }
}
