// Stands in for the app's API server: weather worked out from each city's monthly normals in
// cities.json, varied per city and date (the same city and date always give the same day), with
// sun and moon times from commons-suncalc.
package apiserver

import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.bean.FortyWeatherBean
import com.jallenia.base.data.bean.LifeIndexDetailBean
import com.jallenia.base.data.bean.LifeInfoBean
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.bean.WeatherShortBean
import com.jallenia.base.data.bean.WeatherWarningBean
import org.shredzone.commons.suncalc.MoonIllumination
import org.shredzone.commons.suncalc.MoonTimes
import org.shredzone.commons.suncalc.SunTimes
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.roundToInt

class DayWx(
    val date: LocalDate, val max: Int, val min: Int, val dayCode: Int, val nightCode: Int,
    val humidity: Int, val windMin: Int, val windMax: Int, val windDir: Int, val aqi: Int,
    val pressure: Int, val visibility: Int
) {
    val aqiLevel: Int
        get() = when {
            aqi <= 50 -> 1; aqi <= 100 -> 2; aqi <= 150 -> 3; aqi <= 200 -> 4; aqi <= 300 -> 5; else -> 6
        }
    val rainy: Boolean get() = dayCode in 9..17

    /** Temperature at an hour: lowest about 05:00, highest about 14:00. */
    fun tempAt(hour: Int): Int {
        val h = if (hour < 5) hour + 24 else hour
        val f = if (h <= 14) (1 - cos(PI * (h - 5) / 9.0)) / 2 else (1 + cos(PI * (h - 14) / 15.0)) / 2
        return (min + (max - min) * f).roundToInt()
    }

    fun codeAt(hour: Int) = if (hour in 6..18) dayCode else nightCode
}

class Weather(private val data: Lookups) {
    val zone: ZoneId = ZoneId.of("Asia/Shanghai")
    private val hhmm = DateTimeFormatter.ofPattern("HH:mm")

    private val statuses = listOf(
        "CLEAR_DAY" to "晴", "CLEAR_NIGHT" to "晴", "PARTLY_CLOUDY_DAY" to "多云", "PARTLY_CLOUDY_NIGHT" to "多云",
        "CLOUDY" to "阴", "LIGHT_HAZE" to "轻度雾霾", "MODERATE_HAZE" to "中度雾霾", "HEAVY_HAZE" to "重度雾霾",
        "LIGHT_RAIN" to "小雨", "MODERATE_RAIN" to "中雨", "HEAVY_RAIN" to "大雨", "STORM_RAIN" to "暴雨",
        "FOG" to "雾", "LIGHT_SNOW" to "小雪", "MODERATE_SNOW" to "中雪", "HEAVY_SNOW" to "大雪",
        "STORM_SNOW" to "暴雪", "DUST" to "浮尘", "WIND" to "大风", "SAND" to "沙尘"
    )
    private val directions = mapOf(1 to "北风", 3 to "东北风", 5 to "东风", 7 to "东南风", 9 to "南风", 11 to "西南风", 13 to "西风", 15 to "西北风")
    private val colors = listOf("蓝色", "黄色", "橙色", "红色")

    fun status(code: Int) = statuses[code - 1].first
    fun desc(code: Int) = statuses[code - 1].second

    fun today(): LocalDate = LocalDate.now(zone)

    fun day(city: City, date: LocalDate): DayWx {
        val r = java.util.Random(city.areaId * 100003L + date.toEpochDay())
        val normal = city.climate[date.monthValue - 1]
        val max = normal[0] + r.nextInt(7) - 3
        val min = minOf(normal[1] + r.nextInt(5) - 2, max - 2)
        val rain = r.nextInt(100) < normal[3]
        var aqi = maxOf(15, city.aqi + r.nextInt(61) - 30 - if (rain) 20 else 0)
        val dayCode = when {
            rain && max <= 1 -> listOf(14, 14, 15, 16)[r.nextInt(4)]
            rain -> listOf(9, 9, 9, 10, 10, 11, 12)[r.nextInt(7)]
            aqi > 150 -> 6
            else -> listOf(1, 1, 3, 3, 5)[r.nextInt(5)]
        }
        if (dayCode == 6) aqi += 10
        val nightCode = when (dayCode) { 1 -> 2; 3 -> 4; else -> dayCode }
        val windMin = 1 + r.nextInt(3)
        return DayWx(
            date, max, min, dayCode, nightCode,
            minOf(98, normal[2] + r.nextInt(21) - 10 + if (rain) 15 else 0),
            windMin, windMin + r.nextInt(4), 1 + 2 * r.nextInt(8), aqi,
            1005 + r.nextInt(20), if (rain) 3 + r.nextInt(5) else 10 + r.nextInt(16)
        )
    }

    private fun sun(city: City, date: LocalDate): SunTimes =
        SunTimes.compute().on(date).timezone(zone).at(city.lat, city.lon).execute()

