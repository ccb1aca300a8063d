/*
 * Two entry points to SpanScope: invoke returns the filled scope, build returns its finished
 * styled text.
 */
package unnamed

import android.text.SpannableStringBuilder

object SpanBuilder {
    operator fun invoke(block: SpanScope.() -> Unit): SpanScope = SpanScope().apply(block)

    fun build(block: SpanScope.() -> Unit): SpannableStringBuilder = SpanScope().apply(block).build()
}
