/*
 * Carries a life-index entry's text, city name and two sets of sky and temperature strings, all
 * starting empty.
 */
package com.jallenia.base.data.bean

import java.util.ArrayList

class LifeIndexDetailBean {
    var showYtWeather = 0
    var brief = ""
    var detail = ""
    var indexList = ArrayList<IndexListItem>()
    var tips = ""
    var title = ""
    var cityName = ""
    var ySkycon = ""
    var ySkyconDesc = ""
    var yTemp = ""
    var tSkycon = ""
    var tSkyconDesc = ""
    var tTemp = ""
    /**
     * One key-value pair held in indexList.
     */
    class IndexListItem {
        var key = ""
        var value = ""
    }
}
