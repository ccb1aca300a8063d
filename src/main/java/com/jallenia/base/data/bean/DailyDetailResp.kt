/*
 * Wraps the per-day forecast entries; the list itself may be null.
 */
package com.jallenia.base.data.bean

data class DailyDetailResp(
    val list: List<DailyDetailBean>?
)
