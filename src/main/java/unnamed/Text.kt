package unnamed

/**
 * Appends [text] unstyled.
 */
fun SpanScope.text(text: CharSequence) = appendText(text)
