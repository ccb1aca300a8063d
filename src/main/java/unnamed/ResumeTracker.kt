/*
 * update stores AppInfoProvider.currentDate() in a private field each time it is called.
 */
package unnamed

/**
 * The day the weather tab was last resumed.
 */
object ResumeTracker {
    private var lastResumeDate = ""

    fun update() {
        lastResumeDate = AppInfoProvider.currentDate()
    }
}
