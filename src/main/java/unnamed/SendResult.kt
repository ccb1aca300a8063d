/*
 * Equality is not overridden, so two instances with the same symbol differ. "DONE" prints as
 * <DONE>.
 */
package unnamed

/**
 * A named marker value, told apart by identity.
 */
class SendResult(private val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
