package unnamed

import android.view.View

/**
 * A click listener that takes one click per [delay] ms.
 */
fun <T : View> T.clickWithTrigger(delay: Long = 600L, block: (T) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    safeSingleClick(delay) { block(it as T) }
}
