/*
 * Wraps one value for a multi-type list adapter, and the row type is recomputed from the wrapped
 * value on every read.
 */
package com.jallenia.base.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jallenia.base.data.model.Sign

/**
 * 日历页列表的一行，行类型由数据的类型决定；position 为行在列表中的原始序号
 */
class CalendarItemData<T>(private var value: T) : MultiItemEntity {

    var position = 0

    val data: T
        get() = value

    fun setData(data: T) {
        value = data
    }

    /**
     * Example: wrapping a JokeResult gives 16; after setData with a Sign it gives 9; null or any
     * unlisted type gives 1.
     */
    override val itemType: Int
        get() = when (value) {
            is CalendarHoliday -> 0
            is Tools -> 4
            is TrafficRestrictionResult -> 8
            is Sign -> 9
            is TodayInHistoryData -> 10
            is Gregorian2Lunar -> 14
            is JokeResult -> 16
            else -> 1
        }
}
