package unnamed

import com.jallenia.base.util.LogUtil

/**
 * 埋点统计：the app's usage events, written to the log under one tag.
 */
object Analytics {
    private const val TAG = "Analytics"

    val instance: Analytics
        get() = this

    fun onEvent(event: String) {
        LogUtil.d(TAG, event)
    }

    fun logEvent(event: String) = onEvent(event)

    fun trackEvent(event: String) = onEvent(event)

    fun reportClickEvent(event: String) = onEvent(event)
}
