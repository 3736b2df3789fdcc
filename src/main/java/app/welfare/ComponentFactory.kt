/*
 * Supplies objects on demand, each instance returning what its integer mode selects. Modes 2 and
 * 16 give an adapter, 15 gives a WelfareViewModel, 19 to 21 give Unit, and the other modes from 0
 * to 18 give a new MutableLiveData. The companion holds shared instances, so a caller can take a
 * ready-made zero-argument factory. Any mode outside 0 to 21 logs the calling thread's stack when
 * TheRouter is in debug mode, and also returns Unit.
 */
package app.welfare

import androidx.lifecycle.MutableLiveData
import com.prinolix.heartbeat.common.App
import com.prinolix.heartbeat.view.adapter.MineCashAdapter
import com.prinolix.heartbeat.welfare.view.adapter.CashAdapter
import com.prinolix.heartbeat.welfare.viewmodel.WelfareViewModel
import com.prinolix.heartbeat.welfare.viewmodel.WelfareViewModelFactory
import com.therouter.TheRouter

class ComponentFactory(val mode:Int) : Function0<Any?> {

  /**
   * The when runs anew on every call, so modes that construct an object give a distinct one each
   * time: calling luMaoDataFactory twice yields two separate MutableLiveData instances.
   */
  override fun invoke(): Any? {
    when(mode) {

      0 ->{
        return MutableLiveData<Any>()
      }

      1 ->{
        return MutableLiveData<Any>()
      }

      2 ->{
        return MineCashAdapter()
      }

      3 ->{
        return MutableLiveData<Any>()
      }

      4 ->{
        return MutableLiveData<Any>()
      }

      5 ->{
        return MutableLiveData<Any>()
      }

      6 ->{
        return MutableLiveData<Any>()
      }

      7 ->{
        return MutableLiveData<Any>()
      }

      8 ->{
        return MutableLiveData<Any>()
      }

      9 ->{
        return MutableLiveData<Any>()
      }

      10 ->{
        return MutableLiveData<Any>()
      }

      11 ->{
        return MutableLiveData<Any>()
      }

      12 ->{
        return MutableLiveData<Any>()
      }

      13 ->{
        return MutableLiveData<Any>()
      }

      14 ->{
        return MutableLiveData<Any>()
      }

      15 ->{
        // Throws NullPointerException if App.instance is still null when this mode is invoked; the
        // model comes from the factory's create method, not from a constructor call here.
        return WelfareViewModelFactory.getInstance(App.instance!!).create(WelfareViewModel::class.java)
      }

      16 ->{
        return CashAdapter()
      }

      17 ->{
        return MutableLiveData<Any>()
      }

      18 ->{
        return MutableLiveData<Any>()
      }

      19 -> {
        return Unit
      }

      20 -> {
        return Unit
      }

      21 -> {
        return Unit
      }

         else ->{
         // In TheRouter debug mode, logs one line per frame of the calling thread, including the
         // frames of this call.
         val stackTrace = Thread.currentThread().stackTrace
         // Each frame's toString gives its class and method and, where known, its file and line.
         for (trace in stackTrace) {

           if (TheRouter.isDebug) TheRouter.logCat("ActionManager", trace.toString())
         }
         return Unit
      }

      }


    }

  /**
   * Each field fixes the mode it passes. Sharing a factory does not share its product for the
   * modes that construct an object directly, since every invoke builds a new one.
   */
  companion object {

    @JvmField val luMaoDataFactory: ComponentFactory = ComponentFactory(0)

    @JvmField val loginDataFactory: ComponentFactory = ComponentFactory(1)

    @JvmField val mineCashAdapterFactory: ComponentFactory = ComponentFactory(2)

    @JvmField val liveDataFactory: ComponentFactory = ComponentFactory(3)

    @JvmField val liveData4: ComponentFactory = ComponentFactory(4)

    @JvmField val liveData5: ComponentFactory = ComponentFactory(5)

    @JvmField val posterCodeFactory: ComponentFactory = ComponentFactory(6)

    @JvmField val withdrawalConfigFactory: ComponentFactory = ComponentFactory(7)

    @JvmField val passwordResultFactory: ComponentFactory = ComponentFactory(8)

    @JvmField val actionResultFactory: ComponentFactory = ComponentFactory(9)

    @JvmField val withdrawalDoneFactory: ComponentFactory = ComponentFactory(10)

    @JvmField val stateFactory: ComponentFactory = ComponentFactory(11)

    @JvmField val inviteCountsFactory: ComponentFactory = ComponentFactory(12)

    @JvmField val visitorsAccountFactory: ComponentFactory = ComponentFactory(13)

    @JvmField val walletAccountFactory: ComponentFactory = ComponentFactory(14)

    @JvmField val welfareModelProvider: ComponentFactory = ComponentFactory(15)

    @JvmField val cashFactory: ComponentFactory = ComponentFactory(16)

    @JvmField val errorFactory: ComponentFactory = ComponentFactory(17)

    @JvmField val liveData18: ComponentFactory = ComponentFactory(18)

    @JvmField val unitFactory: ComponentFactory = ComponentFactory(19)

    @JvmField val fallbackFactory: ComponentFactory = ComponentFactory(21)

    val stackTraceLogger: ComponentFactory = ComponentFactory(22)
  }
}
