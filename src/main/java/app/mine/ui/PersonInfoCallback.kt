package app.mine.ui

import app.device.ImageUtil
import app.event.MessageEvent
import com.prinolix.heartbeat.mine.databinding.ActivityPersonInfoBinding
import com.prinolix.heartbeat.res.bean.UserResult
import com.prinolix.heartbeat.view.activity.PersonInfoActivity
import com.prinolix.heartbeat.viewmodel.MineViewModel

class PersonInfoCallback(private val activity: PersonInfoActivity,
    private val mode:Int
):Function1<Any?,Unit>{
    override fun invoke(p1: Any?) {
        // Mode 0 expects a UserResult and other modes expect a Boolean; any other argument type
        // throws.
        when(mode){
            0->{
                val userInfo=p1 as UserResult
                val binding=activity.mBinding as ActivityPersonInfoBinding
                ImageUtil.loadImage(activity,userInfo.avatar,binding.userAvatarView)
                binding.nickNameView.text=userInfo.nickName
                binding.invitedNoView.text=userInfo.invitedNo
            }
           else->{
               // A null argument throws here; when it is true, event 1008 is posted before the
               // navigation event is cleared.
               if(p1 as Boolean){
                   x7.e_2.b().e(MessageEvent(1008, null))
                   (activity.mViewModel as MineViewModel).navigateEvent.value = null
               }
           }
        }
    }
}
