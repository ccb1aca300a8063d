package unnamed

/**
 * 手机号码：11位，1开头
 */
fun String.isValidPhone(): Boolean = Regex("^1\\d{10}$").matches(this)
