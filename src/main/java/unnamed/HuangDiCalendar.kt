/*
 * Forwards to HuangdiEra.yearOf.
 */
package unnamed

/**
 * 公元年份换算为黄帝纪元年份
 */
object HuangDiCalendar {
    fun year(year: Int): Int = HuangdiEra.yearOf(year)
}
