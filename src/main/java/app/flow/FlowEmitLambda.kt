@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.flow

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

/*
 * 将上一个流重新发送到这里
 */
class FlowEmitLambda(
    val upstream: ChannelFlow<Any?>
) : suspend (ProducerScope<Any?>) -> Unit {

    /**
     * Passes the producer scope itself to the upstream; nothing is sent here. (ChannelFlow's
     * collectTo is protected; its collectToFun is the lambda that calls it.)
     */
    override suspend fun invoke(value: ProducerScope<Any?>) {
        upstream.collectToFun.invoke(value)
    }
}
