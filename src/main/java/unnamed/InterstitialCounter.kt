/*
 * Holds an in-memory count and a flag, both starting afresh with each process; the count only
 * grows and the flag, once set, stays set.
 */
package unnamed

/**
 * Interstitials shown in this run of the app, and whether the ad-free offer followed them yet.
 */
object InterstitialCounter {

    private var count = 0
    private var dialogShown = false

    fun increase() {
        count++
    }

    fun getCount(): Int = count

    fun isDialogShown(): Boolean = dialogShown

    fun markDialogShown() {
        dialogShown = true
    }
}
