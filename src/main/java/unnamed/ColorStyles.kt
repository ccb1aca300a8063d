package unnamed

/**
 * Ready-made span styles.
 */
object ColorStyles {
    /** Text in the one colour [color] ("#RRGGBB" or "#AARRGGBB"). */
    fun solid(color: String): SpanScope.() -> Unit = { textColor(parseColor(color)) }
}
