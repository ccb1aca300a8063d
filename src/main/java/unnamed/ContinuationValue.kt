package unnamed

import kotlin.coroutines.resumeWithException

/**
 * A pending send of [value]; [continuation] is resumed once the value is taken
 * or failed when the channel is closed.
 */
internal open class ContinuationValue<E>(
    private val value: E, @JvmField val continuation: CancellableContinuation<Unit>
) : ChannelBase() {
    override fun getValue(): E = value
    /**
     * Fails the waiting sender with the closed channel's send exception.
     */
    override fun resumeWithException(closed: ClosedChannel<*>) =
        continuation.resumeWithException(closed.getSendException())
    override fun tryResume(prepareOp: ChannelOps.PrepareOp?): SendResult? {
        // A null token means the continuation was already resumed or cancelled, so the send is not
        // taken.
        if (continuation.tryResume(Unit, null) == null) return null
        return ResultTokens.RESUME_TOKEN
    }
    /**
     * Completes the resume claimed by a successful tryResume.
     */
    override fun completeUnit() = continuation.completeResume(ResultTokens.RESUME_TOKEN)
    override fun toString(): String = "${StringUtils2.simpleClassName(this)}@${StringUtils2.hexAddress(this)}(${getValue()})"
}
