/*
 * Carries no fields, so a receiver can act on nothing but its type.
 */
package unnamed

class MainEvent
