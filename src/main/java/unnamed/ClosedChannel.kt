/*
 * A closed-channel marker that holds an optional cause. The offer and tryReceive results return
 * the marker itself, and the resume attempts return ResultTokens.TOKEN. Each exception getter
 * returns the cause, or a new "Channel was closed" exception when the cause is null.
 */
package unnamed

class ClosedChannel<E>(@JvmField val cause: Throwable?) : ChannelBase(), SendChannel<E> {
    override fun resumeReceive(element: E) {}

    override val offerResult get()= this
    fun getExceptionForClosedSend() = cause ?: ClosedSendException("Channel was closed")

    override val tryReceiveResult: ClosedChannel<E> get()  =this
    fun getExceptionForClosedReceive() = cause ?: NoSuchRecordException("Channel was closed")

    override fun completeResumeSend() {}
    override fun completeResumeReceive(marker: ClosedChannel<*>) {}
    override fun tryResumeSend(idempotent: E, select: ChannelOps.SelectInstance?): SendResult = ResultTokens.TOKEN
    override fun tryResumeReceive(select: ChannelOps.SelectInstance?): SendResult = ResultTokens.TOKEN

    override fun toString(): String = "Closed@${StringUtils2.hexAddress(this)}[$cause]"
}
