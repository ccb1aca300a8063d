/*
 * Formats dates in the Chinese year-month-day form and reads text in that form or the dashed one;
 * format and formatDate, parseDate and parse are the same operations under two names each.
 */
package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates as "yyyy年M月d日" for the screens; parsing also takes "yyyy-MM-dd".
 */
object DateFormatUtil {
    /**
     * Month and day are not padded, so 5 March 2024 formats as 2024年3月5日.
     */
    private const val CHINESE = "yyyy年M月d日"

    /** Empty for a null date. */
    fun format(date: Date?): String = date?.let { SimpleDateFormat(CHINESE, Locale.CHINA).format(it) } ?: ""

    fun formatDate(date: Date?): String = format(date)

    /** Null when the text is in neither form. */
    fun parseDate(text: String): Date? {
        // The Chinese pattern is tried first; "2024-03-05" fails it with a ParseException and is
        // then read by the dashed pattern.
        for (pattern in arrayOf(CHINESE, "yyyy-MM-dd")) {
            try {
                return SimpleDateFormat(pattern, Locale.CHINA).parse(text)
            } catch (e: ParseException) {
            }
        }
        // Reached only when both patterns threw.
        return null
    }

    fun parse(text: String): Date? = parseDate(text)
}
