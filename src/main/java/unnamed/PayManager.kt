/*
 * Each call only forwards to TrialMemberTimer and keeps no state here.
 */
package unnamed

object PayManager {

    /** 回到前台时重新排上体验会员的到期提醒 */
    fun refreshPay() {
        TrialMemberTimer.scheduleExpiryNotice()
    }

    /** 指引弹窗看完广告后开启体验会员 */
    fun onGuideShown() {
        TrialMemberTimer.notifyTrialOpened()
    }
}
