/*
 * Applies a value delivered to MineFragment. Kind 0 fills the user header from a UserResult, and
 * any other kind submits a list to the cash adapter.
 */
package app.mine

import app.device.loadImage
import com.prinolix.heartbeat.mine.databinding.FragmentMineBinding
import com.prinolix.heartbeat.res.bean.UserResult
import com.prinolix.heartbeat.view.adapter.MineCashAdapter
import com.prinolix.heartbeat.view.fragment.MineFragment

class MineFragmentHandler(private val fragment: MineFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val m = value as UserResult
                // When the binding is null, the header update is skipped entirely.
                val b = fragment.contentBinding as FragmentMineBinding?
                if (b != null) {
                    // requireContext throws if the fragment is not attached at this point.
                    loadImage(fragment.requireContext(), m.avatar, b.ivUserHead)
                    with(m) {
                        b.tvNickName.text = nickName
                        b.tvInvitedNo.text = invitedNo
                    }
                }
            }
            else -> {
                // 刷新提现列表
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>
                (fragment.cashAdapter.value as MineCashAdapter).submitList(list)
            }
        }
    }
}
