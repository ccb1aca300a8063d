/*
 * Payload of todaySkycon; the nested weatherShort and realtimeShort start as empty instances
 * rather than null.
 */
package com.jallenia.base.data.bean

/**
 * 城市今日天气简况
 */
class WeatherShortBean {
    // 天气类型
    var skyconNum = 0
    var maxTemperature = ""
    var minTemperature = ""
    var weatherShort = WeatherShort()
    var realtimeShort = RealtimeShort()

    class WeatherShort {
        // 天气图标地址
        var iconUrl: String? = null
    }

    class RealtimeShort {
        // 实时温度
        var temperature = ""
    }
}
