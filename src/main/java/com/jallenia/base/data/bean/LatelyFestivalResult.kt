/*
 * Payload of latelyFestival; list defaults to null rather than empty.
 */
package com.jallenia.base.data.bean

class LatelyFestivalResult {
    var list: List<LatelyFestivalBean>? = null
}
