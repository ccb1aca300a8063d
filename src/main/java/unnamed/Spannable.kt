/*
 * Another entry point that returns a filled SpanScope without building it.
 */
package unnamed

fun spannable(block: SpanScope.() -> Unit): SpanScope = SpanScope().apply(block)
