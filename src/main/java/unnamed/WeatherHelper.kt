/*
 * Maps numeric weather levels, weather status strings, air-quality levels, warning codes and
 * wind-direction numbers to display text, drawable resource ids and ImageView image levels. The
 * weather and air-quality lookups search fixed lists by key. When no key matches, they build a
 * fallback object instead of returning null, so every getter returns a value. The warning helpers
 * split a four-character code: its first two characters choose the hazard icon and name, and its
 * last two choose the color background and name. None of the methods reads or writes shared state,
 * so calls may come in any order.
 */
package unnamed

import android.widget.ImageView

import com.hkcalendar.fytime.R

/**
 * 天气辅助类
 */
object WeatherHelper {

    /**
     * Returns the object itself, so WeatherHelper.instance and WeatherHelper reach the same
     * singleton.
     */
    val instance: WeatherHelper
        get() = this

    /**
     * One row of the weather table. Status is the string key, and level is the numeric key used by
     * the code lookups and as an ImageView drawable level. Each lookup matches only one of the two
     * keys.
     */
    class WeatherCondition(
        val status: String,
        val desc: String,
        val icon: Int,
        private val background: Int,
        val level: Int
    )

    /**
     * Levels run from 1 to 20 with no gaps, and each status appears once, so find returns the
     * single matching row. Levels 9 through 12 are the rain rows that isRainy tests.
     */
    private val weatherConditions = listOf(
        WeatherCondition("CLEAR_DAY", "晴", R.drawable.icon_weather_level1, R.drawable.bg_weather_top_sun,1),
        WeatherCondition("CLEAR_NIGHT", "晴", R.drawable.icon_weather_level2, R.drawable.bg_weather_top_sun,2),
        WeatherCondition("PARTLY_CLOUDY_DAY", "多云", R.drawable.icon_weather_level3, R.drawable.bg_weather_top_sun,3),
        WeatherCondition("PARTLY_CLOUDY_NIGHT", "多云", R.drawable.icon_weather_level4, R.drawable.bg_weather_top_sun,4),
        WeatherCondition("CLOUDY", "阴", R.drawable.icon_weather_level5, R.drawable.bg_weather_top_sun,5),
        WeatherCondition("LIGHT_HAZE", "轻度雾霾", R.drawable.icon_weather_level6, R.drawable.bg_weather_top_sun,6),
        WeatherCondition("MODERATE_HAZE", "中度雾霾", R.drawable.icon_weather_level7, R.drawable.bg_weather_top_sun,7),
        WeatherCondition("HEAVY_HAZE", "重度雾霾", R.drawable.icon_weather_level8, R.drawable.bg_weather_top_sun,8),
        WeatherCondition("LIGHT_RAIN", "小雨", R.drawable.icon_weather_level9, R.drawable.bg_weather_top_sun,9),
        WeatherCondition("MODERATE_RAIN", "中雨", R.drawable.icon_weather_level10, R.drawable.bg_weather_top_sun,10),
        WeatherCondition("HEAVY_RAIN", "大雨", R.drawable.icon_weather_level11, R.drawable.bg_weather_top_sun,11),
        WeatherCondition("STORM_RAIN", "暴雨", R.drawable.icon_weather_level12, R.drawable.bg_weather_top_sun,12),
        WeatherCondition("FOG", "雾", R.drawable.icon_weather_level13, R.drawable.bg_weather_top_sun,13),
        WeatherCondition("LIGHT_SNOW", "小雪", R.drawable.icon_weather_level14, R.drawable.bg_weather_top_sun,14),
        WeatherCondition("MODERATE_SNOW", "中雪", R.drawable.icon_weather_level15, R.drawable.bg_weather_top_sun,15),
        WeatherCondition("HEAVY_SNOW", "大雪", R.drawable.icon_weather_level16, R.drawable.bg_weather_top_sun,16),
        WeatherCondition("STORM_SNOW", "暴雪", R.drawable.icon_weather_level17, R.drawable.bg_weather_top_sun,17),
        WeatherCondition("DUST", "浮尘", R.drawable.icon_weather_level18, R.drawable.bg_weather_top_sun,18),
        WeatherCondition("WIND", "大风", R.drawable.icon_weather_level19, R.drawable.bg_weather_top_sun,19),
        WeatherCondition("SAND", "沙尘", R.drawable.icon_weather_level20, R.drawable.bg_weather_top_sun,20)
    )

