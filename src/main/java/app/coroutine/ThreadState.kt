/*
 * Three fields are filled in step. elements[k] and values[k] pair an updated element with its
 * saved old value. i counts the filled slots, so it is also the index of the next free one. n
 * sizes both arrays.
 */
package app.coroutine

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The thread-context elements of [context] updated so far, with the old values to restore,
 * as ContextFolder kind 10 fills them in (kotlinx's own ThreadState is private to its file).
 */
class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField
    val values = arrayOfNulls<Any?>(n)

    @JvmField
    val elements = arrayOfNulls<ThreadContextElement<*>>(n)

    @JvmField
    var i = 0
}
