/*
 * Picks the year's entry from lunar-java's sixty-entry JIA_ZI table: year 1 gives index 0, year 60
 * index 59, year 61 index 0 again, and floorMod keeps year 0 and below inside 0 to 59.
 */
package unnamed

import com.nlf.calendar.util.LunarUtil

/**
 * 干支纪年：黄帝纪元元年为甲子年，六十年一轮
 */
object GanZhi {
    fun yearName(year: Int): String = LunarUtil.JIA_ZI[Math.floorMod(year - 1, 60)]
}