    /**
     * Finds the row by an exact, case-sensitive status match. An unknown or empty string yields a
     * new fallback with empty status, 未知天气 and level 9999; for example, "clear_day" misses because
     * of its case.
     */
    fun findWeatherByStatus(status: String): WeatherCondition {
        return weatherConditions.find { it.status == status } ?: WeatherCondition("","未知天气", R.drawable.icon_weather_level1, R.drawable.bg_weather_top_sun,9999)
    }

    /**
     * Same search keyed on level. findWeatherByCode(10) gives MODERATE_RAIN, while 0 or 21 give
     * the 9999 fallback. Each miss allocates a new object, so results should not be compared by
     * identity.
     */
    fun findWeatherByCode(code: Int): WeatherCondition {
        return weatherConditions.find { it.level == code } ?: WeatherCondition("","未知天气", R.drawable.icon_weather_level1, R.drawable.bg_weather_top_sun,9999)
    }

    private var lastCode = ""
    private var lastStatus = ""

    /**
     * Air-quality row keyed by a level from 1 to 6, with a display name and two drawable ids.
     */
    class AirQualityLevel(
        val level: Int,
        val name: String,
        private val icon: Int,
        private val miniIcon: Int
    )

    private val airQualityLevels = listOf(
        AirQualityLevel(1, "优", R.drawable.bg_quality_level1,R.drawable.bg_mini_quality_level1),
        AirQualityLevel(2, "良", R.drawable.bg_quality_level2,R.drawable.bg_mini_quality_level2),
        AirQualityLevel(3, "轻度污染", R.drawable.bg_quality_level3,R.drawable.bg_mini_quality_level3),
        AirQualityLevel(4, "中度污染", R.drawable.bg_quality_level4,R.drawable.bg_mini_quality_level4),
        AirQualityLevel(5, "重度污染", R.drawable.bg_quality_level5,R.drawable.bg_mini_quality_level5),
        AirQualityLevel(6, "严重污染", R.drawable.bg_quality_level6,R.drawable.bg_mini_quality_level6)
    )

    /**
     * Unlike the weather lookups, a miss here falls back to a copy of level 1, so code 0 or 7
     * reads as 优 rather than as an unknown marker.
     */
    fun findAirQualityByCode(code: Int): AirQualityLevel {
        return airQualityLevels.find { it.level == code } ?: AirQualityLevel(1, "优", R.drawable.bg_quality_level1,R.drawable.bg_mini_quality_level1)
    }

    /**
     * Returns the description for a numeric level, or 未知天气 when the level is outside 1 to 20.
     */
    fun getWeatherText(code: Int): String {
        return findWeatherByCode(code).desc
    }

    /**
     * Gives the same result as getWeatherText for every code.
     */
    fun getWeatherDescByCode(code: Int): String {
        return findWeatherByCode(code).desc
    }

    fun getWeatherDesc(status: String): String {
        return findWeatherByStatus(status).desc
    }

    /**
     * An unknown code returns the fallback's empty status string.
     */
    fun getWeatherStatus(code: Int): String {
        return findWeatherByCode(code).status
    }

    fun getWeatherIcon(code: Int): Int {
        return findWeatherByCode(code).icon
    }

    fun getWeatherIconId(code: Int): Int{
        return findWeatherByCode(code).icon
    }

    /**
     * True only for LIGHT_RAIN through STORM_RAIN. The 9999 fallback lies outside 9..12, so
     * unknown codes are never rainy.
     */
    fun isRainy(code: Int): Boolean {
        val level = findWeatherByCode(code).level
        return level in 9..12
    }

    /**
     * Sets the view's drawable level rather than a resource id, so the drawable already in the
     * view decides what each level shows. An unknown code sets level 9999.
     */
    fun setWeatherIcon(view: ImageView, code: Int) {
        val level = findWeatherByCode(code).level
        view.setImageLevel(level)
    }

    /**
     * Looks up the status and sets its level on the view; for example, "FOG" sets 13 and an
     * unknown status sets 9999.
     */
    fun setStatusIcon(view: ImageView, status: String) {
        val icon = findWeatherByStatus(status).icon
        val level = findWeatherByStatus(status).level
        view.setImageLevel(level)
    }

    fun setAirQualityIcon(view: ImageView, status: String) {
        // 不做任何处理
    }

    /**
     * Falls back to 优 for any code outside 1 to 6, following findAirQualityByCode.
     */
    fun getAirQualityName(code: Int): String {
        return findAirQualityByCode(code).name
    }

