package com.jallenia.base.data.bean

class AirInfoBean {
    var aqi = ""
    var aqiEnum = 0
    var description = ""
}
