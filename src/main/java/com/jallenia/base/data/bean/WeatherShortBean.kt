package com.jallenia.base.data.bean

class WeatherShortBean {
    var skyconNum = 0
    var maxTemperature = ""
    var minTemperature = ""
}
