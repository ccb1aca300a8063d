/*
 * value() may return any type T; nothing here limits it to numbers.
 */
package unnamed

// Something that carries a number, read through value()
interface NumberSource<T> {
    fun value(): T
}
