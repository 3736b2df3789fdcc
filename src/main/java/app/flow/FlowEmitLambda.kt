package app.flow

import app.channels.ProducerScope
import kotlinx.coroutines.flow.d_2

/*
 * 将上一个流重新发送到这里
 */
class FlowEmitLambda(
    val upstream: d_2
) : suspend (ProducerScope) -> Unit {

    /**
     * Passes the producer scope itself to the upstream; nothing is sent here.
     */
    override suspend fun invoke(value: ProducerScope) {
        upstream.b(value)
    }
}
