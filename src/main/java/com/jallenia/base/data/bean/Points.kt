/*
 * Five nullable string fields, each null until assigned.
 */
package com.jallenia.base.data.bean

class Points {
    var career: String? = null
    var love: String? = null
    var all: String? = null
    var health: String? = null
    var fortune: String? = null
}
