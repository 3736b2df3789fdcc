@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

/**
 * Produces the upstream flow into a channel in a new coroutine and emits everything
 * it receives to the downstream collector.
 */
class FlowCollectLambda(
    val upstream: ChannelFlow<Any?>,
    val downstream: FlowCollector<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val capacity = upstream.capacity
        // A capacity of -3 becomes -2; every other value passes through unchanged.
        val produceCapacity = if (capacity == -3) -2 else capacity
        val collector = FlowEmitLambda(upstream)

        // produce makes the channel (produceCapacity, upstream.onBufferOverflow) and the new
        // coroutine's context from the scope's and upstream.context; it falls back to the default
        // dispatcher when the context has no interceptor.
        // The producer gets its channel and body before it is handed to the downstream step.
        val coroutine = scope.produce(upstream.context, produceCapacity, upstream.onBufferOverflow, CoroutineStart.ATOMIC, null, collector)
        downstream.emitAll(coroutine)
    }
}
