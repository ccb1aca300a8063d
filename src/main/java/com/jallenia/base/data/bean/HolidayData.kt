/*
 * Holds a holiday name, festival text and a nullable list of per-date status codes.
 */
package com.jallenia.base.data.bean

import java.util.ArrayList

class HolidayData {
    var list: ArrayList<HolidayStatusData>? = null
    var name: String? = null
    var festival: String? = null

    class HolidayStatusData {
        var status = 0
        var date: String? = null
    }
}
