/*
 * Loads upcoming festivals by running an UpcomingFestivalsRequest through execute; the query map
 * is empty, so no parameters are sent.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.bean.LatelyFestivalResult
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute

class UpcomingFestivalsLoader : suspend () -> Result<LatelyFestivalResult> {
    override suspend fun invoke(): Result<LatelyFestivalResult> = execute(
        UpcomingFestivalsRequest(hashMapOf())
    )
}
