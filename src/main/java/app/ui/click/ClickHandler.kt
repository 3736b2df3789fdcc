/*
 * Runs one of several screen callbacks, chosen by an integer mode fixed at construction, on a
 * target that is cast to the screen type that mode expects. Mode 2 shows a status page on an
 * activity, 3 on a fragment, 4 handles a password change result and 5 logs out. Every handled mode
 * returns Unit.
 */
package app.ui.click

import app.ui.LabeledValue
import app.ui.StatusPage
import util.ToastUtils
import app.common.LoginState
import com.prinolix.heartbeat.common.mvvm.view.BaseActivity
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmFragment
import com.prinolix.heartbeat.view.ModifyPasswordActivity
import com.prinolix.heartbeat.view.SettingsActivity
import com.prinolix.heartbeat.viewmodel.MineViewModel
import org.greenrobot.eventbus.EventBus
import events.MessageEvent

class ClickHandler(val target: Any?, val mode: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when(mode) {
      2 -> {
        // Both casts run before any UI step, so a wrong argument or target type throws
        // ClassCastException before anything changes on screen.
        val message = p1 as String
        val activity: BaseActivity<*> = this.target as BaseMvvmActivity<*, *>
        activity.dismissLoading()
        activity.stateManager?.show(StatusPage(1), LabeledValue(0,
            message, activity))
        // delayedTask (dismissing the loading dialog) runs 300 ms after the empty page is shown.
        activity.handler.postDelayed(activity.delayedTask, 300L)
        return Unit
      }
      3 -> {
        (this.target as BaseMvvmFragment<*, *>).showStatus(p1 as String)
        return Unit
      }
      4 -> {
        val it = p1 as Boolean
        // A false result shows no toast and leaves the finish event untouched.
        if(it){
          ToastUtils.show("修改成功")
          ((this.target as ModifyPasswordActivity).viewModel as MineViewModel).getFinishEvent().value = null
        }

        return Unit
      }
      5 -> {
        // Login state is cleared before event 1001 is posted, so subscribers receiving it run
        // after the logout.
        LoginState.logOut()
        EventBus.getDefault().post(MessageEvent(1001, null))
        ((this.target as SettingsActivity).viewModel as MineViewModel).getFinishEvent().value = null
        return Unit
      }
      // The app creates no other mode.
      else -> throw IllegalArgumentException("unknown mode " + mode)
    }
  }
}
