/*
 * Has a single method, so a lambda returning an iterator can implement it.
 */
package unnamed

fun interface IterableSource<T> {
    fun iterator(): Iterator<T>
}
