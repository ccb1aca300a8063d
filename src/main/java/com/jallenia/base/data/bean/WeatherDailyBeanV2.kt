package com.jallenia.base.data.bean

import com.google.gson.annotations.SerializedName as FDYU79UO

class WeatherDailyBeanV2 {

    /**
     * Starts as an empty list rather than null, so callers can iterate it before any entries are
     * added.
     */
    @FDYU79UO("list")
    var weatherDailyList = arrayListOf<ItemWeatherDailyBeanV2>()

    // 天气详情
    class ItemWeatherDailyBeanV2() {

        /**上/下午天气*/
        @FDYU79UO("c")
        var morningSkyconNum: Int = 0

        /**上/下午天气*/
        @FDYU79UO("d")
        var afternoonSkyconNum: Int = 0

        /**最高温度*/
        @FDYU79UO("e")
        var maxTemperature: String = ""

        /**最低温度*/
        @FDYU79UO("f")
        var minTemperature: String = ""

        /**最大风速*/
        @FDYU79UO("g")
        var maxWind: Int = 0

        /**最小风速*/
        @FDYU79UO("h")
        var minWind: Int = 0

        /**风向*/
        @FDYU79UO("i")
        var windDescNum: Int = 0

        /**日出*/
        @FDYU79UO("j")
        var sunRise: String = ""

        /**日落*/
        @FDYU79UO("k")
        var sunSet: String = ""

        /**紫外线*/
        @FDYU79UO("l")
        var ultraviolet: String = ""

        /**空气能见度*/
        @FDYU79UO("m")
        var visibility: String = ""

        /**湿度*/
        @FDYU79UO("n")
        var humidity: String = ""

        /**气压*/
        @FDYU79UO("o")
        var pressure: String = ""

        /**是否选中此条*/
        var isSelect = false
        // These bar bounds default to 10 and -10, a span of 20 degrees, and keep those values
        // until assigned in code. Unlike most fields here, they carry no FDYU79UO tag.
        var maxTop = 10//最高温度bar
        var minTop = -10//最低温度bar

        /**空气质量数值*/
        @FDYU79UO("a")
        var airQualityNum: String = ""

        // Unlike airQualityNum, which holds its value as text, this field is an Int.
        @FDYU79UO("b")
        var airQuality: Int = 0

        // Starts empty. isLoaded is a separate flag, so an empty list on its own does not show
        // whether loading was done.
        @FDYU79UO("p")
        var futureWeatherList = arrayListOf<ItemFutureWeatherV2>()

        /**
         * 是否已经加载过24小时天气
         */
        var isLoaded: Boolean = false
    }

    /**24小时天气详情*/
    class ItemFutureWeatherV2() {
        /**天气类型*/
        @FDYU79UO("c")
        var skyconNum: Int = 0

        /**温度*/
        @FDYU79UO("e")
        var temperature: String = ""

        /**风向*/
        @FDYU79UO("b")
        var windDescNum: Int = 0

        /**风速*/
        @FDYU79UO("d")
        var windSpeed: Int = 0

        /**空气质量*/
        @FDYU79UO("a")
        var airQuality: Int = 0
    }
}
