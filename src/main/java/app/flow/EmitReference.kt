package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Holds [FlowCollector.emit] as a three-argument function that takes the
 * continuation explicitly.
 */
abstract class EmitReference {
    /**
     * The cast holds because a suspend function is callable with its Continuation as an extra last
     * argument.
     */
    companion object {
        /**
         * Reference to [FlowCollector.emit].
         */
        @Suppress("UNCHECKED_CAST")
        val emitFunction: Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?> =
            FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
    }
}
