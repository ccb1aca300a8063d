package unnamed

import com.jallenia.base.config.AppInfo

object AppConfig {
    /**
     * 归因渠道，没有时用渠道号
     */
    fun getRealChannel(): String = AppInfo.realChannel1.value
}
