package com.jallenia.base.data.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**天气首页的实体类*/
class WeatherHomeBean : Serializable {

    /**实时天气*/
    @SerializedName("realtimeData")
    var realtimeData = RealTimeBean()

    /**每日天气*/
    @SerializedName("dailyList")
    var weatherDailyList = arrayListOf<ItemDailyBean>()

    /**每小时天气*/
    @SerializedName("hourlyList")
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
     * fields above, they carry no SerializedName tag.
     */
    var maxTop = 10//最高温度bar
    var minTop = -10//最低温度bar
    var maxBottom = 10
    var minBottom = -10

    // 实时天气主模块
    class RealTimeBean : Serializable {
        /**风速*/
        @SerializedName("windSpeed")
        var windSpeed: Int = 0

        /**天气类型*/
        @SerializedName("skycon")
        var skycon: String = ""

        /**温度*/
        @SerializedName("temperature")
        var temperature: String = ""

        /**aqi指数*/
        @SerializedName("aqi")
        var aqi: Int = 0

        /**aqi自定义等级*/
        @SerializedName("aqiEnum")
        var aqiEnum: Int = 0

        /**湿度*/
        @SerializedName("humidity")
        var humidity: String = ""

        /**天气描述*/
        @SerializedName("skyconDescription")
        var skyconDescription: String = ""

        /**风向*/
        @SerializedName("windDirection")
        var windDirection: String = ""

        /**预警*/
        @SerializedName("alertShortTitle")
        var alertShortTitle: String = ""

        /**生活指数*/
        @SerializedName("lifeIndexList")
        var lifeList = arrayListOf<LifeInfoBean>()
    }


    /**每小时天气*/
    class ItemHourBean() : Serializable {
        /**
         * Nested beans also implement Serializable because WeatherHomeBean keeps them in its
         * fields, and serializing the outer object needs them. All three values here are text.
         */
        @SerializedName("a")
        var time: String = ""

        @SerializedName("b")
        var temperature: String = ""

        @SerializedName("c")
        var skycon: String = ""
    }

    /**每日天气*/
    class ItemDailyBean() : Serializable {

        /**
         * Temperatures here are Int, while WeatherDailyBeanV2 keeps them as String. Code reading
         * both classes must convert between the two.
         */
        @SerializedName("a")
        var air: Int = 0

        /**空气质量*/
        @SerializedName("b")
        var airQuality: Int = 0

        /**上/下午天气*/
        @SerializedName("c")
        var morningSkyconNum: Int = 0

        /**上/下午天气*/
        @SerializedName("d")
        var afternoonSkyconNum: Int = 0

        /**最高温度*/
        @SerializedName("e")
        var maxTemperature: Int = 0

        /**最低温度*/
        @SerializedName("f")
        var minTemperature: Int = 0

        /**最大风速*/
        @SerializedName("g")
        var maxWind: Int = 0

        /**最小风速*/
        @SerializedName("h")
        var minWind: Int = 0

        /**风向*/
        @SerializedName("i")
        var windDescNum: Int = 0

    }

}
