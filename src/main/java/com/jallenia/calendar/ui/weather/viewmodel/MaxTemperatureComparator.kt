/*
 * Orders daily items from highest to lowest maximum temperature by swapping the arguments to
 * compareValues.
 */
package com.jallenia.calendar.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherHomeBean

/**
 * 按最高气温降序排序
 */
class MaxTemperatureComparator<T> : Comparator<T> {
    /**
     * For example, with maxima 30 and 25, compareValues(25, 30) is negative, so 30 sorts first.
     */
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o2 as WeatherHomeBean.ItemDailyBean).maxTemperature,
            (o1 as WeatherHomeBean.ItemDailyBean).maxTemperature
        )
    }
}
