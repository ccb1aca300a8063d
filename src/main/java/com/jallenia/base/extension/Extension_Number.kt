/*
 * Number helpers for formatting, zero-padding, division without a zero-divisor exception, and
 * compact display in units of 10,000 (万).
 */
package com.jallenia.base.extension

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 按给定格式格式化（默认至少两位、最多三位小数），格式无效时返回 toString()
 */
fun BigDecimal.formatZero(pattern: String = "0.00#"): String {
    return try {
        val decimalFormat = DecimalFormat(pattern)
        decimalFormat.format(this)
    } catch (e: Exception) {
        this.toString()
    }
}

fun prefixZero(num: Int): String {
    // Pads single digits: 7 gives "07", while 12 stays "12".
    return if (num <= 9) {
        "0$num"
    } else {
        num.toString()
    }
}


/**
 * 安全除法
 */
fun BigDecimal.safeDiv(other: BigDecimal): BigDecimal {
    // compareTo ignores scale, so 0.00 also counts as zero and yields ZERO instead of an
    // ArithmeticException.
    if (BigDecimal.ZERO.compareTo(other) == 0) {
        return BigDecimal.ZERO
    }
    // Result keeps this value's scale: 10.0 / 3 gives 3.3.
    return this.divide(other, RoundingMode.HALF_EVEN)
}

fun BigDecimal.safeDiv(other: BigDecimal, scale: Int, roundingMode: RoundingMode = RoundingMode.HALF_UP): BigDecimal {
    if (BigDecimal.ZERO.compareTo(other) == 0) {
        return BigDecimal.ZERO
    }
    return this.divide(other, scale, roundingMode)
}

fun String.safeToBigDecimal(defaultValue: BigDecimal = BigDecimal.ZERO): BigDecimal {
    return this.toBigDecimalOrNull() ?: defaultValue
}

/** 去除尾部无用的0 */
fun BigDecimal.stripZeros(): String = this.stripTrailingZeros().toPlainString()

fun BigDecimal.toWanUnit(): String {
    // Example: 12345 / 10000 truncates to 1.2, shown as "1.2万"; 10000 gives 1.0, stripped to "1万".
    return if (this.compareTo(BigDecimal(10000)) >= 0) {
        // 转为万为单位，并保留1位小数
        val value = this.safeDiv(BigDecimal(10000), 1, RoundingMode.DOWN)
        "${value.stripZeros()}万"
    } else {
        this.stripZeros()
    }
}
