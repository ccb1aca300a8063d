/*
 * Week names are indexed from Sunday; the modulo wraps 8 back to 周日, since (8 - 1) % 7 = 0.
 */
package unnamed

private val weekNames = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

/**
 * The name of a Calendar.DAY_OF_WEEK value (1 Sunday … 7 Saturday).
 */
fun Int.weekName(): String = weekNames[(this - 1) % 7]
