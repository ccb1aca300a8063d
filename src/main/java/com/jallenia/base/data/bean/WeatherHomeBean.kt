package com.jallenia.base.data.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName as FDYU79UO

/**天气首页的实体类*/
class WeatherHomeBean : Serializable {

    /**实时天气*/
    @FDYU79UO("realtimeData")
    var realtimeData = RealTimeBean()

    /**每日天气*/
    @FDYU79UO("dailyList")
    var weatherDailyList = arrayListOf<ItemDailyBean>()

    /**每小时天气*/
    @FDYU79UO("hourlyList")
    var hourlyList = arrayListOf<ItemHourBean>()

    //日落时间
    var sunset: Long = 0

    // 日出时间
    var sunrise: Long = 0

    //月出时间
    var moonrise: Long = 0

    //月落时间
    var moonDown: Long = 0

    //月相名称
    var phaseName: String = ""

    //白天时长
    var dayLen: String = ""

    /**
     * Bar bounds default to 10 and -10, giving each pair a span of 20. Like the sun and moon
     * fields above, they carry no FDYU79UO tag.
     */
    var maxTop = 10//最高温度bar
    var minTop = -10//最低温度bar
    var maxBottom = 10
    var minBottom = -10

    // 实时天气主模块
    class RealTimeBean : Serializable {
        /**风速*/
        @FDYU79UO("windSpeed")
        var windSpeed: Int = 0

        /**天气类型*/
        @FDYU79UO("skycon")
        var skycon: String = ""

        /**温度*/
        @FDYU79UO("temperature")
        var temperature: String = ""

        /**aqi指数*/
        @FDYU79UO("aqi")
        var aqi: Int = 0

        /**aqi自定义等级*/
        @FDYU79UO("aqiEnum")
        var aqiEnum: Int = 0

        /**湿度*/
        @FDYU79UO("humidity")
        var humidity: String = ""

        /**天气描述*/
        @FDYU79UO("skyconDescription")
        var skyconDescription: String = ""

        /**风向*/
        @FDYU79UO("windDirection")
        var windDirection: String = ""

        /**预警*/
        @FDYU79UO("alertShortTitle")
        var alertShortTitle: String = ""

        /**生活指数*/
        @FDYU79UO("lifeIndexList")
        var lifeList = arrayListOf<LifeInfoBean>()
    }


    /**每小时天气*/
    class ItemHourBean() : Serializable {
        /**
         * Nested beans also implement Serializable because WeatherHomeBean keeps them in its
         * fields, and serializing the outer object needs them. All three values here are text.
         */
        @FDYU79UO("a")
        var time: String = ""

        @FDYU79UO("b")
        var temperature: String = ""

        @FDYU79UO("c")
        var skycon: String = ""
    }

    /**每日天气*/
    class ItemDailyBean() : Serializable {

        /**
         * Temperatures here are Int, while WeatherDailyBeanV2 keeps them as String. Code reading
         * both classes must convert between the two.
         */
        @FDYU79UO("a")
        var air: Int = 0

        /**空气质量*/
        @FDYU79UO("b")
        var airQuality: Int = 0

        /**上/下午天气*/
        @FDYU79UO("c")
        var morningSkyconNum: Int = 0

        /**上/下午天气*/
        @FDYU79UO("d")
        var afternoonSkyconNum: Int = 0

        /**最高温度*/
        @FDYU79UO("e")
        var maxTemperature: Int = 0

        /**最低温度*/
        @FDYU79UO("f")
        var minTemperature: Int = 0

        /**最大风速*/
        @FDYU79UO("g")
        var maxWind: Int = 0

        /**最小风速*/
        @FDYU79UO("h")
        var minWind: Int = 0

        /**风向*/
        @FDYU79UO("i")
        var windDescNum: Int = 0

    }

}
