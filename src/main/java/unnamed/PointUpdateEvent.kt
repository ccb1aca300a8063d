/*
 * Has no fields; only its type tells receivers what happened.
 */
package unnamed

class PointUpdateEvent
