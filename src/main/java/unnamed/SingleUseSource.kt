/*
 * The first call to iterator() takes the source out of an atomic reference, so even among racing
 * threads only one caller gets it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * A sequence that gives its iterator once; a second pass throws.
 */
class SingleUseSource<T>(source: Sequence<T>) : Sequence<T> {
    private val sourceRef = AtomicReference(source)

    override fun iterator(): Iterator<T> {
        val source = sourceRef.getAndSet(null) ?: throw IllegalStateException("This sequence can be consumed only once.")
        return source.iterator()
    }
}
