/*
 * An empty class whose instances carry meaning by their type alone.
 */
package unnamed

class RefreshAllEvent