    private fun moon(city: City, date: LocalDate): MoonTimes =
        MoonTimes.compute().on(date).timezone(zone).at(city.lat, city.lon).execute()

    fun phaseName(date: LocalDate): String {
        val p = MoonIllumination.compute().on(date.atTime(12, 0).atZone(zone)).execute().phase
        return when {
            p < -165 || p > 165 -> "新月"
            p < -100 -> "蛾眉月"
            p <= -80 -> "上弦月"
            p < -15 -> "盈凸月"
            p <= 15 -> "满月"
            p < 80 -> "亏凸月"
            p <= 100 -> "下弦月"
            else -> "残月"
        }
    }

    fun sunRiseSet(city: City, date: LocalDate): Pair<String, String> {
        val s = sun(city, date)
        return (s.rise?.format(hhmm) ?: "") to (s.set?.format(hhmm) ?: "")
    }

    fun moonRiseSet(city: City, date: LocalDate): Pair<String, String> {
        val m = moon(city, date)
        return (m.rise?.format(hhmm) ?: "") to (m.set?.format(hhmm) ?: "")
    }

    /** Warnings in force on a day, as (four-digit code, title, description). */
    fun warnings(city: City, date: LocalDate): List<Triple<String, String, String>> {
        val d = day(city, date)
        val before = day(city, date.minusDays(1))
        val out = ArrayList<Triple<String, String, String>>()
        fun add(type: String, level: Int, text: String) {
            val name = data.warnings.getValue(type).name
            val title = "$name${colors[level - 1]}预警"
            out.add(Triple(type + "0$level", title, "${city.name}气象台发布$title：$text"))
        }
        if (d.max >= 35) add("07", if (d.max >= 40) 3 else if (d.max >= 37) 2 else 1, "预计${date.monthValue}月${date.dayOfMonth}日最高气温将达${d.max}℃。")
        if (d.dayCode == 11 || d.dayCode == 12) add("02", d.dayCode - 10, "预计${date.monthValue}月${date.dayOfMonth}日有${desc(d.dayCode)}。")
        if (d.dayCode == 16 || d.dayCode == 17) add("03", d.dayCode - 15, "预计${date.monthValue}月${date.dayOfMonth}日有${desc(d.dayCode)}。")
        if (d.windMax >= 6) add("05", 1, "预计阵风可达${d.windMax}级。")
        if (before.min - d.min >= 8) add("04", 1, "预计最低气温将下降${before.min - d.min}℃。")
        return out
    }

    fun warningBean(city: City): WeatherWarningBean = WeatherWarningBean().apply {
        warnings(city, today()).forEach { (code, _, text) ->
            list.add(WeatherWarningBean.ItemWeatherWarning().apply {
                this.code = code
                description = text
                prevention = data.warnings.getValue(code.substring(0, 2)).prevention
            })
        }
    }

    fun short(city: City): WeatherShortBean {
        val d = day(city, today())
        return WeatherShortBean().apply {
            skyconNum = d.dayCode
            maxTemperature = d.max.toString()
            minTemperature = d.min.toString()
        }
    }

    fun home(city: City): WeatherHomeBean {
        val now = ZonedDateTime.now(zone)
        val today = now.toLocalDate()
        val d = day(city, today)
        val bean = WeatherHomeBean()
        bean.realtimeData.apply {
            val code = d.codeAt(now.hour)
            temperature = d.tempAt(now.hour).toString()
            skycon = status(code)
            skyconDescription = desc(code)
            windSpeed = d.windMax
            windDirection = directions.getValue(d.windDir)
            humidity = d.humidity.toString()
            aqi = d.aqi
            aqiEnum = d.aqiLevel
            alertShortTitle = warnings(city, today).firstOrNull()?.second ?: ""
            data.lifeIndex.forEach { def ->
                lifeList.add(LifeInfoBean().apply { name = def.name; brief = level(def, city, today).brief })
            }
        }
        for (i in -1..13) {
            val w = day(city, today.plusDays(i.toLong()))
            bean.weatherDailyList.add(WeatherHomeBean.ItemDailyBean().apply {
                air = w.aqi; airQuality = w.aqiLevel
                morningSkyconNum = w.dayCode; afternoonSkyconNum = w.nightCode
                maxTemperature = w.max; minTemperature = w.min
                maxWind = w.windMax; minWind = w.windMin; windDescNum = w.windDir
            })
        }
        for (i in 0 until 24) {
            val t = now.plusHours(i.toLong())
            val w = day(city, t.toLocalDate())
            bean.hourlyList.add(WeatherHomeBean.ItemHourBean().apply {
                time = "%02d:00".format(t.hour)
                temperature = w.tempAt(t.hour).toString()
                skycon = status(w.codeAt(t.hour))
            })
        }
        val s = sun(city, today)
        val m = moon(city, today)
        bean.sunrise = s.rise?.toInstant()?.toEpochMilli() ?: 0
        bean.sunset = s.set?.toInstant()?.toEpochMilli() ?: 0
        bean.moonrise = m.rise?.toInstant()?.toEpochMilli() ?: 0
        bean.moonDown = m.set?.toInstant()?.toEpochMilli() ?: 0
        bean.phaseName = phaseName(today)
        val minutes = (bean.sunset - bean.sunrise) / 60000
        bean.dayLen = "${minutes / 60}小时${minutes % 60}分"
        bean.maxTop = bean.weatherDailyList.maxOf { it.maxTemperature }
        bean.minTop = bean.weatherDailyList.minOf { it.maxTemperature }
        bean.maxBottom = bean.weatherDailyList.maxOf { it.minTemperature }
        bean.minBottom = bean.weatherDailyList.minOf { it.minTemperature }
        return bean
    }

