/*
 * Collects static runtime helpers in one companion: coroutine resumption with a thread-context
 * switch, a suspend that hands an exception to a dispatched task, Kotlin cast checks for mutable
 * lists and function arity, radix and character checks, a duration formatter for task-queue logs,
 * and a drawable loader with an AppCompat fallback. The helpers share no state except
 * useAppCompat, which loadDrawable reads and may clear for the whole process. The file-wide
 * Suppress lets the code reach internal members of kotlinx.coroutines and okhttp, such as
 * DispatchedContinuation, updateThreadContext and TaskRunner.logger.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.common

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.internal.Symbol
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.TypeIntrinsics
import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableList
import ads.mediation.AdLoadShowTask
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion

/**
 * Subclasses supply onComplete; every helper lives in the companion, so callers need no instance.
 */
abstract class RuntimeSupport {
    constructor()
    constructor(arity: Int)

    abstract fun onComplete(items: ArrayList<*>, byteMapping: Boolean)

    companion object {
        /** Symbol standing for a null value. */
        @JvmField
        val NULL = Symbol("NULL")

        /** Logs a task event of a queue, with the message padded to a fixed width. */
        @JvmStatic
        fun logTaskEvent(log: Task, service: TaskQueue, s: String) {
            // Left-aligns in 22 characters so task names line up; longer text is not cut.
            TaskRunner.logger.fine("${service.name} ${"%-22s".format(s)}: ${log.name}")
        }

        /** Returns the list as a mutable list, failing for read-only mapped lists. */
        @JvmStatic
        fun asMutableList(list: List<*>?): MutableList<*>? {
            // Null and lists without KMappedMarker reach the cast; a KMappedMarker list must also
            // carry KMutableList, or throwCce throws.
            if (list !is KMappedMarker || list is KMutableList) {
                // The target type is nullable, so a null list casts to null and is returned:
                // asMutableList(null) gives null.
                try {
                    return list as MutableList<*>?
                } catch (e: ClassCastException) {
                    // A failed cast is passed to TypeIntrinsics.throwCce, the same path throwCce
                    // below uses, before it is rethrown.
                    TypeIntrinsics.throwCce(e)
                    throw e
                }
            }
            // Reached only for a list that carries KMappedMarker without KMutableList; the message
            // names its class and MutableList.
            throwCce(list, "kotlin.collections.MutableList")
        }

        /** Throws a ClassCastException naming the object's class and the target type. */
        @JvmStatic
        fun throwCce(o: Any?, s1: String): Nothing {
            // A null object is named "null": throwCce(null, "X") throws with the message "null
            // cannot be cast to X".
            val s2 = (if (o == null) "null" else o.javaClass.name) + " cannot be cast to " + s1
            val e = ClassCastException(s2)
            TypeIntrinsics.throwCce(e)
            throw e
        }

        /** Upper-case hexadecimal digits. */
        @JvmField
        val HEX_DIGITS =
            charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')

        /** Fails unless a non-null object is a function of the given arity. */
        @JvmStatic
        fun checkFunctionArity(arity: Int, o: Any?) {
            // A null object always passes. A Function2 checked against arity 1 fails with a
            // message naming kotlin.jvm.functions.Function1.
            if (o != null && !isFunctionOfArity(arity, o)) {
                throwCce(o, "kotlin.jvm.functions.Function$arity")
            }
        }

        /** Runs the handler for an undelivered element and collects what it throws. */
        @JvmStatic
        fun callUndeliveredElementCatchingException(handler: (Any?) -> Unit, value: Any?, exception: UndeliveredElementException?): UndeliveredElementException? {
            try {
                handler.invoke(value)
            } catch (error: Throwable) {
                // With no earlier exception, or when the handler threw the one already wrapped, a
                // fresh wrapper replaces it; otherwise the error is added to the existing one as
                // suppressed and that one is returned.
                if (exception == null || exception.cause === error) {
                    // The value enters the message through its string form, so a null value reads
                    // "null".
                    return UndeliveredElementException("Exception in undelivered element handler for $value", error)
                } else {
                    exception.addSuppressed(error)
                }
            }
            // Null when the handler succeeds and none came in, so results chain across calls.
            return exception
        }

        /** Tells whether the object is a function of the given arity. */
        @JvmStatic
        fun isFunctionOfArity(arity: Int, o: Any?): Boolean {
            if (o is Function<*>) {
                // A FunctionBase reports its own arity before the Action checks; other function
                // types map to -1 and never match.
                return when (o) {
                    is FunctionBase<*> -> o.arity
                    is Function0<*> -> 0
                    is Function1<*, *> -> 1
                    is Function2<*, *, *> -> 2
                    is Function3<*, *, *, *> -> 3
                    is Function4<*, *, *, *, *> -> 4
                    else -> -1
                } == arity
            }
            // Anything that is not a Function, null included, matches no arity.
            return false
        }

        /** Checks that the radix lies between 2 and 36. */
        @JvmStatic
        fun checkRadix(radix: Int) {
            // Only the upper bound is read from the range. The lower bound 2 is written into the
            // check directly, so radix 2, 10 and 36 pass.
            val range: IntProgression = IntRange(2, 36)
            // Radix 1 or 37 throws IllegalArgumentException.
            require(2 <= radix && radix <= range.last) { "radix $radix was not in valid range ${IntRange(2, 36)}" }
        }

        /** Tells whether the character is whitespace or a space character. */
        @JvmStatic
        fun isWhitespace(ch: Char): Boolean =
            Character.isWhitespace(ch) || Character.isSpaceChar(ch)

        /** Compares two characters, optionally ignoring case. */
        @JvmStatic
        fun charEquals(first: Char, second: Char, ignoreCase: Boolean): Boolean =
            if (!ignoreCase)
                // With ignoreCase, lower-casing the upper-case forms also matches letters whose
                // upper-case forms differ but share a lower-case form.
                first == second
            else
                (first == second || Character.toUpperCase(first) == Character.toUpperCase(second) ||
                        Character.toLowerCase(Character.toUpperCase(first)) ==
                        Character.toLowerCase(Character.toUpperCase(second)))

        /** Formats a duration in nanoseconds as seconds, milliseconds or microseconds. */
        @JvmStatic
        fun formatDuration(nanos: Long): String {
            // The branches are tried in order, so each needs only its upper bound: -2_000 ns skips
            // the first two branches and stops at the third, giving -2 µs.
            val withUnit = when {
                // Negative values subtract half a unit because division truncates toward zero, so
                // halves round away from zero: -1_500 ns gives -2 µs.
                nanos <= -999_500_000 -> "${(nanos - 500_000_000) / 1_000_000_000} s "
                // -1_500_000 ns gives (-1_500_000 - 500_000) / 1_000_000 = -2 ms.
                nanos <= -999_500 -> "${(nanos - 500_000) / 1_000_000} ms"
                // Zero lands here: (0 - 500) / 1_000 truncates to 0, so 0 ns prints as 0 µs, and
                // so does -1 ns.
                nanos <= 0 -> "${(nanos - 500) / 1_000} \u00b5s"
                // Bounds sit at 999.5 of the smaller unit so nothing prints as 1000: 999_499 ns
                // gives 999 µs, 999_500 ns gives 1 ms.
                nanos < 999_500 -> "${(nanos + 500) / 1_000} \u00b5s"
                // 1_234_567 ns gives (1_234_567 + 500_000) / 1_000_000 = 1 ms; 999_499_999 ns
                // still gives 999 ms.
                nanos < 999_500_000 -> "${(nanos + 500_000) / 1_000_000} ms"
                else -> "${(nanos + 500_000_000) / 1_000_000_000} s "
            }
            // Right-aligns to six characters; second units carry a trailing space to match the
            // two-letter units.
            return "%6s".format(withUnit)
        }

        /** Loads a drawable from the target context, preferring AppCompat resources. */
        @JvmStatic
        fun loadDrawable(context: Context, targetContext: Context, resId: Int, theme: Resources.Theme?): Drawable? {
            try {
                // After a NoClassDefFoundError, useAppCompat stays false for all threads and calls go
                // straight to ResourcesCompat.
                if (useAppCompat) {
                    // With a theme, wrapping targetContext in a ContextThemeWrapper makes theme
                    // attributes inside the drawable resolve against that theme.
                    return AppCompatResources.getDrawable(
                        if (theme != null) ContextThemeWrapper(targetContext, theme) else targetContext,
                        resId
                    )
                }
            } catch (noClassDefFoundError: NoClassDefFoundError) {
                // Control then falls through to the ResourcesCompat call below with the same
                // arguments.
                useAppCompat = false
            } catch (illegalStateException: IllegalStateException) {
                // Rethrown for the same package; another package's drawable falls back to
                // ContextCompat, which ignores the theme.
                if (context.packageName == targetContext.packageName) {
                    throw illegalStateException
                }
                return ContextCompat.getDrawable(targetContext, resId)
            } catch (notFoundException: Resources.NotFoundException) {
                // Falls back to ResourcesCompat below
            }
            // A null theme falls back to the target context's own theme.
            val resolvedTheme: Resources.Theme? = theme ?: targetContext.theme
            return ResourcesCompat.getDrawable(targetContext.resources, resId, resolvedTheme)
        }

        /** Whether AppCompat resources can be used to load drawables. */
        @Volatile
        @JvmField
        var useAppCompat: Boolean = true

        /** Resumes the continuation with the task's result. */
        @JvmStatic
        fun resume(
            task: DispatchedTask<*>,
            delegate: Continuation<Any?>,
            fillInStackTrace: Boolean
        ) {
            // The state is taken once, and that same value feeds both the exception check and the
            // success value.
            val state = task.takeState()
            val exception = task.getExceptionalResult(state)
            val result = if (exception != null) Result.failure(exception) else Result.success(task.getSuccessfulResult<Any?>(state))
            if (fillInStackTrace) {
                // Resume inside the thread context of the wrapped continuation
                val cont = delegate as DispatchedContinuation<Any?>
                val continuation = cont.continuation
                val context = continuation.context
                // The context is switched before resuming and restored in finally even if
                // resumeWith throws, unless the object from updateUndispatchedCompletion returns false from
                // clearThreadContext.
                val oldValue = updateThreadContext(context, cont.countOrElement)
                // NO_THREAD_ELEMENTS means the context had no thread elements to switch, so no
                // completion is tracked and the later restore has nothing to undo.
                val undeliveredElementException = if (oldValue !== NO_THREAD_ELEMENTS) {
                    continuation.updateUndispatchedCompletion(context, oldValue)
                } else {
                    null
                }
                try {
                    // Resuming the inner continuation rather than the DispatchedContinuation runs
                    // it here on the current thread instead of dispatching it again.
                    cont.continuation.resumeWith(result)
                } finally {
                    if (undeliveredElementException == null || undeliveredElementException.clearThreadContext()) {
                        restoreThreadContext(context, oldValue)
                    }
                }
            } else {
                // Without the flag the delegate resumes directly, with no thread-context change.
                delegate.resumeWith(result)
            }
        }


        /** Suspends and hands the exception to a task run on the dispatcher. */
        @JvmStatic
        suspend fun suspendAndThrow(e: Exception): Unit = suspendCoroutineUninterceptedOrReturn { cont ->
            Dispatchers.Default.dispatch(cont.context, AdLoadShowTask(cont, e, 25))
            // Returning COROUTINE_SUSPENDED keeps the caller suspended. It continues only when
            // cont, handed to the dispatched AdLoadShowTask together with e, is resumed.
            COROUTINE_SUSPENDED
        }

    }
}
