/*
 * Returns a new list of six fixed Place values on each call. Each holds a city code, its province
 * code, a name and coordinates as text. Nothing is read from the database here.
 */
package unnamed

import com.jallenia.base.data.model.Place

/**
 * The hot cities offered on the add-city page, as they stand in the asset city database.
 */
object PlaceDefaults {
    fun defaultPlaces(): List<Place> = listOf(
        Place(110100, "110000", "北京市", "116.405285", "39.904989", "2", false, null, "北京"),
        Place(310100, "310000", "上海市", "121.472644", "31.231706", "2", false, null, "上海"),
        Place(440100, "440000", "广州市", "113.280637", "23.125178", "2", false, null, "广东省"),
        Place(440300, "440000", "深圳市", "114.085947", "22.547000", "2", false, null, "广东省"),
        Place(330100, "330000", "杭州市", "120.153576", "30.287459", "2", false, null, "浙江省"),
        Place(330200, "330000", "宁波市", "121.549792", "29.868388", "2", false, null, "浙江省")
    )
}
