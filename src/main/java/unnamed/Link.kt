/*
 * Adds a link span through SpanScope.appendLink, with the style block run in the SpanScope.
 */
package unnamed

fun SpanScope.link(text: CharSequence, style: SpanScope.() -> Unit) = appendLink(text, style)
