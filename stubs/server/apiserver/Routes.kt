// Stands in for the app's API server: one handler for each call of ApiService, by its path.
package apiserver

import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.jallenia.base.data.bean.AddressDataBean
import com.jallenia.base.data.bean.ClockInInfoBean
import com.jallenia.base.data.bean.JiemengDetailBean
import com.jallenia.base.data.bean.JokeBean
import com.jallenia.base.data.bean.JokeResult
import com.jallenia.base.data.bean.LimitCity
import com.jallenia.base.data.bean.LimitCityResult
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.ReportBean
import com.jallenia.base.data.bean.TodayInHistoryBean
import com.jallenia.base.data.bean.TrafficRestriction
import com.jallenia.base.data.bean.TrafficRestrictionResult
import com.jallenia.base.data.bean.VipInfoBean
import com.jallenia.base.data.bean.VipPayAliBean
import com.jallenia.base.data.bean.VipPayWechatBean
import java.io.ByteArrayOutputStream
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.IsoFields
import java.util.Base64
import java.util.UUID

class Routes(private val s: ApiServer) {
    private val store = s.store
    private val data = s.data
    private val weather = s.weather
    private fun today(): LocalDate = weather.today()

    val table: Map<String, (Call) -> Any> = mapOf(
        // accounts
        "doRegisterTourist" to { _ -> store.model(store.login(store.newAccount()), today()) },
        "sendMobileCode" to { c -> store.sendCode(c.str("mobile")); "验证码已发送" },
        "doMobileLogin" to { c ->
            val mobile = store.checkMobile(c.str("mobile"))
            store.useCode(mobile, c.str("verifyCode"))
            val a = store.byMobile(mobile) ?: store.newAccount().also { it.mobile = mobile }
            store.model(store.login(a), today())
        },
        "doLoginPasswordLogin" to { c ->
            val a = store.byMobile(store.checkMobile(c.str("mobile")))
            if (a?.passwordHash == null || a.passwordHash != store.hash(c.str("password"))) throw ApiError(400, "手机号或密码错误")
            store.model(store.login(a), today())
        },
        "doLoginRegister" to { c ->
            val mobile = store.checkMobile(c.str("mobile"))
            val password = store.checkPassword(c.str("password"))
            if (store.byMobile(mobile) != null) throw ApiError(400, "该手机号已注册")
            store.useCode(mobile, c.str("verifyCode"))
            val a = store.newAccount().also { it.mobile = mobile; it.passwordHash = store.hash(password) }
            store.model(store.login(a), today())
        },
        "doLoginResetPassword" to { c ->
            val mobile = store.checkMobile(c.str("mobile"))
            val password = store.checkPassword(c.str("password"))
            val a = store.byMobile(mobile) ?: throw ApiError(404, "该手机号未注册")
            store.useCode(mobile, c.str("verifyCode"))
            a.passwordHash = store.hash(password)
            "密码已重置"
        },
        "doBindWechat" to { c ->
            // The WeChat code stands for the user's WeChat identity here.
            val wechat = c.str("code")
            val a = store.all().firstOrNull { it.wechat == wechat }
                ?: runCatching { store.current(c) }.getOrNull()?.takeIf { it.wechat == null }
                ?: store.newAccount()
            a.wechat = wechat
            store.model(store.login(a), today())
        },
        "doMobileCodeLogin" to { c ->
            val mobile = store.gatewayTokens[c.str("accessToken")] ?: throw ApiError(400, "一键登录失败，请使用验证码登录")
            val a = store.byMobile(mobile) ?: store.newAccount().also { it.mobile = mobile }
            store.model(store.login(a), today())
        },
        "cancelLogin" to { c ->
            store.remove(store.current(c))
            store.model(store.login(store.newAccount()), today())
        },
        // membership and payment: orders are made, but nothing here pays them
        "doCalendarMemberInfo" to { c ->
            val a = store.current(c)
            val member = store.isMember(a, today())
            VipInfoBean().apply {
                isMember = if (member) 1 else 0
                memberType = if (member) a.memberType else 0
                memberExceedTime = if (member) a.memberUntil!!.plusDays(1).atStartOfDay(weather.zone).toInstant().toEpochMilli().toString() else "0"
                priceList = ArrayList(data.app.vip.map { v ->
                    VipInfoBean.ItemVipPackage().apply {
                        type = v.type; desc = v.desc; price = v.price; fakePrice = v.fakePrice
                        notice = v.notice; isRecommend = v.isRecommend
                    }
                })
            }
        },
        "doCalendarPurchaseMember" to { c ->
            val o = order(c)
            VipPayWechatBean().apply {
                appId = ""; partnerId = ""
                prepayId = o.id
                nonceStr = UUID.randomUUID().toString().replace("-", "")
                packageValue = "Sign=WXPay"
                timeStamp = (System.currentTimeMillis() / 1000).toString()
                // WeChat Pay expects a sign computed over the request fields with the merchant's
                // key. This one is just store.hash of the joined prepayId, nonceStr, timeStamp and
                // amount.
                sign = store.hash("$prepayId$nonceStr$timeStamp${o.amount}")
            }
        },
        "doVipAlipayBuyVip" to { c ->
            val o = order(c)
            // A real Alipay app payment takes a signed order string that carries fields such as
            // app_id and method. This one has only out_trade_no, total_amount and subject, and no
            // signature.
            VipPayAliBean("out_trade_no=${o.id}&total_amount=${o.amount}&subject=" +
                    data.app.vip.first { it.type == o.memberType }.desc)
        },
        // user data
        "doFeedBack2" to { c ->
            val content = c.str("content")
            synchronized(store.feedback) { store.feedback.add(mapOf("content" to content, "contact" to (c.opt("contact") ?: ""))) }
            "感谢您的反馈"
        },
        "reportBehavior" to { c -> synchronized(store.behaviour) { store.behaviour.add(c.params) }; "ok" },
        "getReportPlan" to { _ -> ReportBean() },
        "checkClockIn" to { c ->
            val a = store.current(c)
            val now = ZonedDateTime.now(weather.zone)
            val st = store.clockState(now)
            val done = st.key in a.clockIns
            ClockInInfoBean().apply {
                access = if (done) 0 else 1
                isOvertime = if (st.overtime) 1 else 0
                currentClockInType = st.type
                nextClockInType = if (done) 3 - st.type else st.type
                timeSlot = if (done) ChronoUnit.SECONDS.between(now, st.nextStart).toInt() else 0
            }
        },
        "receiveClockInPoint" to { c ->
            val a = store.current(c)
            val st = store.clockState(ZonedDateTime.now(weather.zone))
            if (!a.clockIns.add(st.key)) throw ApiError(400, "本时段已打卡")
            val p = if (st.overtime) data.app.makeUpPoint else data.app.clockInPoint
            store.award(a, p, today())
            "打卡成功，获得${p}积分"
        },
        "completeDailyTask" to { c -> task(c, c.int("type")) },
        "receiveDailyTaskPoint" to { c -> task(c, c.int("dailyType")) },
        "doublePoint" to { c -> store.double(store.current(c), c.str("doublePointSecret"), today()) },
        "receiveDoublePoint" to { c -> store.double(store.current(c), c.str("doublePointSecret"), today()) },
        "addAddressData" to { c -> saveAddresses(c, c.str("dataList"), c.str("handleType")) },
        "addAddressByNet" to { c -> saveAddresses(c, c.str("dataList"), "1") },
        "getAddressData" to { c -> AddressDataBean().apply { dataList = store.current(c).addresses } },
        "getMyAddressList" to { c ->
            val a = store.current(c)
            MyAddressBean().apply {
                list = s.gson.fromJson(a.addresses, object : TypeToken<ArrayList<MyAddressBean.ItemAddressBean>>() {}.type)
                list.forEach { it.defaultPush = if (it.areaId.toString() == a.chooseCity["chooseCityId"]) 1 else 0 }
            }
        },
        "setChooseCity" to { c ->
            store.current(c).chooseCity = c.params.filterKeys { it.startsWith("choose") } + ("chooseCityId" to c.str("chooseCityId"))
            "设置成功"
        },
        // weather
        "getHomeWeatherInfo" to { c -> weather.home(data.city(c)) },
        "todaySkycon" to { c -> weather.short(data.city(c)) },
        "getDailyDetail" to { c -> weather.daily(data.city(c), c.int("daily")) },
        "getFortyWeather" to { c -> weather.forty(data.city(c)) },
        "getFortyDayTrend" to { c -> weather.trend(data.city(c)) },
        "getCurrentWeatherWarning" to { c -> weather.warningBean(data.city(c)) },
        "lifeIndexDetail" to { c -> weather.lifeDetail(data.city(c), c.str("lifeIndexType")) },
        "getDailyModel" to { c -> s.almanac.dailyModel(data.city(c), weather) },
        // calendar and almanac
        "getHoliday" to { c -> s.almanac.monthHolidays(c.str("year"), c.int("month")) },
        "getYearHoliday" to { c -> s.almanac.yearHolidays(c.str("year")) },
        "latelyFestival" to { _ -> s.almanac.latelyFestivals(today(), weather) },
        "searchYiJi" to { c -> s.almanac.searchYiJi(c, today()) },
        "todayInHistory" to { c ->
            val key = "%02d-%02d".format(c.int("month"), c.int("day"))
            val events = data.history[key].orEmpty()
            ArrayList(events.map { e -> TodayInHistoryBean().apply { date = "${e.year}年"; title = e.title } })
        },
        "getJoke" to { c ->
            // A page of jokes that moves on each day; "page" picks another one.
            val start = (today().dayOfYear + (c.opt("page")?.toIntOrNull() ?: 0) * 3) % data.jokes.size
            JokeResult().apply {
                list = (0 until 3).map { i ->
                    val text = data.jokes[(start + i) % data.jokes.size]
                    JokeBean().apply {
                        content = text
                        hashId = store.hash(text).substring(0, 16)
                        unixtime = (today().atStartOfDay(weather.zone).toEpochSecond()).toInt()
                    }
                }.toMutableList()
            }
        },
        "jiemengDetail" to { c ->
            JiemengDetailBean().apply { text = (data.dreams[c.str("id")] ?: throw ApiError(404, "暂无该梦境解析")).text }
        },
        "getLimitCity" to { _ -> LimitCityResult().apply { list = data.cities.filter { it.limit != null }.map { LimitCity().apply { name = it.name } }.toMutableList() } },
        "getLimitCityInfo" to { c -> limits(data.cityByName(c.str("cityName"))) },
        // horoscopes and speech: plain strings
        "doAstroEveryDay" to { c -> Raw(s.gson.toJson(everyDay(c))) },
        "doAstroLiuNian" to { c -> Raw(s.gson.toJson(liuNian(s.almanac.date(c.str("birthday"))))) },
        "doAstroPair" to { c -> Raw(s.gson.toJson(pair(sign(c.int("horoscope1")), sign(c.int("horoscope2"))))) },
        "text2audio" to { c -> Raw("data:audio/wav;base64," + Base64.getEncoder().encodeToString(silence(c.str("text")))) }
    )

