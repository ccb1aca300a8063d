package unnamed

/**
 * Builds text with [block] in a new scope.
 */
fun span(block: SpanScope.() -> Unit): SpanScope = SpanScope().apply(block)

/**
 * Appends [text] styled by [style].
 */
fun SpanScope.span(text: CharSequence, style: SpanScope.() -> Unit = {}) = appendStyled(text, style)
