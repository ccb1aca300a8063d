package unnamed

/**
 * 0 … 999 in Chinese numerals: 1 一, 10 十, 57 五十七, 100 一百, 105 一百零五.
 */
object ChineseNumber {

    private val digits = "零一二三四五六七八九"

    fun format(number: Int): String {
        if (number < 10) return digits[number].toString()
        if (number < 20) return "十" + (if (number > 10) digits[number - 10].toString() else "")
        if (number < 100) {
            return digits[number / 10] + "十" + (if (number % 10 > 0) digits[number % 10].toString() else "")
        }
        val rest = number % 100
        return digits[number / 100] + "百" + when {
            rest == 0 -> ""
            rest < 10 -> "零" + digits[rest]
            rest < 20 -> "一" + format(rest)
            else -> format(rest)
        }
    }
}
