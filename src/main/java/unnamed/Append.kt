package unnamed

fun SpanScope.append(text: CharSequence, style: SpanScope.() -> Unit) = appendStyled(text, style)
