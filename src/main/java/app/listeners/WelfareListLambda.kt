/*
 * Routes a submitted list to one of the fragment's adapters, chosen by kind: 0 feeds
 * welfareAdapter and any other value feeds cashAdapter. The untyped invoke casts its argument and
 * forwards it to the typed invoke, which does the submitList.
 */
package app.listeners

import com.prinolix.heartbeat.welfare.view.adapter.CashAdapter
import com.prinolix.heartbeat.welfare.view.adapter.WelfareAdapter
import com.prinolix.heartbeat.welfare.view.fragment.WelfareFragment
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class WelfareListLambda(val fragment: WelfareFragment, val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        when(kind) {
            0 -> {
                // The element type is not checked here, but a null or non-List argument throws at
                // this cast.
                val list = p1 as List<Nothing>
                invoke(list)
                return
            }
            else -> {
                val list = p1 as List<Nothing>
                invoke(list)
                return
            }
        }
    }
    fun invoke(list: List<Nothing>) {
        when(kind) {
            0 -> {
                (fragment.welfareAdapter.value as WelfareAdapter).submitList(list)
            }
            else -> {
                (fragment.cashAdapter.value as CashAdapter).submitList(list)
            }
        }
    }
}
