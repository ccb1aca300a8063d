/*
 * Pairs a date with a title, both empty by default, and implements Serializable.
 */
package com.jallenia.base.data.bean

import java.io.Serializable

class TodayInHistoryBean : Serializable {
    var date: String = ""
    var title: String = ""
}
