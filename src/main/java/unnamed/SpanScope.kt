/*
 * Builds Android styled text as a small DSL. Callers set scope-wide style fields and append plain
 * or separately styled pieces, then call build. build lays each style that is set as a span over
 * the whole text so far.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 * Builds styled text piece by piece. The style set on a scope (colour, size, line, click) covers
 * all of its text; a styled piece is built in a scope of its own and appended.
 */
class SpanScope {
    /**
     * Holds the text and the spans copied from each piece added by appendStyled.
     */
    private val builder = SpannableStringBuilder()

    @ColorInt
    var color: Int? = null

    /** "line-through" strikes the text through. */
    var decorationLineThrough: String? = null

    var sizePx: Int? = null

    private var onClick: (() -> Unit)? = null

    fun color(@ColorInt value: Int) {
        color = value
    }

    fun textColor(@ColorInt value: Int) = color(value)

    fun style(block: SpanScope.() -> Unit) = block.invoke(this)

    fun onClick(action: () -> Unit) {
        onClick = action
    }

    fun clickable(action: () -> Unit) = onClick(action)

    fun appendText(text: CharSequence) {
        builder.append(text)
    }

    /**
     * The piece gets a fresh scope, so its style covers only its own text; appending the built
     * result copies the piece's spans into this builder at their new positions.
     */
    fun appendStyled(text: CharSequence, style: SpanScope.() -> Unit) {
        val piece = SpanScope()
        piece.builder.append(text)
        piece.style()
        builder.append(piece.build())
    }

    fun appendLink(text: CharSequence, style: SpanScope.() -> Unit) = appendStyled(text, style)

    fun appendClickable(text: CharSequence, style: SpanScope.() -> Unit) = appendStyled(text, style)

    fun build(): SpannableStringBuilder {
        val end = builder.length
        // An empty builder is returned bare, because SpannableStringBuilder rejects zero-length
        // SPAN_EXCLUSIVE_EXCLUSIVE spans.
        if (end == 0) return builder
        val flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        val textColor = color
        onClick?.let { action ->
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = action()

                // ClickableSpan's own drawing switches to the link colour and underlines; when a
                // scope colour is set, it is put back over the link colour.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    if (textColor != null) ds.color = textColor
                }
            }, 0, end, flags)
        }
        if (textColor != null) builder.setSpan(ForegroundColorSpan(textColor), 0, end, flags)
        sizePx?.let { builder.setSpan(AbsoluteSizeSpan(it), 0, end, flags) }
        // Only the exact string line-through strikes the text; any other value, null included,
        // leaves it plain.
        if (decorationLineThrough == "line-through") builder.setSpan(StrikethroughSpan(), 0, end, flags)
        return builder
    }

    fun toHtmlText(): Spanned = build()
}
