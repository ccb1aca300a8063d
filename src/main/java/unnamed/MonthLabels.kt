/*
 * Both functions build the label the same way, so which one a caller picks changes nothing.
 */
package unnamed

/**
 * Month labels of the calendar page: the month 1 … 12 behind one leading "0" ("03", "012"), which
 * the page drops before showing it.
 */
object MonthLabels {

    fun leftMonth(month: Int): String = "0$month"

    fun centerMonth(month: Int): String = "0$month"
}
