/*
 * Holds one year as a number, its display text and its months.
 */
package com.jallenia.base.data.bean

data class ChooseYearBean (
    //2023
    var year: Int,
    //2023年
    val yearStr: String,
    var monthList: ArrayList<ChooseMonthBean>
)
