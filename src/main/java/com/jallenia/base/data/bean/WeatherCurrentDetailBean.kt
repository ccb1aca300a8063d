package com.jallenia.base.data.bean

/**
 * Every field has a default, so an instance can be built with no arguments. Most readings are kept
 * as text, while skycon, windDirection, windSpeed and aqiEnum are integers.
 */
class WeatherCurrentDetailBean {
    /**天气类型*/
    var skycon: Int = 0

    /**温度*/
    var temp: String = ""

    /**体感温度*/
    var apparenTemp: String = ""

    /**气压*/
    var pressure: String = ""

    /**湿度*/
    var humidity: String = ""

    /**能见度*/
    var visibility: String = ""

    /**紫外线*/
    var ultraviolet: String = ""

    /**风向*/
    var windDirection: Int = 0

    /**风速*/
    var windSpeed: Int = 0

    /**数据更新时间*/
    var updateTime: String = ""

    /**aqi*/
    var aqi: String = ""

    /**aqi等级*/
    var aqiEnum: Int = 0

    /**pm2.5*/
    var pm25: String = ""

    /**pm10*/
    var pm10: String = ""

    /**o3*/
    var o3: String = ""

    /**so2*/
    var so2: String = ""

    /**no2*/
    var no2: String = ""

    /**co*/
    var co: String = ""

    /**空气质量建议*/
    var aqiSuggestDesc: String = ""
}
