/*
 * Lenient number parsing that trims surrounding whitespace: " 12 " gives 12, while "1.5" gives
 * null from parseInt.
 */
package unnamed

object StringUtils {
    /** null when [text] is no whole number. */
    fun parseInt(text: String): Int? = text.trim().toIntOrNull()

    fun parseDouble(text: String): Double? = text.trim().toDoubleOrNull()
}
