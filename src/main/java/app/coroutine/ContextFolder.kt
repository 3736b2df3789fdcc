/*
 * A function object whose int kind selects one of several binary operations, most of them written
 * as fold steps over a CoroutineContext. In each step the first argument is the running
 * accumulator and the second is the current element. The result of one step becomes the
 * accumulator of the next. Kinds 4 and 5 share combine, and only kind 4 handles the interceptor
 * specially. Kind 10 writes into a shared ThreadState, so the order of the fold decides which slot
 * each element takes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import com.therouter.router.RouteItem
import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * 由 [kind] 选择的二元操作，多用于折叠 [CoroutineContext]。
 */
class ContextFolder(val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * 把 [element] 加入 [acc]，并单独处理其中的拦截器。
     */
    fun combine(element: CoroutineContext.Element, acc: CoroutineContext): CoroutineContext = when (kind) {
        4 -> {
            // Removing any element under the same key first means element replaces it instead of
            // appearing twice. If nothing else is left, element alone is the result.
            val removed = acc.minusKey(element.key)
            if (removed === EmptyCoroutineContext) {
                element
            } else {
                val interceptor = removed.get(ContinuationInterceptor) as ContinuationInterceptor?
                if (interceptor == null) {
                    CombinedContext(element, removed)
                } else {
                    // When an interceptor is present, it is split off and placed in the first
                    // constructor slot of the outer node, and element and the remaining context
                    // are nested beside it.
                    val left = removed.minusKey(ContinuationInterceptor)
                    if (left === EmptyCoroutineContext) {
                        CombinedContext(interceptor, element)
                    } else {
                        CombinedContext(interceptor, CombinedContext(element, left))
                    }
                }
            }
        }
        else -> acc.plus(element)
    }

    /**
     * Every kind casts both arguments, so a wrong type throws ClassCastException even where the
     * value is then ignored, as in kinds 0, 6 and 7.
     */
    override fun invoke(param1: Any?, param2: Any?): Any? = when (kind) {
        0 -> {
            // 两个参数都不使用
            param1 as String
            param2 as String
            Unit
        }
        1 -> {
            val key = param1 as String
            // Example: "a" and "b" give "a=b".
            val value = param2 as String
            "$key=$value"
        }
        2 -> {
            val route = param1 as RouteItem
            @Suppress("UNCHECKED_CAST")
            val callback = param2 as (RouteItem) -> Any?
            callback(route)
            Unit
        }
        3 -> {
            // 把 [CoroutineContext] 的元素拼接成字符串
            val acc = param1 as String
            val element = param2 as CoroutineContext.Element
            // Example: folding elements A and B from "" gives "A", then "A, B".
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        }
        4, 5 -> {
            val acc = param1 as CoroutineContext
            combine(param2 as CoroutineContext.Element, acc)
        }
        6 -> {
            val flag = param1 as Boolean
            param2 as CoroutineContext.Element
            // The flag passes through unchanged, and param2 is only type-checked.
            flag
        }
        7 -> {
            // 计算元素数量
            val count = (param1 as Number).toInt()
            param2 as CoroutineContext.Element
            // Folding three elements from 0 gives 3.
            count + 1
        }
        8 -> {
            // 计算 [ThreadContextElement] 的数量，计数为 0 时返回该元素本身
            val element = param2 as CoroutineContext.Element
            if (element is ThreadContextElement<*>) {
                // Folding thread elements T1, T2 and T3 from 0 returns T1 itself first. Then T1 is
                // not an Int, so count becomes 1 and the step returns 2, then 3. Other elements
                // pass the accumulator through untouched.
                val count = param1 as? Int ?: 1
                if (count == 0) element else count + 1
            } else {
                param1
            }
        }
        9 -> {
            // 找出第一个 [ThreadContextElement]
            val found = param1 as ThreadContextElement<*>?
            val element = param2 as CoroutineContext.Element
            // Once found is non-null, later elements are ignored, so the earliest match is kept.
            found ?: element as? ThreadContextElement<*>
        }
        else -> {
            // 更新线程上下文，并记录旧值以便恢复
            val state = param1 as ThreadState
            val element = param2 as CoroutineContext.Element
            if (element is ThreadContextElement<*>) {
                // Any ThreadContextElement updates the thread, a ThreadLocalElement or not.
                val value = element.updateThreadContext(state.context)
                // values and elements are written at the same index, so the two arrays stay
                // aligned, and i counts the filled slots.
                val index = state.i
                state.values[index] = value
                state.i = index + 1
                state.elements[index] = element
            }
            state
        }
    }

    companion object {
        @JvmField
        val IGNORE_PAIR = ContextFolder(0)

        @JvmField
        val JOIN_KEY_VALUE = ContextFolder(1)

        @JvmField
        val DISPATCH_ROUTE = ContextFolder(2)

        @JvmField
        val CONTEXT_TO_STRING = ContextFolder(3)

        @JvmField
        val PLUS_CONTEXT = ContextFolder(4)

        @JvmField
        val PLUS_ELEMENT = ContextFolder(5)

        @JvmField
        val KEEP_FLAG = ContextFolder(6)

        @JvmField
        val COUNT_ELEMENTS = ContextFolder(7)

        @JvmField
        val COUNT_THREAD_ELEMENTS = ContextFolder(8)

        @JvmField
        val FIND_THREAD_ELEMENT = ContextFolder(9)

        @JvmField
        val UPDATE_THREAD_STATE = ContextFolder(10)
    }
}
