/*
 * Gives PageSelectEvent a second name; both refer to the same type.
 */
package unnamed

typealias TabSelectedEvent = PageSelectEvent
