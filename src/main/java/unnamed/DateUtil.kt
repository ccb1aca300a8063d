/*
 * Passes the current-date requests straight to AppInfoProvider.
 */
package unnamed

object DateUtil {
    fun getCurrentDate(): String = AppInfoProvider.currentDate()

    fun todayYmd(): String = AppInfoProvider.todayYmd()
}
