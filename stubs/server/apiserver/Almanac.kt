// Stands in for the app's API server: the almanac computed with lunar-java (should/avoid search,
// lunar dates, festivals and solar terms), holidays from holidays.json, and the day-by-day sun
// and moon model.
package apiserver

import com.jallenia.base.data.bean.AirInfoBean
import com.jallenia.base.data.bean.DailyDetailBean
import com.jallenia.base.data.bean.DailyDetailResp
import com.jallenia.base.data.bean.HolidayData
import com.jallenia.base.data.bean.LatelyFestivalBean
import com.jallenia.base.data.bean.LatelyFestivalResult
import com.jallenia.base.data.bean.SunInfoBean
import com.jallenia.base.data.bean.TemperatureBean
import com.jallenia.base.data.bean.WindBean
import com.jallenia.base.data.bean.YearHolidayBean
import com.jallenia.base.data.bean.YearHolidayResult
import com.jallenia.base.data.bean.YiJiDetailBean
import com.nlf.calendar.Solar
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class Almanac(private val data: Lookups) {
    private val weekNames = listOf("一", "二", "三", "四", "五", "六", "日")
    private val airNames = listOf("优", "良", "轻度污染", "中度污染", "重度污染", "严重污染")

    /** A date in the request: yyyy-MM-dd, yyyy/MM/dd, yyyyMMdd or yyyy年M月d日, with or without a time after it. */
    fun date(text: String): LocalDate {
        val m = Regex("^(\\d{4})[-/年]?(\\d{1,2})[-/月]?(\\d{1,2})").find(text.trim())
            ?: throw ApiError(400, "日期格式错误: $text")
        return try {
            LocalDate.of(m.groupValues[1].toInt(), m.groupValues[2].toInt(), m.groupValues[3].toInt())
        } catch (e: java.time.DateTimeException) {
            throw ApiError(400, "日期错误: $text")
        }
    }

    private fun lunar(d: LocalDate) = Solar.fromYmd(d.year, d.monthValue, d.dayOfMonth).lunar

    fun searchYiJi(call: Call, today: LocalDate): YiJiDetailBean {
        val yi = when (call.str("searchType")) { "1" -> true; "2" -> false; else -> throw ApiError(400, "参数错误: searchType") }
        val keyword = call.str("searchValue")
        val desc = data.yiji[keyword] ?: throw ApiError(404, "暂无该事项: $keyword")
        val start = date(call.str("startDate"))
        val end = date(call.str("endDate"))
        if (end.isBefore(start) || ChronoUnit.DAYS.between(start, end) > 366) throw ApiError(400, "日期范围错误")
        val weekendOnly = call.opt("justLookWeekend") == "1"
        val bean = YiJiDetailBean()
        bean.yiJiDesc = desc
        var d = start
        while (!d.isAfter(end)) {
            val l = lunar(d)
            val weekend = d.dayOfWeek == DayOfWeek.SATURDAY || d.dayOfWeek == DayOfWeek.SUNDAY
            if ((!weekendOnly || weekend) && keyword in (if (yi) l.dayYi else l.dayJi)) {
                val diff = ChronoUnit.DAYS.between(today, d)
                bean.listYiJi.add(YiJiDetailBean.ItemYiJi().apply {
                    year = d.year.toString(); month = d.monthValue.toString(); day = d.dayOfMonth.toString()
                    week = weekNames[d.dayOfWeek.value - 1]
                    dayStr = if (diff == 0L) "今天" else if (diff > 0) "${diff}天后" else "${-diff}天前"
                    lunarMonth = l.monthInChinese + "月"; lunarDay = l.dayInChinese
                    yearGanzhi = l.yearInGanZhi; monthGanzhi = l.monthInGanZhi; dayGanzhi = l.dayInGanZhi
                    shengxiao = l.yearShengXiao
                    dayYi = l.dayYi.joinToString(" "); dayJi = l.dayJi.joinToString(" ")
                    zhishen = l.dayTianShen; jcshiershen = l.zhiXing
                    xingsu = l.xiu + l.zheng + l.animal
                })
            }
            d = d.plusDays(1)
        }
        bean.totalDayNum = bean.listYiJi.size
        return bean
    }

    /** A week from today for a city: sun and moon, weather, and the lunar date of each day. */
    fun dailyModel(city: City, weather: Weather): DailyDetailResp {
        val today = weather.today()
        return DailyDetailResp((0 until 7).map { i ->
            val date = today.plusDays(i.toLong())
            val w = weather.day(city, date)
            val (sunrise, sunset) = weather.sunRiseSet(city, date)
            val (moonrise, moonset) = weather.moonRiseSet(city, date)
            val l = lunar(date)
            DailyDetailBean(
                airQuality = AirInfoBean().apply { aqi = w.aqi.toString(); aqiEnum = w.aqiLevel; description = airNames[w.aqiLevel - 1] },
                astro = SunInfoBean().apply { this.sunrise = sunrise; this.sunset = sunset },
                date = date.toString(),
                strDate = "${l.monthInChinese}月${l.dayInChinese}",
                datetime = "${date}T00:00:00+08:00",
                humidity = "${w.humidity}%",
                pressure = "${w.pressure}hPa",
                skycon = weather.status(w.dayCode),
                minVisibility = "${w.visibility - 2}km",
                maxVisibility = "${w.visibility}km",
                temperature = TemperatureBean("${(w.max + w.min) / 2}", "${w.max}", "${w.min}"),
                wind = WindBean(listOf("北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风")[w.windDir / 2], "${w.windMax}级", "${w.windMin}级"),
                moonDown = moonset,
                moonrise = moonrise,
                phaseName = weather.phaseName(date)
            )
        })
    }

    /** Festivals (solar and lunar) and solar terms from today on, nearest first. */
    fun latelyFestivals(today: LocalDate, weather: Weather): LatelyFestivalResult {
        val list = ArrayList<LatelyFestivalBean>()
        var d = today
        while (list.size < 12 && d.isBefore(today.plusDays(366))) {
            val solar = Solar.fromYmd(d.year, d.monthValue, d.dayOfMonth)
            val l = solar.lunar
            val names = solar.festivals + l.festivals + listOf(l.jieQi).filter { it.isNotEmpty() }
            for (n in names) list.add(LatelyFestivalBean().apply {
                name = n
                date = "${d.year}年${d.monthValue}月${d.dayOfMonth}日"
                longTime = d.atStartOfDay(weather.zone).toInstant().toEpochMilli()
                countDownDay = ChronoUnit.DAYS.between(today, d).toInt()
            })
            d = d.plusDays(1)
        }
        return LatelyFestivalResult().apply { this.list = list }
    }

    private fun holidays(year: String): List<HolidayDef> =
        data.holidays[year.trim()] ?: throw ApiError(404, "暂无${year}年的节假日安排")

    private fun unpadded(d: LocalDate) = "${d.year}-${d.monthValue}-${d.dayOfMonth}"

    private fun days(h: HolidayDef): List<LocalDate> {
        val s = date(h.start)
        return (0..ChronoUnit.DAYS.between(s, date(h.end))).map { s.plusDays(it) }
    }

    /** Holidays of a month: each rest day with status 1 and each make-up work day with status 2. */
    fun monthHolidays(year: String, month: Int): ArrayList<HolidayData> {
        val out = ArrayList<HolidayData>()
        for (h in holidays(year)) {
            val rest = days(h)
            val work = h.work.map { date(it) }
            if ((rest + work).none { it.monthValue == month }) continue
            out.add(HolidayData().apply {
                name = h.name
                festival = unpadded(rest.first())
                list = ArrayList(rest.map { d -> HolidayData.HolidayStatusData().apply { status = 1; date = unpadded(d) } } +
                        work.map { d -> HolidayData.HolidayStatusData().apply { status = 2; date = unpadded(d) } })
            })
        }
        return out
    }

    fun yearHolidays(year: String): YearHolidayResult = YearHolidayResult().apply {
        list = holidays(year).map { h ->
            val rest = days(h)
            val first = rest.first()
            YearHolidayBean().apply {
                name = h.name
                startDay = h.start
                endDay = h.end
                holiday = "${first.monthValue}月${first.dayOfMonth}日"
                startDayWeek = "周" + weekNames[first.dayOfWeek.value - 1]
                dayCount = rest.size
                tip = if (h.work.isEmpty()) "无调休" else h.work.joinToString("、") {
                    val w = date(it)
                    "${w.monthValue}月${w.dayOfMonth}日(周${weekNames[w.dayOfWeek.value - 1]})"
                } + "上班"
            }
        }
    }
}
