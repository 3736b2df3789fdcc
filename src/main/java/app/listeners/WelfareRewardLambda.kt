/*
 * Shows a RewardDialog over the fragment's host activity with the title and content of the
 * received WelfareReward, and hands item clicks to a WelfareRewardAgreeListener for the same
 * fragment.
 */
package app.listeners

import android.app.Activity
import com.prinolix.heartbeat.common.widget.RewardDialog
import com.prinolix.heartbeat.res.bean.WelfareReward
import com.prinolix.heartbeat.welfare.view.fragment.WelfareFragment
import kotlin.jvm.internal.Lambda

class WelfareRewardLambda(val fragment: WelfareFragment) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) : Unit {
        val list = p1 as WelfareReward
        // This throws if hostActivity is null when the reward arrives.
        val activity: Activity = fragment.hostActivity!!
        RewardDialog.Builder(activity).setOnItemClickListener(WelfareRewardAgreeListener(fragment)).setContent(list.title, list.content).show()
    }
}
