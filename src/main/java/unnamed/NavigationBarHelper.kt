/*
 * Only writes the height into NavigationBarStore; no view is changed here.
 */
package unnamed

/**
 * Keeps the navigation bar height a page measured, so the pages keep their bottom content above it
 */
object NavigationBarHelper {
    fun applyBottomInset(height: Int) {
        NavigationBarStore.height = height
    }
}
