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

    /** The life indexes the weather page shows, by the names the server gives them. */
    fun getLifeKeys(): Array<String> = arrayOf("晾晒", "带伞", "旅游", "钓鱼", "穿衣", "紫外线", "感冒", "晨练", "气温排行榜", "空气排行榜", "历史天气", "台风路径")

    /** The event keys of the life indexes, in the server's order; the detail page opens by them. */
    fun getUmengKeys(): Array<String> = arrayOf("airing", "umbrella", "travel", "fishing", "dressing", "uv", "flu", "morningSport")
}
