/*
 * Joins LunarUtil's ZHENG and ANIMAL entries for a mansion; a key missing from both gives an empty
 * string.
 */
package unnamed

import com.nlf.calendar.util.LunarUtil

/**
 * The element and animal that go with each of the 28 mansions: 角 → 木蛟.
 */
object XiuNames {
    fun nameOf(xiu: String): String = (LunarUtil.ZHENG[xiu] ?: "") + (LunarUtil.ANIMAL[xiu] ?: "")
}