    /**
     * Only codes of exactly four characters are examined, and the first two pick the icon; for
     * example, "0203" gives warning_02. Other lengths, and prefixes not listed such as "15",
     * return the 01 icon.
     */
    fun getWarningIcon(code:String) : Int{
        if(code.length == 4 ){
            when(code.subSequence(0, 2)){
                "01" -> return R.drawable.icon_weather_warning_01
                "02" -> return R.drawable.icon_weather_warning_02
                "03" -> return R.drawable.icon_weather_warning_03
                "04" -> return R.drawable.icon_weather_warning_04
                "05" -> return R.drawable.icon_weather_warning_05
                "06" -> return R.drawable.icon_weather_warning_06
                "07" -> return R.drawable.icon_weather_warning_07
                "08" -> return R.drawable.icon_weather_warning_08
                "09" -> return R.drawable.icon_weather_warning_09
                "10" -> return R.drawable.icon_weather_warning_10
                "11" -> return R.drawable.icon_weather_warning_11
                "12" -> return R.drawable.icon_weather_warning_12
                "13" -> return R.drawable.icon_weather_warning_13
                "14" -> return R.drawable.icon_weather_warning_14
                "16" -> return R.drawable.icon_weather_warning_16
            }
        }
        return R.drawable.icon_weather_warning_01
    }

    /**
     * Uses the same prefix rule as getWarningIcon; for example, "0904" gives 雷电. A wrong length or
     * an unlisted prefix gives 暂无, so a miss can be told apart here, unlike with the icon.
     */
    fun getWarningType(code:String) : String{
        if(code.length == 4 ){
            when(code.subSequence(0, 2)){
                "01" -> return "台风"
                "02" -> return "暴雨"
                "03" -> return "暴雪"
                "04" -> return "寒潮"
                "05" -> return "大风"
                "06" -> return "沙尘暴"
                "07" -> return "高温"
                "08" -> return "干旱"
                "09" -> return "雷电"
                "10" -> return "冰雹"
                "11" -> return "霜冻"
                "12" -> return "大雾"
                "13" -> return "霾"
                "14" -> return "道路结冰"
                "16" -> return "雷雨大风"
            }
        }
        return "暂无"
    }

    /**
     * Levels 2 through 6 get the yellow background, and level 1 or any value outside 1 to 6 gets
     * green.
     */
    fun getLevelBackground(level: Int): Int {
        return  when (level){
            1 -> return R.drawable.bg_green_conner5
            2 -> return R.drawable.bg_yellow_conner5
            3 -> return R.drawable.bg_yellow_conner5
            4 -> return R.drawable.bg_yellow_conner5
            5 -> return R.drawable.bg_yellow_conner5
            6 -> return R.drawable.bg_yellow_conner5
            else -> return R.drawable.bg_green_conner5
        }
    }

    /**
     * Reads the third and fourth characters of a four-character code; for example, "0203" gives
     * the orange background. Any other length or suffix falls back to blue.
     */
    fun getWarningBackground(code: String): Int {
        if(code.length == 4 ){
            when(code.subSequence(2, 4)){
                "01" -> return R.drawable.bg_blue_conner28
                "02" -> return R.drawable.bg_yellow_conner28
                "03" -> return R.drawable.bg_orange_conner28
                "04" -> return R.drawable.bg_red_conner28
            }
        }
        return R.drawable.bg_blue_conner28
    }

    /**
     * Uses the same suffix rule as getWarningBackground, so the text and background agree for
     * every input; for example, "0104" gives 红色 and "01" gives 蓝色.
     */
    fun getWarningColor(code: String): String {
        if(code.length == 4 ){
            when(code.subSequence(2, 4)){
                "01" -> return "蓝色"
                "02" -> return "黄色"
                "03" -> return "橙色"
                "04" -> return "红色"
            }
        }
        return "蓝色"
    }

    /**
     * Only the eight odd values from 1 to 15 are mapped, stepping clockwise from north. Every
     * other value, including 0 and the even numbers, reads as 北风.
     */
    fun getWindDirection(direction: Int): String {
        return when (direction) {
            1 -> "北风"
            3 -> "东北风"
            5 -> "东风"
            7 -> "东南风"
            9 -> "南风"
            11 -> "西南风"
            13 -> "西风"
            15 -> "西北风"
            else -> "北风"
        }
    }
}
