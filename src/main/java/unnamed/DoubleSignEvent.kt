/*
 * Carries no data; its type alone is the signal to whoever handles it.
 */
package unnamed

class DoubleSignEvent
