package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.bean.TrafficRestrictionResult
import com.jallenia.base.data.net.Result

// Publishes the traffic restriction result; on failure an empty result for the city is published.
internal class TrafficRestrictionHandler(
    private val city: String,
    private val model: CalendarViewModel
) {
    suspend operator fun invoke(result: Result<TrafficRestrictionResult>) {
        if (result is Result.Success) {
            // The city is overwritten with the one requested, whatever the response carried.
            result.data.city = city
            model.trafficRestrictionLive.setValue(result.data)
        } else {
            // Failure still publishes a value: an empty result tagged with the city.
            model.trafficRestrictionLive.setValue(
                TrafficRestrictionResult()
                    .also { model ->
                        model.city = city
                    }
            )
        }
    }
}
