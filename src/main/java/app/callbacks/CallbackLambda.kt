package app.callbacks

import androidx.lifecycle.Observer
import com.prinolix.heartbeat.common.mvvm.viewmodel.SingleLiveEvent
import kotlin.jvm.internal.Lambda

/**
 * One function object whose behaviour is chosen by kind. Kind 0 is SingleLiveEvent's once-only
 * delivery: first is the event, second the wrapped observer.
 */
@Suppress("UNCHECKED_CAST")
class CallbackLambda(
    val kind: Int,
    val first: Any,
    val second: Any
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val event = (first as SingleLiveEvent<*>)
                // compareAndSet clears the pending flag atomically, so a value reaches the
                // observer at most once even when several calls race.
                if (event.pending.compareAndSet(true, false)) {
                    val owner = (second as Observer<Any?>)
                    owner.onChanged(p1)
                }
            }
            // The app creates no other kind.
            else -> throw IllegalArgumentException("unknown kind " + kind)
        }
    }
}
