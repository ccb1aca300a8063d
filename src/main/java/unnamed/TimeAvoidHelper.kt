/*
 * Wraps LunarDateConverter.getTimeAvoidList in a mutable copy that callers can edit.
 */
package unnamed

import com.jallenia.base.data.bean.TimeAvoidData

/**
 * 某天十二时辰的吉凶列表
 */
object TimeAvoidHelper {
    fun timeAvoidList(isToday: Boolean, solarYmd: String): MutableList<TimeAvoidData> =
        LunarDateConverter.getTimeAvoidList(isToday, solarYmd).toMutableList()
}
