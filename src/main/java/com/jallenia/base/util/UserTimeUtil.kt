/*
 * Records the first-launch time and tells whether a full day has passed since then.
 */
package com.jallenia.base.util

object UserTimeUtil {

    private const val KEY_INSTALL_TIME = "user_install_time"

    // 安装满一天的用户
    private const val EARN_USER_MILLIS = 24 * 60 * 60 * 1000L

    /**
     * 记录首次启动的时间，已有记录时不覆盖
     */
    fun setInstallTime() {
        // The 0L default selects MMKVUtil's Long getter, so the cast holds; 0 means no time has
        // been stored yet.
        if (MMKVUtil.get(KEY_INSTALL_TIME, 0L) as Long == 0L) {
            MMKVUtil.save(KEY_INSTALL_TIME, System.currentTimeMillis())
        }
    }

    fun isEarnUser(): Boolean {
        val installTime = MMKVUtil.get(KEY_INSTALL_TIME, 0L) as Long
        // Example: stored T and now T + 86,400,000 ms gives true; one millisecond less gives
        // false; nothing stored gives false.
        return installTime > 0 && System.currentTimeMillis() - installTime >= EARN_USER_MILLIS
    }
}
