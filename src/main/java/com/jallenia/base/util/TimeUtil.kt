/*
 * Date formatting and parsing in the default locale, with a new SimpleDateFormat per call so that
 * no formatter is shared between threads.
 */
package com.jallenia.base.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtil {

    /**
     * 今天，yyyy-MM-dd
     */
    fun getCurrDayString(): String = date2String(Date(), "yyyy-MM-dd")

    fun date2String(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /**
     * 解析失败返回 -1
     */
    fun string2Millis(time: String, pattern: String): Long {
        return try {
            // A bad pattern or unparseable text, such as "abc" with yyyy-MM-dd, lands in the catch
            // and gives -1.
            SimpleDateFormat(pattern, Locale.getDefault()).parse(time)?.time ?: -1L
        } catch (e: Exception) {
            -1L
        }
    }
}
