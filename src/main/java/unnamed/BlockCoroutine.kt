/*
 * A channel-backed flow whose producer side runs the supplied block against the collector's
 * ProducerScope. Buffering follows the given capacity mode and overflow policy. The opt-in is
 * needed because ChannelFlow is internal coroutines API.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

internal open class BlockCoroutine<T>(
    private val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    mode: Int,
    onOverflow: BufferOverflow
) : ChannelFlow<T>(context, mode, onOverflow) {
    override suspend fun collectTo(scope: ProducerScope<T>) {
        block(scope)
    }

    override fun toString(): String =
        "block[$block] -> ${super.toString()}"


    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> {
        // ChannelFlow calls create when fusion changes the context, capacity or overflow policy.
        // Here that throws, so operators that change those settings fail on this flow.
        throw AbstractMethodError()
    }
}
