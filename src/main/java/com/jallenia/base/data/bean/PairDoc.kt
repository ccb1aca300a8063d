/*
 * Three nullable text fields, each null until assigned.
 */
package com.jallenia.base.data.bean

class PairDoc {
    var message: String? = null
    var star: String? = null
    var love: String? = null
}