    private fun order(c: Call): Order {
        val a = store.current(c)
        val type = c.str("memberType")
        val vip = data.app.vip.firstOrNull { it.type == type } ?: throw ApiError(400, "会员类型错误")
        return Order("VIP" + System.currentTimeMillis() + a.id, a.id, type, vip.price).also {
            synchronized(store.orders) { store.orders.add(it) }
        }
    }

    private fun task(c: Call, type: Int): Any {
        val a = store.current(c)
        val def = data.app.tasks.firstOrNull { it.type == type } ?: throw ApiError(400, "任务不存在")
        val key = "${today()}-$type"
        val done = a.taskCounts[key] ?: 0
        if (done >= def.limit) throw ApiError(400, "今日该任务已完成")
        a.taskCounts[key] = done + 1
        return store.award(a, def.point, today())
    }

    private fun saveAddresses(c: Call, dataList: String, handleType: String): Any {
        if (handleType !in listOf("1", "2", "3")) throw ApiError(400, "参数错误: handleType")
        val parsed = runCatching { JsonParser.parseString(dataList) }.getOrNull()
        if (parsed == null || !parsed.isJsonArray) throw ApiError(400, "地址数据格式错误")
        store.current(c).addresses = dataList
        return "保存成功"
    }

    private fun limits(city: City): TrafficRestrictionResult {
        val rule = city.limit ?: throw ApiError(404, "该城市暂无限行信息")
        val holidays = data.holidays[today().year.toString()].orEmpty()
        fun restDay(d: LocalDate) = holidays.any { h -> !d.isBefore(s.almanac.date(h.start)) && !d.isAfter(s.almanac.date(h.end)) }
        fun workDay(d: LocalDate) = holidays.any { h -> h.work.any { s.almanac.date(it) == d } }
        return TrafficRestrictionResult().apply {
            this.city = city.name; region = rule.region; penalty = rule.penalty; remarks = rule.remarks
            for (i in 0 until 7) {
                val d = today().plusDays(i.toLong())
                val weekend = d.dayOfWeek == DayOfWeek.SATURDAY || d.dayOfWeek == DayOfWeek.SUNDAY
                // Plates rotate through the weekday rule every 13 weeks, as the cities do.
                val week = ((d.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) - 1) / 13)
                val plates = if ((weekend && !workDay(d)) || restDay(d)) mutableListOf()
                else rule.weekday[((minOf(d.dayOfWeek.value, 5) - 1) + week) % 5].toMutableList()
                limits.add(TrafficRestriction(d.toString(), plates))
            }
        }
    }

    private fun sign(n: Int): Sign = data.astro.signs.getOrNull(n - 1) ?: throw ApiError(404, "未知星座")

    private fun score(vararg keys: Any): Int = 1 + Math.floorMod(keys.joinToString("|").hashCode() * 31 + 7, 5)

    private fun text(cat: String, score: Int) = data.astro.texts.getValue(cat)[if (score <= 2) 0 else if (score == 3) 1 else 2]

    private fun everyDay(c: Call): Map<String, Any> {
        val idx = c.int("horoscope")
        val sg = sign(idx)
        val date = s.almanac.date(c.str("date"))
        val type = c.str("dayType")
        val period = when (type) {
            "day" -> date.toString()
            "week" -> "${date.get(IsoFields.WEEK_BASED_YEAR)}W${date.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)}"
            "month" -> "${date.year}-${date.monthValue}"
            else -> throw ApiError(400, "参数错误: dayType")
        }
        val p = listOf("all", "love", "career", "fortune", "health").associateWith { score(idx, type, period, it).toString() }
        val contents = listOf("all", "love", "career", "fortune").associateWith { text(it, p.getValue(it).toInt()) }
        val color = sg.colors[score(idx, period, "color") % sg.colors.size]
        val number = score(idx, period, "number") + score(idx, period, "n2") + 1
        val friend = data.astro.signs[(idx + score(idx, period) * 2) % 12].name
        return when (type) {
            "day" -> mapOf("day" to mapOf(
                "luckly_time" to "%02d:00-%02d:00".format(7 + score(idx, period, "t") * 2, 9 + score(idx, period, "t") * 2),
                "luckly_color" to color, "contents" to contents, "points" to p, "numbers" to number.toString(),
                "direction" to listOf("东", "南", "西", "北", "东南")[score(idx, period, "d") - 1], "shorts" to contents.getValue("all"),
                "friends" to friend
            ))
            "week" -> mapOf("week" to mapOf(
                "colors" to color, "friends" to friend, "numbers" to number.toString(), "points" to p,
                "contents" to mapOf("all" to contents["all"], "career" to contents["career"], "fortune" to contents["fortune"],
                    "health" to text("all", p.getValue("health").toInt()), "love" to mapOf("desc" to contents["love"]))
            ))
            else -> mapOf("month" to mapOf(
                "advantage" to sg.character, "faults" to text("all", 6 - p.getValue("all").toInt()),
                "direction" to listOf("东", "南", "西", "北", "东南")[score(idx, period, "d") - 1], "points" to p,
                "contents" to mapOf("all" to contents["all"], "fortune" to contents["fortune"],
                    "career" to mapOf("employee" to contents["career"], "student" to text("career", p.getValue("all").toInt())),
                    "love" to mapOf("has_lover" to contents["love"], "no_lover" to text("love", 6 - p.getValue("love").toInt())))
            ))
        }
    }

    /** The year's fortune for the sign a birthday falls in. */
    private fun liuNian(birthday: LocalDate): Map<String, Any> {
        val md = "%02d-%02d".format(birthday.monthValue, birthday.dayOfMonth)
        val idx = data.astro.signs.indexOfFirst { if (it.from <= it.to) md >= it.from && md <= it.to else md >= it.from || md <= it.to } + 1
        val sg = sign(idx)
        val year = today().year
        val p = listOf("all", "love", "money", "work", "health", "travel").associateWith { score(idx, year, it).toString() }
        val t = mapOf("all" to "all", "love" to "love", "money" to "fortune", "work" to "career", "health" to "all", "travel" to "all")
        return mapOf(
            "astro" to mapOf("name" to sg.name, "english" to sg.english, "py" to sg.py, "date" to "${sg.from}~${sg.to}",
                "attribute" to sg.element, "character" to sg.character, "id" to idx.toString()),
            "point" to p, "index" to p,
            "luck" to mapOf(
                "all" to mapOf("month" to "${1 + Math.floorMod("$idx$year".hashCode(), 12)}月"),
                "advice" to mapOf("color" to sg.colors.first()),
                "content" to p.mapValues { (k, v) -> text(t.getValue(k), v.toInt()) } + ("school" to text("career", p.getValue("work").toInt()))
            )
        )
    }

    private fun pair(a: Sign, b: Sign): Map<String, Any> {
        val kind = when {
            a.element == b.element -> "same"
            setOf(a.element, b.element) in listOf(setOf("火", "风"), setOf("土", "水")) -> "good"
            else -> "hard"
        }
        val base = mapOf("same" to 80, "good" to 90, "hard" to 60).getValue(kind)
        // scores out of 10, as the app shows them tenfold on its 100-point bars
        fun n(k: String) = "%.1f".format(java.util.Locale.ROOT, (base + score(a.name, b.name, k) * 2 - 6) / 10.0)
        val t = data.astro.pair.getValue(kind)
        return mapOf(
            "T_astro" to a.name, "Y_astro" to b.name,
            "exponent" to mapOf("love" to n("love"), "auo" to n("auo"), "wed" to n("wed"), "kinship" to n("kinship"), "leading" to n("leading")),
            "pair_doc" to mapOf("love" to t.love, "star" to t.star, "message" to t.message),
            "secret_way" to mapOf("honey" to t.honey, "fashion" to t.fashion, "dress" to t.dress)
        )
    }

    /** A silent 8 kHz mono WAV as long as reading the text would take (about 4 characters a second, at most 10 seconds). */
    private fun silence(text: String): ByteArray {
        val samples = 2000 * minOf(maxOf(1, text.length), 40)
        val out = ByteArrayOutputStream()
        fun le(v: Int, n: Int) = repeat(n) { out.write((v shr (8 * it)) and 0xff) }
        out.write("RIFF".toByteArray()); le(36 + samples * 2, 4); out.write("WAVEfmt ".toByteArray())
        le(16, 4); le(1, 2); le(1, 2); le(8000, 4); le(16000, 4); le(2, 2); le(16, 2)
        out.write("data".toByteArray()); le(samples * 2, 4)
        out.write(ByteArray(samples * 2))
        return out.toByteArray()
    }
}
