package app.callbacks

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.cache.CacheEditor
import app.cache.JournalCache
import app.lambdas.ThrowableMessageLambda
import app.router.RouteClassLoader
import app.router.RouteNavigator
import app.router.events.RouteEvent
import app.router.events.RouteEvents
import app.sdk.SdkLog
import app.shared.SharedCallbacks
import com.prinolix.heartbeat.common.mvvm.viewmodel.SingleLiveEvent
import com.therouter.router.RouteItem
import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.g_2

/**
 * One function object whose behaviour is chosen by kind. first, second and p1 are cast to
 * different types in each branch, so each kind must be built with matching arguments or invoke
 * throws ClassCastException.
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
            1 -> {
                val result = first
                val navigator = second
                val item = p1 as RouteItem
                val nameFragment = item.className
                var isFragment = false
                // A route whose class cannot be loaded counts as not a fragment, and the item is
                // skipped without logging.
                try {
                    isFragment = Fragment::class.java.isAssignableFrom(RouteClassLoader.loadClass(nameFragment))
                } catch (ignored: ClassNotFoundException) {
                }
                if (isFragment) {
                    // Instantiation or argument errors are only logged, so result.element may stay
                    // null.
                    try {
                        (result as Ref.ObjectRef<Any?>).element = RouteClassLoader.instantiate(item.className)
                        val bundle = item.extras
                        val path = (navigator as RouteNavigator).path()
                        bundle.putString("therouter_action", item.action)
                        bundle.putString("therouter_path", path)
                        bundle.putString(
                            "therouter_description",
                            item.description
                        )
                        (result.element as Fragment?)?.setArguments(bundle)
                        SdkLog.debug(
                            "Navigator::navigation",
                            "create fragment " + item.className,
                            SharedCallbacks.NAVIGATION_LOG
                        )
                    } catch (error: Exception) {
                        SdkLog.debug(
                            "Navigator::navigationFragment",
                            "create fragment instance error",
                            ThrowableMessageLambda(error, 3)
                        )
                    }
                    // Posted for every fragment route, whether or not the instance was created.
                    RouteEvents.post(
                        RouteEvent(
                            (navigator as RouteNavigator).path(),
                            2
                        )
                    )
                }
            }
            // Kinds 2 and 3 both pass to invoke(Throwable), so p1 must be a Throwable.
            2 -> {
                invoke(p1 as Throwable)
            }
            3 -> {
                invoke(p1 as Throwable)
            }
            else -> {
                // The cast only requires the argument to be an IOException. Its value is not used
                // further.
                p1 as IOException
                val cache = first as JournalCache
                val editor = second as CacheEditor
                // detach runs while holding the cache's monitor, so it cannot interleave with
                // other code synchronized on the same cache.
                synchronized(cache) {
                    editor.detach()
                }
            }
        }
    }

    fun invoke(cause: Throwable) {
        when (kind) {
            2 -> (first as g_2).b((second as kotlinx.coroutines.sync.c).d)
            else -> (first as g_2).b(second)
        }
    }
}
