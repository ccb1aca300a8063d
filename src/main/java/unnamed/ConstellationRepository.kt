package unnamed

import com.hkcalendar.fytime.R

/**
 * 十二星座，index 0 白羊座 … 11 双鱼座
 */
object ConstellationRepository {

    class Constellation(
        val index: Int,
        val name: String,
        val date: String,
        val description: String,
        val icon: Int,
    ) {
        val iconRes: Int
            get() = icon

        companion object {
            fun getConstellation(index: Int): Constellation = constellations[index]
        }
    }

    private val constellations = listOf(
        Constellation(0, "白羊座", "3.21-4.19", "3月21日-4月19日", R.drawable.icon_constellation_1),
        Constellation(1, "金牛座", "4.20-5.20", "4月20日-5月20日", R.drawable.icon_constellation_2),
        Constellation(2, "双子座", "5.21-6.21", "5月21日-6月21日", R.drawable.icon_constellation_3),
        Constellation(3, "巨蟹座", "6.22-7.22", "6月22日-7月22日", R.drawable.icon_constellation_4),
        Constellation(4, "狮子座", "7.23-8.22", "7月23日-8月22日", R.drawable.icon_constellation_5),
        Constellation(5, "处女座", "8.23-9.22", "8月23日-9月22日", R.drawable.icon_constellation_6),
        Constellation(6, "天秤座", "9.23-10.23", "9月23日-10月23日", R.drawable.icon_constellation_7),
        Constellation(7, "天蝎座", "10.24-11.22", "10月24日-11月22日", R.drawable.icon_constellation_8),
        Constellation(8, "射手座", "11.23-12.21", "11月23日-12月21日", R.drawable.icon_constellation_9),
        Constellation(9, "摩羯座", "12.22-1.19", "12月22日-1月19日", R.drawable.icon_constellation_10),
        Constellation(10, "水瓶座", "1.20-2.18", "1月20日-2月18日", R.drawable.icon_constellation_11),
        Constellation(11, "双鱼座", "2.19-3.20", "2月19日-3月20日", R.drawable.icon_constellation_12),
    )

    fun getConstellation(index: Int): Constellation = Constellation.getConstellation(index)

    fun list(): List<Int> = constellations.map { it.index }
}
