package com.jallenia.base.data.bean

class WeatherShortBean {
    var skyconNum = 0
    var maxTemperature = ""
    var minTemperature = ""
    var weatherShort = WeatherShort()
    var realtimeShort = RealtimeShort()

    class WeatherShort {
        var iconUrl: String? = null     //天气图标地址
    }

    class RealtimeShort {
        var temperature = ""            //实时温度
    }
}
