@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.flow

import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlin.coroutines.CoroutineContext

/**
 * Folds over the emitting context; a non-matching element returns Int.MIN_VALUE, so the total
 * stays far below any valid count.
 */
class SafeCollector(val collector: kotlinx.coroutines.flow.internal.SafeCollector<*>) : Function2<Int, CoroutineContext.Element, Int> {
    override fun invoke(count: Int, element: CoroutineContext.Element): Int {
        val key = element.key
        val ctxElement = collector.collectContext[key]
        // Reads a Job constant; the value is not used
        Job.Key
        if (key === Job) {
            val collectJob = ctxElement as Job?
            // Check that flow emissions are well-behaved and have the single parent job hierarchy
            var parentJob = element as Job?
            while (parentJob != null) {
                // Stops at the collecting job or at the first job that is not a ScopeCoroutine.
                if (parentJob === collectJob || parentJob !is ScopeCoroutine<*>) {
                    break
                }
                // Skip scope coroutines and continue with their parent
                parentJob = parentJob.parent
            }
            if (parentJob !== collectJob) {
                error(
                    "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of $parentJob, expected child of $collectJob.\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                )
            }
            // The job counts only when the collect context has one too.
            return if (collectJob == null) count else count + 1
        }

        return if (element !== ctxElement) Int.MIN_VALUE else count + 1
    }
}
