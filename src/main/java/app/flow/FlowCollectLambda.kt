package app.flow

import app.channels.ProducerCoroutine
import app.context.EventSink
import app.coroutines.BitFlags
import app.coroutines.CoroutineDispatchers
import app.coroutines.CoroutineScope
import com.bumptech.glide.e_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.d_2

/**
 * Produces the upstream flow into a channel in a new coroutine and emits everything
 * it receives to the downstream collector.
 */
class FlowCollectLambda(
    val upstream: d_2,
    val downstream: FlowCollector<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val capacity = upstream.b
        // A capacity of -3 becomes -2; every other value passes through unchanged.
        val produceCapacity = if (capacity == -3) -2 else capacity
        val collector = FlowEmitLambda(upstream)
        val channel = BitFlags.createChannel(produceCapacity, upstream.c, 4)

        val newContext = e_2.G(scope.coroutineContext, upstream.a, true)

        // Falls back to the default dispatcher when the context has no interceptor
        val defaultDispatcher = CoroutineDispatchers.defaultDispatcher
        val safeContext = if (newContext !== defaultDispatcher
            && newContext[EventSink.interceptorKey] == null) newContext + defaultDispatcher else newContext
        val coroutine = ProducerCoroutine(safeContext, channel)

        // The producer gets its channel and body before it is handed to the downstream step.
        coroutine.start(3, coroutine, collector)
        e_2.F(downstream, coroutine, true)
    }
}
