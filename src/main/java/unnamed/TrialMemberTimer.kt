/*
 * Runs a ten-minute trial membership. Opening the trial stores an expiry time ten minutes ahead,
 * shows a toast, and posts an ad-switch event with false. At expiry, a message on the main looper
 * shows a toast and posts the event with true. The expiry time is kept in MMKV, so isTrialActive
 * and scheduleExpiryNotice can read it later.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.ToastUtil
import org.greenrobot.eventbus.EventBus

object TrialMemberTimer {
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    //体验到期，通知刷新数据
                    ToastUtil.showLong("您的会员体验已经到期")
                    EventBus.getDefault()
                        .post(AdSwitchEvent(true))
                }
                // The expiry must be saved before scheduling, because scheduleExpiryNotice returns
                // early unless the stored time lies in the future.
                2 -> {
                    ToastUtil.showLong("您的体验会员已经开启")
                    saveTemporaryMemberTime()
                    scheduleExpiryNotice()

                    //体验开启，通知刷新数据
                    EventBus.getDefault().post(AdSwitchEvent(false))
                }
            }
        }
    }

    /**
     * 是否处于体验会员期
     */
    fun isTrialActive(): Boolean {
        return System.currentTimeMillis() < getTemporaryMemberTime()
    }

    /**
     * 启动定时任务，到期时提醒用户过期
     */
    fun scheduleExpiryNotice() {
        // Members never get an expiry notice. The method also returns when no trial is running,
        // including when the stored time is 0.
        if (UserInfoManager.isMember()||!isTrialActive()) {
            return
        }
        val currentTime = System.currentTimeMillis()
        val expiryTime = getTemporaryMemberTime()
        // Checks again against a fresh clock reading. Removing pending expiry messages first stops
        // repeated calls from stacking several expiry toasts.
        if ((currentTime >= expiryTime).not()) {
            handler.removeMessages(1)
            val msg = handler.obtainMessage()
            msg.what = 1
            handler.sendMessageDelayed(msg, (expiryTime - currentTime))
        }
    }

    /**
     * 保存当前的体验会员过期时间
     */
    fun saveTemporaryMemberTime() {
        MMKVUtil.save(
            "TemporaryMemberTime",
            System.currentTimeMillis() + 600000
        )
    }

    /**
     * 通知开启体验会员
     */
    fun notifyTrialOpened() {
        val msg = handler.obtainMessage()
        msg.what = 2
        handler.sendMessage(msg)
    }

    /**
     * 返回体验会员的过期时间
     */
    fun getTemporaryMemberTime(): Long {
        // Falls back to 0 when nothing is stored or the stored value is not a Long. That makes
        // isTrialActive return false.
        return MMKVUtil.get(
            key = "TemporaryMemberTime",
            default = 0L
        ) as? Long ?: 0L
    }
}
