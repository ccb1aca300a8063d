// Stands in for the app's API server (the code's default base https://api.example/): a small
// server on 127.0.0.1 that answers every call of com.jallenia.base.data.net.ApiService.
package apiserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jallenia.base.data.net.BaseResponse
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** An error answer: the app maps any code other than 200 to Result.Failure(msg). */
class ApiError(val code: Int, message: String) : Exception(message)

class ApiServer(port: Int = 0) {

    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    val data = Lookups()
    val store = Store(data)
    val weather = Weather(data)
    val almanac = Almanac(data)
    private val routes = Routes(this)
    private val http: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        http.createContext("/") { handle(it) }
        http.executor = Executors.newFixedThreadPool(4)
    }

    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun start(): ApiServer = apply { http.start() }

    fun stop() {
        http.stop(0)
        (http.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
    }

    /** For tests only: makes the account behind [token] (or the latest session) a paid member. */
    fun setMember(token: String?, memberType: Int) = store.setMember(token, memberType)

    /** For tests only: lets the one-click login accept [accessToken] for [mobile]. */
    fun registerGatewayToken(accessToken: String, mobile: String) = store.gatewayTokens.put(accessToken, mobile)

    /** The last code sent to [mobile], as the server logs it. */
    fun lastCode(mobile: String): String? = store.codes[mobile]?.code

    private fun handle(ex: HttpExchange) {
        val body = try {
            val name = ex.requestURI.path.trim('/').substringAfterLast('/')
            val params = parseForm(ex.requestURI.rawQuery) + parseForm(String(ex.requestBody.readBytes(), Charsets.UTF_8))
            val token = ex.requestHeaders.getFirst("token")
            val route = routes.table[name] ?: throw ApiError(404, "接口不存在: $name")
            when (val out = route(Call(params, token))) {
                is Raw -> out.text
                else -> gson.toJson(BaseResponse(200, "success", out))
            }
        } catch (e: ApiError) {
            gson.toJson(BaseResponse(e.code, e.message ?: "", null))
        } catch (e: Exception) {
            gson.toJson(BaseResponse(500, "服务器错误: ${e.message}", null))
        }
        val bytes = body.toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun parseForm(raw: String?): Map<String, String> {
        if (raw.isNullOrEmpty()) return emptyMap()
        return raw.split('&').filter { it.isNotEmpty() }.associate {
            val k = it.substringBefore('=')
            val v = if ('=' in it) it.substringAfter('=') else ""
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
    }

    companion object {
        private var shared: ApiServer? = null

        /**
         * One server for the whole JVM, started on first use; it sets the api.base.url setting,
         * which RetrofitFactory reads once when the API is first built.
         */
        @JvmStatic
        @Synchronized
        fun shared(): ApiServer = shared ?: ApiServer().start().also {
            shared = it
            System.setProperty("api.base.url", it.baseUrl)
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toInt() ?: System.getProperty("api.port")?.toInt() ?: 8080
            val server = ApiServer(port).start()
            println("api server on ${server.baseUrl} (start the app with -Dapi.base.url=${server.baseUrl})")
        }
    }
}

/** A request: its form fields and the session token header, if any. */
class Call(val params: Map<String, String>, val token: String?) {
    fun str(name: String): String = params[name]?.trim().takeUnless { it.isNullOrEmpty() }
        ?: throw ApiError(400, "缺少参数: $name")

    fun opt(name: String): String? = params[name]?.trim().takeUnless { it.isNullOrEmpty() }

    fun int(name: String): Int = str(name).toIntOrNull() ?: throw ApiError(400, "参数错误: $name")
}

/** An answer sent as it is, not wrapped in BaseResponse (the calls that return a plain String). */
class Raw(val text: String)
