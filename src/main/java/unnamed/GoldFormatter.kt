/*
 * Formats a gold amount with at least one integer digit, at most two decimals and trailing zeros
 * dropped.
 */
package unnamed

import java.text.DecimalFormat

/**
 * Gold amounts with at most two decimals and no trailing zeros: 2.5 shows as 2.5, 3.0 as 3.
 */
object GoldFormatter {
    /**
     * A new DecimalFormat per call uses the default locale's decimal separator and HALF_EVEN
     * rounding, so 0.125 shows as 0.12.
     */
    fun format(value: Float): String = DecimalFormat("0.##").format(value)
}
