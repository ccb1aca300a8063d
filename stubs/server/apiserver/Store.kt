// Stands in for the app's API server: its in-memory store of accounts, sessions, mobile codes,
// addresses, feedback, behaviour reports, clock-ins, tasks and points.
package apiserver

import com.jallenia.base.data.bean.LoginInfoModel
import com.jallenia.base.data.bean.ReceiveGoldData
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class Account(val id: Int) {
    var token = ""
    var mobile: String? = null
    var passwordHash: String? = null
    var wechat: String? = null
    var nickname = "用户$id"
    var memberType = 0
    var memberUntil: LocalDate? = null
    var point = 0
    var todayPoint = 0
    var pointDay: LocalDate? = null
    var addresses = "[]"
    var chooseCity: Map<String, String> = emptyMap()
    val clockIns = HashSet<String>()
    val taskCounts = HashMap<String, Int>()
    val doubleSecrets = HashMap<String, Int>()
}

class SentCode(val code: String, val expires: Long)
class Order(val id: String, val account: Int, val memberType: String, val amount: String, var paid: Boolean = false)

class Store(private val data: Lookups) {
    private val random = SecureRandom()
    private val accounts = ConcurrentHashMap<Int, Account>()
    private var nextId = 10001
    private var latest: Account? = null
    val codes = ConcurrentHashMap<String, SentCode>()
    val gatewayTokens = ConcurrentHashMap<String, String>()
    val feedback = ArrayList<Map<String, String>>()
    val behaviour = ArrayList<Map<String, String>>()
    val orders = ArrayList<Order>()

    @Synchronized
    fun newAccount(): Account = Account(nextId++).also {
        it.token = UUID.randomUUID().toString().replace("-", "")
        accounts[it.id] = it
    }

    /** The account of the request's token; without one, the latest session on this server. */
    @Synchronized
    fun current(call: Call): Account {
        val t = call.token
        if (!t.isNullOrEmpty()) return accounts.values.firstOrNull { it.token == t } ?: throw ApiError(401, "登录已失效，请重新登录")
        return latest ?: throw ApiError(401, "请先登录")
    }

    @Synchronized
    fun login(a: Account): Account = a.also { latest = it }

    fun all(): List<Account> = accounts.values.toList()

    fun byMobile(mobile: String) = accounts.values.firstOrNull { it.mobile == mobile }

    fun checkMobile(mobile: String): String {
        if (!Regex("^1\\d{10}$").matches(mobile)) throw ApiError(400, "手机号格式错误")
        return mobile
    }

    fun sendCode(mobile: String): String {
        checkMobile(mobile)
        val code = "%06d".format(random.nextInt(1000000))
        codes[mobile] = SentCode(code, System.currentTimeMillis() + 5 * 60_000)
        println("[api server] verification code for $mobile: $code")
        return code
    }

    fun useCode(mobile: String, code: String) {
        val sent = codes[mobile]
        if (sent == null || sent.code != code || sent.expires < System.currentTimeMillis()) throw ApiError(400, "验证码错误或已过期")
        codes.remove(mobile)
    }

    fun hash(password: String): String =
        MessageDigest.getInstance("SHA-256").digest(password.toByteArray()).joinToString("") { "%02x".format(it) }

    fun checkPassword(password: String): String {
        if (password.length < 6) throw ApiError(400, "密码至少6位")
        return password
    }

    @Synchronized
    fun remove(a: Account) {
        accounts.remove(a.id)
        if (latest === a) latest = null
    }

    fun isMember(a: Account, today: LocalDate) = a.memberType != 0 && a.memberUntil?.isBefore(today) == false

    @Synchronized
    fun setMember(token: String?, memberType: Int) {
        val a = (if (token == null) latest else accounts.values.firstOrNull { it.token == token })
            ?: throw IllegalStateException("no such session")
        val days = data.app.vip.firstOrNull { it.type == memberType.toString() }?.days ?: 365
        a.memberType = memberType
        a.memberUntil = LocalDate.now().plusDays(days.toLong())
    }

    fun model(a: Account, today: LocalDate): LoginInfoModel {
        roll(a, today)
        val member = isMember(a, today)
        return LoginInfoModel(
            bindMobile = if (a.mobile != null) "1" else "0",
            bindWechat = if (a.wechat != null) "1" else "0",
            chooseCityId = a.chooseCity["chooseCityId"],
            doubleSigned = "0",
            expireTime = if (member) a.memberUntil.toString() else "",
            headimgurl = "",
            id = a.id.toString(),
            inviteCode = Integer.toString(a.id * 7 + 100000, 36).uppercase(),
            isMember = if (member) "1" else "0",
            isReceiveNewRedpacket = "0",
            memberType = if (member) a.memberType.toString() else "0",
            mobile = a.mobile?.let { it.substring(0, 3) + "****" + it.substring(7) } ?: "",
            money = money(a),
            nickname = a.nickname,
            point = a.point.toString(),
            refreshToken = "",
            signed = if (a.clockIns.any { it.startsWith(today.toString()) }) "1" else "0",
            todayPoint = a.todayPoint.toString(),
            token = a.token,
            valid = "1",
            ipCity = ""
        )
    }

    private fun roll(a: Account, today: LocalDate) {
        if (a.pointDay != today) {
            a.pointDay = today
            a.todayPoint = 0
            a.taskCounts.keys.removeAll { !it.startsWith(today.toString()) }
        }
    }

    fun money(a: Account) = "%.2f".format(a.point.toDouble() / data.app.pointsPerYuan)

    /** Adds points and answers with the totals and a secret that doubles this award once. */
    fun award(a: Account, points: Int, today: LocalDate): ReceiveGoldData {
        roll(a, today)
        a.point += points
        a.todayPoint += points
        val secret = UUID.randomUUID().toString().replace("-", "")
        a.doubleSecrets[secret] = points
        return ReceiveGoldData().apply {
            receivePoint = points
            point = a.point
            todayPoint = a.todayPoint
            money = money(a)
            doublePointSecret = secret
            accessDoublePoint = 2
            desType = 1
            status = 1
        }
    }

    fun double(a: Account, secret: String, today: LocalDate): ReceiveGoldData {
        val points = a.doubleSecrets.remove(secret) ?: throw ApiError(400, "奖励已领取或已失效")
        return award(a, points, today).apply {
            a.doubleSecrets.remove(doublePointSecret)
            doublePointSecret = ""
            desType = 2
        }
    }

    /** Clock-in windows: early rise 06:00-09:00 (make-up until 20:00), early sleep 20:00-23:00 (make-up until 06:00). */
    class ClockState(val type: Int, val overtime: Boolean, val key: String, val nextStart: ZonedDateTime)

    fun clockState(now: ZonedDateTime): ClockState {
        val h = now.hour
        val day = if (h < 6) now.toLocalDate().minusDays(1) else now.toLocalDate()
        return if (h in 6..19) ClockState(1, h >= 9, "$day-1", now.toLocalDate().atTime(20, 0).atZone(now.zone))
        else ClockState(2, h >= 23 || h < 6, "$day-2", day.plusDays(1).atTime(6, 0).atZone(now.zone))
    }
}
