package kotlin.jvm.internal

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import concurrent.Task
import concurrent.TaskQueue
import concurrent.TaskRunner
import continuations.Continuation
import core.FunctionType
import coroutines.CoroutineDispatchers
import coroutines.DispatchedTask
import app.device.ImageUtil
import errors.UndeliveredElementException
import functions.Action0
import functions.Action1
import functions.Action2
import functions.Action3
import functions.Action4
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.internal.s_2
import markers.MappedMarker
import markers.MutableListMarker
import ads.mediation.TaskRunnable
import ranges.NumberProgression
import ranges.NumberRange
import utils.ToastUtils

abstract class x_2 {
    constructor()
    constructor(arity: Int)

    abstract fun k(items: ArrayList<*>, byteMapping: Boolean)

    companion object {
        /** Symbol standing for a null value. */
        @JvmField
        val a = s_2("NULL")

        /** Logs a task event of a queue, with the message padded to a fixed width. */
        @JvmStatic
        fun a(log: Task, service: TaskQueue, s: String) {
            // Left-aligns in 22 characters so task names line up; longer text is not cut.
            TaskRunner.logger.fine("${service.name} ${"%-22s".format(s)}: ${log.name}")
        }

        /** Returns the list as a mutable list, failing for read-only mapped lists. */
        @JvmStatic
        fun b(list: List<*>?): MutableList<*>? {
            // Null and lists without MappedMarker reach the cast; a MappedMarker list must also
            // carry MutableListMarker, or n throws.
            if (list !is MappedMarker || list is MutableListMarker) {
                try {
                    return list as MutableList<*>?
                } catch (e: ClassCastException) {
                    com.bumptech.glide.e_2.g0(x_2::class.java.name, e)
                    throw e
                }
            }
            n(list, "kotlin.collections.MutableList")
        }

        /** Throws a ClassCastException naming the object's class and the target type. */
        @JvmStatic
        fun n(o: Any?, s1: String): Nothing {
            val s2 = (if (o == null) "null" else o.javaClass.name) + " cannot be cast to " + s1
            val e = ClassCastException(s2)
            com.bumptech.glide.e_2.g0(x_2::class.java.name, e)
            throw e
        }

        /** Upper-case hexadecimal digits. */
        @JvmField
        val b =
            charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')

        /** Fails unless a non-null object is a function of the given arity. */
        @JvmStatic
        fun c(arity: Int, o: Any?) {
            if (o != null && !i(arity, o)) {
                n(o, "kotlin.jvm.functions.Function$arity")
            }
        }

        /** Runs the handler for an undelivered element and collects what it throws. */
        @JvmStatic
        fun d(handler: Action1, value: Any?, exception: UndeliveredElementException?): UndeliveredElementException? {
            try {
                handler.invoke(value)
            } catch (error: Throwable) {
                // With no earlier exception, or when the handler threw the one already wrapped, a
                // fresh wrapper replaces it; otherwise the error goes to l and the existing one is
                // returned.
                if (exception == null || exception.cause === error) {
                    return UndeliveredElementException("Exception in undelivered element handler for $value", error)
                } else {
                    com.bumptech.glide.e_2.l(exception, error)
                }
            }
            // Null when the handler succeeds and none came in, so results chain across calls.
            return exception
        }

        /** Tells whether the object is a function of the given arity. */
        @JvmStatic
        fun i(arity: Int, o: Any?): Boolean {
            if (o is FunctionType) {
                // A FunctionBase reports its own arity before the Action checks; other function
                // types map to -1 and never match.
                return when (o) {
                    is FunctionBase<*> -> o.arity
                    is Action0 -> 0
                    is Action1 -> 1
                    is Action2 -> 2
                    is Action3 -> 3
                    is Action4 -> 4
                    else -> -1
                } == arity
            }
            return false
        }

        /** Checks that the radix lies between 2 and 36. */
        @JvmStatic
        fun e(radix: Int) {
            val range: NumberProgression = NumberRange(2, 36)
            // Radix 1 or 37 throws IllegalArgumentException.
            require(2 <= radix && radix <= range.last) { "radix $radix was not in valid range ${NumberRange(2, 36)}" }
        }

        /** Tells whether the character is whitespace or a space character. */
        @JvmStatic
        fun j(ch: Char): Boolean =
            Character.isWhitespace(ch) || Character.isSpaceChar(ch)

        /** Compares two characters, optionally ignoring case. */
        @JvmStatic
        fun f(first: Char, second: Char, ignoreCase: Boolean): Boolean =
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
        fun g(nanos: Long): String {
            val withUnit = when {
                // Negative values subtract half a unit because division truncates toward zero, so
                // halves round away from zero: -1_500 ns gives -2 µs.
                nanos <= -999_500_000 -> "${(nanos - 500_000_000) / 1_000_000_000} s "
                nanos <= -999_500 -> "${(nanos - 500_000) / 1_000_000} ms"
                nanos <= 0 -> "${(nanos - 500) / 1_000} \u00b5s"
                // Bounds sit at 999.5 of the smaller unit so nothing prints as 1000: 999_499 ns
                // gives 999 µs, 999_500 ns gives 1 ms.
                nanos < 999_500 -> "${(nanos + 500) / 1_000} \u00b5s"
                nanos < 999_500_000 -> "${(nanos + 500_000) / 1_000_000} ms"
                else -> "${(nanos + 500_000_000) / 1_000_000_000} s "
            }
            // Right-aligns to six characters; second units carry a trailing space to match the
            // two-letter units.
            return "%6s".format(withUnit)
        }

        /** Loads a drawable from the target context, preferring AppCompat resources. */
        @JvmStatic
        fun h(context: Context, targetContext: Context, resId: Int, theme: Resources.Theme?): Drawable? {
            try {
                // After a NoClassDefFoundError, c stays false for all threads and calls go
                // straight to ResourcesCompat.
                if (c) {
                    return AppCompatResources.getDrawable(
                        if (theme != null) ContextThemeWrapper(targetContext, theme) else targetContext,
                        resId
                    )
                }
            } catch (noClassDefFoundError: NoClassDefFoundError) {
                c = false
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
            val resolvedTheme: Resources.Theme? = theme ?: targetContext.theme
            return ResourcesCompat.getDrawable(targetContext.resources, resId, resolvedTheme)
        }

        /** Whether AppCompat resources can be used to load drawables. */
        @Volatile
        @JvmField
        var c: Boolean = true

        /** Resumes the continuation with the task's result. */
        @JvmStatic
        fun l(
            task: DispatchedTask,
            delegate: Continuation,
            fillInStackTrace: Boolean
        ) {
            val state = task.takeState()
            val exception = task.getExceptionalResult(state)
            val result = if (exception != null) ImageUtil.createFailure(exception) else task.getSuccessfulResult(state)
            if (fillInStackTrace) {
                // Resume inside the thread context of the wrapped continuation
                val cont = delegate as kotlinx.coroutines.internal.c
                val continuation = cont.e
                val context = continuation.context
                // The context is switched before resuming and restored in finally even if
                // resumeWith throws, unless the object from p0 returns false from
                // clearThreadContext.
                val oldValue = ToastUtils.updateThreadContext(context, cont.g)
                val undeliveredElementException = if (oldValue !== ToastUtils.NO_THREAD_ELEMENTS) {
                    com.bumptech.glide.e_2.p0(continuation, context, oldValue)
                } else {
                    null
                }
                try {
                    cont.e.resumeWith(result)
                } finally {
                    if (undeliveredElementException == null || undeliveredElementException.clearThreadContext()) {
                        ToastUtils.restoreThreadContext(context, oldValue)
                    }
                }
            } else {
                // Without the flag the delegate resumes directly, with no thread-context change.
                delegate.resumeWith(result)
            }
        }


        /** Suspends and hands the exception to a task run on the dispatcher. */
        @JvmStatic
        suspend fun m(e: Exception): Unit = suspendCoroutineUninterceptedOrReturn { cont ->
            CoroutineDispatchers.defaultDispatcher.dispatch(cont.context, TaskRunnable(cont, e, 25))
            COROUTINE_SUSPENDED
        }

    }
}
