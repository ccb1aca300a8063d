/*
 * Holds a mutable list of entries, each a date string plus four Int values defaulting to 0.
 */
package com.jallenia.base.data.bean

import java.util.ArrayList

class FortyWeatherBean {
    var list: MutableList<ListBean> = ArrayList()

    class ListBean {
        //日期
        var date = ""

        var a = 0

        var b = 0

        var c = 0

        var d = 0
    }
}
