/*
 * Month option with fixed number and label, plus a mutable selected flag.
 */
package com.jallenia.base.data.bean

data class ChooseMonthBean(
    //月
    val month: Int,
    //几月
    val monthStr: String,
    //是否选中
    var isSelected: Boolean
)