    /** Day [daily] of the 15-day list, counted from 1 = yesterday. */
    fun daily(city: City, daily: Int): WeatherDailyBeanV2.ItemWeatherDailyBeanV2 {
        if (daily !in 1..15) throw ApiError(400, "超出预报范围")
        val date = today().plusDays(daily - 2L)
        val d = day(city, date)
        val (rise, set) = sunRiseSet(city, date)
        return WeatherDailyBeanV2.ItemWeatherDailyBeanV2().apply {
            morningSkyconNum = d.dayCode; afternoonSkyconNum = d.nightCode
            maxTemperature = d.max.toString(); minTemperature = d.min.toString()
            maxWind = d.windMax; minWind = d.windMin; windDescNum = d.windDir
            sunRise = rise; sunSet = set
            ultraviolet = uv(d.dayCode)
            visibility = "${d.visibility}km"
            humidity = d.humidity.toString()
            pressure = "${d.pressure}hPa"
            airQualityNum = d.aqi.toString(); airQuality = d.aqiLevel
            for (h in 0 until 24) futureWeatherList.add(WeatherDailyBeanV2.ItemFutureWeatherV2().apply {
                skyconNum = d.codeAt(h); temperature = d.tempAt(h).toString()
                windDescNum = d.windDir; windSpeed = d.windMin + (h * 7 % (d.windMax - d.windMin + 1)); airQuality = d.aqiLevel
            })
        }
    }

    fun uv(code: Int) = if (code <= 2) "强" else if (code <= 5) "中等" else "弱"

    fun forty(city: City): FortyWeatherBean = FortyWeatherBean().apply {
        val today = today()
        for (i in 0 until 40) {
            val d = day(city, today.plusDays(i.toLong()))
            list.add(FortyWeatherBean.ListBean().apply {
                date = "${d.date.monthValue}月${d.date.dayOfMonth}日"; a = d.dayCode; b = d.nightCode; c = d.max; this.d = d.min
            })
        }
    }

    fun trend(city: City): FortyDayTrendBean {
        val days = (0 until 40).map { day(city, today().plusDays(it.toLong())) }
        return FortyDayTrendBean().apply {
            avgTemp = days.map { (it.max + it.min) / 2.0 }.average().roundToInt()
            rainDay = days.count { it.rainy }
            dropTempDay = days.zipWithNext().count { (a, b) -> a.max - b.max >= 3 }
            upTempDay = days.zipWithNext().count { (a, b) -> b.max - a.max >= 3 }
        }
    }

    fun level(def: LifeIndexDef, city: City, date: LocalDate): Level {
        val d = day(city, date)
        val value = when (def.by) {
            "temp" -> (d.max + d.min) / 2
            "skycon" -> d.dayCode
            "rain" -> (0..2).count { day(city, date.plusDays(it.toLong())).rainy }
            "aqi" -> d.aqiLevel
            else -> d.max - d.min
        }
        return def.levels.first { value <= it.upTo }
    }

    fun lifeDetail(city: City, type: String): LifeIndexDetailBean {
        val def = data.lifeIndex.firstOrNull { it.key == type || it.name == type }
            ?: throw ApiError(404, "暂无该生活指数")
        val today = today()
        val l = level(def, city, today)
        val y = day(city, today.minusDays(1))
        val t = day(city, today)
        return LifeIndexDetailBean().apply {
            showYtWeather = 1
            title = "${def.name}指数"
            brief = l.brief
            detail = l.detail
            tips = def.tips
            cityName = city.name
            listOf("今天", "明天", "后天").forEachIndexed { i, k ->
                indexList.add(LifeIndexDetailBean.IndexListItem().apply { key = k; value = level(def, city, today.plusDays(i.toLong())).brief })
            }
            ySkycon = status(y.dayCode); ySkyconDesc = desc(y.dayCode); yTemp = "${y.min}~${y.max}℃"
            tSkycon = status(t.dayCode); tSkyconDesc = desc(t.dayCode); tTemp = "${t.min}~${t.max}℃"
        }
    }
}
