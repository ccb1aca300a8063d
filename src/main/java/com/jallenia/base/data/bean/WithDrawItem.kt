/*
 * Holds one withdrawal option with its point cost, access, money and uniqueCode.
 */
package com.jallenia.base.data.bean

data class WithDrawItem(
    /**
     * Required points
     */
    val point: Int,
    val access: Int,
    val money: String,
    val uniqueCode: String
)
