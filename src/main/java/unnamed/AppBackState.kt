package unnamed

/**
 * Set when an activity closes that wants an interstitial on the screen below it.
 */
object AppBackState {

    @Volatile
    private var pending = false

    fun setPending(pending: Boolean) {
        this.pending = pending
    }

    fun isPending(): Boolean = pending
}
