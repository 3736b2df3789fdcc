/*
 * Receives results for the withdrawal screen and routes them by a mode fixed at construction. Mode
 * 0 takes a WithdrawalConfig, gives its amount, provider and explain lists to the activity's three
 * adapters and sets the prompt text. Mode 1 scans a list of account results for the display
 * account. Any other mode treats the result as a success flag.
 */
package app.mine.ui

import com.prinolix.heartbeat.mine.databinding.ActivityWithdrawalBinding
import com.prinolix.heartbeat.res.bean.AccountResult
import com.prinolix.heartbeat.res.bean.WithdrawalConfig
import com.prinolix.heartbeat.view.activity.WithdrawalActivity
import com.prinolix.heartbeat.viewmodel.MineViewModel
import org.greenrobot.eventbus.EventBus
import events.MessageEvent

class WithdrawalCallback(private val activity: WithdrawalActivity,
    private val mode:Int
):Function1<Any?,Unit>{

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val withdrawConfig=p1 as WithdrawalConfig
                activity.projectAdapter.submitList(withdrawConfig.amount)
                activity.providerAdapter.submitList(withdrawConfig.provider)
                activity.explainAdapter.submitList(withdrawConfig.explain)
                (activity.binding as ActivityWithdrawalBinding).promptView.text=withdrawConfig.prompt
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val accountResult=p1 as List<AccountResult>
                val binding=activity.binding as ActivityWithdrawalBinding
                for (i in accountResult){
                    // Only entries whose book_id equals "@rmb_fen" update the views. If several
                    // match, the last one wins; if none match, the views keep their old text.
                    if(i.book_id=="@rmb_fen"){
                        binding.accountNameView.text=i.name
                        binding.accountAmountView.text=i.amount
                    }
                }
            }

            else ->{
                // The nullable cast makes null count as not true instead of throwing. On true the
                // navigation event fires before event 4003 is posted.
                if((p1 as Boolean?) == true){
                    (activity.mViewModel as MineViewModel).getNavigateEvent().value = null
                    EventBus.getDefault().post(MessageEvent(4003, null))
                }
            }
        }
    }

}
