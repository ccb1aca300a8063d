/*
 * Priority levels for Deferred.dispatch; DEFAULT is the only one declared.
 */
package unnamed

enum class DispatchPriority {
    DEFAULT
}
