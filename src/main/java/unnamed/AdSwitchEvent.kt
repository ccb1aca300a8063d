package unnamed

/**
 * Posted when ads are turned on ([enabled] true, e.g. a trial membership ran out) or off (a membership
 * started).
 */
class AdSwitchEvent(private val enabled: Boolean) {
    fun isEnabled(): Boolean = enabled
}
