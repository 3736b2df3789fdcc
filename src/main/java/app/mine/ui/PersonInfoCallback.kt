/*
 * Receives results for the personal-info screen, and its mode decides how the untyped result is
 * read. In mode 0 the result must be a UserResult, whose avatar, nickname and invite number fill
 * the bound views. In any other mode it is a Boolean, and true posts event 1008 on the default
 * EventBus and then fires the view model's navigation event.
 */
package app.mine.ui

import app.device.loadImage
import com.prinolix.heartbeat.mine.databinding.ActivityPersonInfoBinding
import com.prinolix.heartbeat.res.bean.UserResult
import com.prinolix.heartbeat.view.activity.PersonInfoActivity
import com.prinolix.heartbeat.viewmodel.MineViewModel
import org.greenrobot.eventbus.EventBus
import events.MessageEvent

class PersonInfoCallback(private val activity: PersonInfoActivity,
    private val mode:Int
):Function1<Any?,Unit>{
    override fun invoke(p1: Any?) {
        when(mode){
            0->{
                val userInfo=p1 as UserResult
                val binding=activity.binding as ActivityPersonInfoBinding
                loadImage(activity,userInfo.avatar,binding.userAvatarView)
                binding.nickNameView.text=userInfo.nickName
                binding.invitedNoView.text=userInfo.invitedNo
            }
           else->{
               // The non-null cast throws if the result is null or not a Boolean.
               if(p1 as Boolean){
                   EventBus.getDefault().post(MessageEvent(1008, null))
                   (activity.mViewModel as MineViewModel).getNavigateEvent().value = null
               }
           }
        }
    }
}
