/*
 * Parses text with a caller-given pattern in the China locale.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTimeUtil {

    /**
     * Text that doesn't match throws ParseException, so this never returns null.
     */
    fun parseDate(text: String, pattern: String): Date = SimpleDateFormat(pattern, Locale.CHINA).parse(text)!!
}
