/*
 * VIP here depends on TrialMemberTimer.isTrialActive alone.
 */
package unnamed

/**
 * VIP standing besides the account's membership: a trial membership that is still running.
 */
object VipManager {
    fun isVip(): Boolean = TrialMemberTimer.isTrialActive()
}
