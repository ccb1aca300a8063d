// Stands in for the app's API server: the data files it ships (stubs/server/resources/apiserver),
// read once and looked up by the request's own parameters.
package apiserver

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.math.cos
import kotlin.math.sqrt

class Limit(val region: String, val penalty: String, val remarks: String, val weekday: List<List<String>>)

class City(
    val areaId: Int, val adcode: String, val cityCode: String, val province: String, val name: String,
    val lon: Double, val lat: Double, val aqi: Int,
    /** Per month: normal max, normal min, humidity %, chance of rain %. */
    val climate: List<List<Int>>,
    val limit: Limit?
)

class HolidayDef(val name: String, val start: String, val end: String, val work: List<String>)
class HistoryEvent(val year: Int, val title: String)
class Dream(val name: String, val text: String)
class Sign(
    val name: String, val english: String, val py: String, val from: String, val to: String,
    val element: String, val character: String, val colors: List<String>, val friends: String
)
class PairText(val love: String, val star: String, val message: String, val honey: String, val fashion: String, val dress: String)
class AstroData(val signs: List<Sign>, val texts: Map<String, List<String>>, val pair: Map<String, PairText>)
class Level(val upTo: Int, val brief: String, val detail: String)
class LifeIndexDef(val key: String, val name: String, val by: String, val tips: String, val levels: List<Level>)
class WarningDef(val name: String, val prevention: String)
class VipDef(
    val type: String, val desc: String, val price: String, val fakePrice: String, val days: Int,
    val notice: String, val isRecommend: Boolean
)
class TaskDef(val type: Int, val name: String, val point: Int, val limit: Int)
class AppConf(val vip: List<VipDef>, val tasks: List<TaskDef>, val clockInPoint: Int, val makeUpPoint: Int, val pointsPerYuan: Int)

class Lookups {
    private val gson = Gson()

    private fun <T> load(file: String, type: Type): T {
        val stream = Lookups::class.java.getResourceAsStream("/apiserver/$file")
            ?: throw IllegalStateException("missing data file $file")
        return stream.reader(Charsets.UTF_8).use { gson.fromJson(it, type) }
    }

    private inline fun <reified T> load(file: String): T = load(file, object : TypeToken<T>() {}.type)

    val cities: List<City> = load("cities.json")
    val holidays: Map<String, List<HolidayDef>> = load("holidays.json")
    val history: Map<String, List<HistoryEvent>> = load("history.json")
    val jokes: List<String> = load("jokes.json")
    val dreams: Map<String, Dream> = load("dreams.json")
    val yiji: Map<String, String> = load("yiji.json")
    val astro: AstroData = load("astro.json")
    val lifeIndex: List<LifeIndexDef> = load("lifeindex.json")
    val warnings: Map<String, WarningDef> = load("warnings.json")
    val app: AppConf = load("app.json")

    /**
     * The city a request names: by its id (a city's area id, adcode or dialling code; a district's
     * area id gives its city), else the nearest city within 100 km of lon/lat.
     */
    fun city(call: Call): City {
        val id = call.opt("cityId")
        if (id != null) {
            cities.firstOrNull { id == it.areaId.toString() || id == it.adcode || id == it.cityCode }?.let { return it }
            id.toIntOrNull()?.takeIf { id.length == 6 }?.let { n ->
                cities.firstOrNull { it.areaId / 100 == n / 100 }?.let { return it }
            }
        }
        val lon = call.opt("lon")?.toDoubleOrNull()
        val lat = call.opt("lat")?.toDoubleOrNull()
        if (lon != null && lat != null) {
            val near = cities.minByOrNull { distanceKm(lat, lon, it.lat, it.lon) }
            if (near != null && distanceKm(lat, lon, near.lat, near.lon) < 100) return near
        }
        throw ApiError(404, "暂无该城市的数据")
    }

    fun cityByName(name: String): City = cities.firstOrNull { name == it.name || name == it.name + "市" }
        ?: throw ApiError(404, "暂无该城市的数据")

    private fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dx = (lon2 - lon1) * cos(Math.toRadians((lat1 + lat2) / 2)) * 111.32
        val dy = (lat2 - lat1) * 110.57
        return sqrt(dx * dx + dy * dy)
    }
}
