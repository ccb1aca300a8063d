/*
 * Records through UserInfoManager that the guide has been shown.
 */
package unnamed

import com.jallenia.base.manager.UserInfoManager

object GuideManager {
    /**
     * 引导触摸弹框已展示
     */
    fun markGuideShown() = UserInfoManager.saveGuideStatus()
}
