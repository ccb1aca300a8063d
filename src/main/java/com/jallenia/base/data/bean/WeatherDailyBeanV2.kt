package com.jallenia.base.data.bean

import com.google.gson.annotations.SerializedName

class WeatherDailyBeanV2 {

    /**
     * Starts as an empty list rather than null, so callers can iterate it before any entries are
     * added.
     */
    @SerializedName("list")
    var weatherDailyList = arrayListOf<ItemWeatherDailyBeanV2>()

    // 天气详情
    class ItemWeatherDailyBeanV2() {

        /**上/下午天气*/
        @SerializedName("c")
        var morningSkyconNum: Int = 0

        /**上/下午天气*/
        @SerializedName("d")
        var afternoonSkyconNum: Int = 0

        /**最高温度*/
        @SerializedName("e")
        var maxTemperature: String = ""

        /**最低温度*/
        @SerializedName("f")
        var minTemperature: String = ""

        /**最大风速*/
        @SerializedName("g")
        var maxWind: Int = 0

        /**最小风速*/
        @SerializedName("h")
        var minWind: Int = 0

        /**风向*/
        @SerializedName("i")
        var windDescNum: Int = 0

        /**日出*/
        @SerializedName("j")
        var sunRise: String = ""

        /**日落*/
        @SerializedName("k")
        var sunSet: String = ""

        /**紫外线*/
        @SerializedName("l")
        var ultraviolet: String = ""

        /**空气能见度*/
        @SerializedName("m")
        var visibility: String = ""

        /**湿度*/
        @SerializedName("n")
        var humidity: String = ""

        /**气压*/
        @SerializedName("o")
        var pressure: String = ""

        /**是否选中此条*/
        var isSelect = false
        // These bar bounds default to 10 and -10, a span of 20 degrees, and keep those values
        // until assigned in code. Unlike most fields here, they carry no SerializedName tag.
        var maxTop = 10//最高温度bar
        var minTop = -10//最低温度bar

        /**空气质量数值*/
        @SerializedName("a")
        var airQualityNum: String = ""

        // Unlike airQualityNum, which holds its value as text, this field is an Int.
        @SerializedName("b")
        var airQuality: Int = 0

        // Starts empty. isLoaded is a separate flag, so an empty list on its own does not show
        // whether loading was done.
        @SerializedName("p")
        var futureWeatherList = arrayListOf<ItemFutureWeatherV2>()

        /**
         * 是否已经加载过24小时天气
         */
        var isLoaded: Boolean = false
    }

    /**24小时天气详情*/
    class ItemFutureWeatherV2() {
        /**天气类型*/
        @SerializedName("c")
        var skyconNum: Int = 0

        /**温度*/
        @SerializedName("e")
        var temperature: String = ""

        /**风向*/
        @SerializedName("b")
        var windDescNum: Int = 0

        /**风速*/
        @SerializedName("d")
        var windSpeed: Int = 0

        /**空气质量*/
        @SerializedName("a")
        var airQuality: Int = 0
    }
}
