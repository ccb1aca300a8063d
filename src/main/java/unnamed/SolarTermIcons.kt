/*
 * Looks up the drawable for a solar term by its Chinese name, from a fixed table of the 24 terms
 * numbered in calendar order from 立春.
 */
package unnamed

import com.hkcalendar.fytime.R

/**
 * 节气图标，立春为第一张
 */
object SolarTermIcons {

    /**
     * Keys must match the term names exactly; icon numbers run 1 to 24 in the order listed.
     */
    private val icons = mapOf(
        "立春" to R.drawable.icon_jq_1, "雨水" to R.drawable.icon_jq_2, "惊蛰" to R.drawable.icon_jq_3,
        "春分" to R.drawable.icon_jq_4, "清明" to R.drawable.icon_jq_5, "谷雨" to R.drawable.icon_jq_6,
        "立夏" to R.drawable.icon_jq_7, "小满" to R.drawable.icon_jq_8, "芒种" to R.drawable.icon_jq_9,
        "夏至" to R.drawable.icon_jq_10, "小暑" to R.drawable.icon_jq_11, "大暑" to R.drawable.icon_jq_12,
        "立秋" to R.drawable.icon_jq_13, "处暑" to R.drawable.icon_jq_14, "白露" to R.drawable.icon_jq_15,
        "秋分" to R.drawable.icon_jq_16, "寒露" to R.drawable.icon_jq_17, "霜降" to R.drawable.icon_jq_18,
        "立冬" to R.drawable.icon_jq_19, "小雪" to R.drawable.icon_jq_20, "大雪" to R.drawable.icon_jq_21,
        "冬至" to R.drawable.icon_jq_22, "小寒" to R.drawable.icon_jq_23, "大寒" to R.drawable.icon_jq_24
    )

    /**
     * null for any string that is not one of the 24 keys, empty text included.
     */
    fun iconResource(solarTerm: String): Int? = icons[solarTerm]
}
