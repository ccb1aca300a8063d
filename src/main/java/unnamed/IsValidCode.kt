package unnamed

/**
 * 验证码：6位数字
 */
fun String.isValidCode(): Boolean = Regex("^\\d{6}$").matches(this)
