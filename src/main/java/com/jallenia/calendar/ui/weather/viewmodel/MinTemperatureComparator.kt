/*
 * Orders daily items from lowest to highest minimum temperature; every element must be an
 * ItemDailyBean or the cast throws.
 */
package com.jallenia.calendar.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherHomeBean

/**
 * 按最低气温升序排序
 */
class MinTemperatureComparator<T> : Comparator<T> {
    /**
     * For example, with minima 3 and 8, compareValues(3, 8) is negative, so 3 sorts first.
     */
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as WeatherHomeBean.ItemDailyBean).minTemperature,
            (o2 as WeatherHomeBean.ItemDailyBean).minTemperature
        )
    }
}
