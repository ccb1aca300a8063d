/*
 * A single value shared by every page, which stays 0 until a page stores one.
 */
package unnamed

// Holds the height of the device's navigation bar once a page has measured it
object NavigationBarStore {
    var height = 0
}
