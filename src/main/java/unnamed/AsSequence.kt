package unnamed

import kotlin.sequences.Sequence as ResultSetIterator

/**
 * Wraps [source] in a [SingleUseSource] unless it already is one.
 */
public fun <T> constrainOnce(source: ResultSetIterator<out T>): ResultSetIterator<T> {
    // Avoids double wrapping, so a source already limited to one pass is returned as is.
    return if (source is SingleUseSource<out T>) source as ResultSetIterator<T> else SingleUseSource(source)
}

/**
 * Wraps this iterator in a [ResultSetIterator] that can be iterated only once.
 */
public fun <T> Iterator<T>.asSequence(): ResultSetIterator<T> = constrainOnce(object : ResultSetIterator<T> {
    // Always returns the same iterator, so a second pass would see it exhausted.
    override fun iterator(): Iterator<T> = this@asSequence
})
