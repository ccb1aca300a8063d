/*
 * Sealed set of outcomes for a refresh or load-more request, where each outcome can carry an
 * optional description text.
 */
package com.jallenia.calendar.data.model

import androidx.annotation.Keep

@Keep
sealed class RefreshStatus {
    data class RefreshSuccess(val desc: String = "") : RefreshStatus()
    data class RefreshFailed(val desc: String = "") : RefreshStatus()
    data class LoadMoreSuccess(val desc: String = "") : RefreshStatus()
    data class LoadMoreSuccessAndNoData(val desc: String = "") : RefreshStatus()
    data class LoadMoreFailed(val desc: String = "") : RefreshStatus()
}
