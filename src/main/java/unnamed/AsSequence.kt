package unnamed


/**
 * Wraps [source] in a [SingleUseSource] unless it already is one.
 */
public fun <T> constrainOnce(source: Sequence<out T>): Sequence<T> {
    // Avoids double wrapping, so a source already limited to one pass is returned as is.
    return if (source is SingleUseSource<out T>) source as Sequence<T> else SingleUseSource(source)
}

/**
 * Wraps this iterator in a [Sequence] that can be iterated only once.
 */
public fun <T> Iterator<T>.asSequence(): Sequence<T> = constrainOnce(object : Sequence<T> {
    // Always returns the same iterator, so a second pass would see it exhausted.
    override fun iterator(): Iterator<T> = this@asSequence
})
