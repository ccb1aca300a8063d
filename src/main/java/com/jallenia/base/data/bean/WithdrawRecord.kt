/*
 * Collects uniqueCode strings in a mutable list that starts empty.
 */
package com.jallenia.base.data.bean

class WithdrawRecord {
    var uniqueCodeList: ArrayList<String> = ArrayList()
}
