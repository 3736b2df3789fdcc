package app.welfare

import androidx.lifecycle.MutableLiveData
import app.log.LogUtil
import com.prinolix.heartbeat.common.App
import com.prinolix.heartbeat.view.adapter.MineCashAdapter
import com.prinolix.heartbeat.welfare.view.adapter.CashAdapter
import com.prinolix.heartbeat.welfare.viewmodel.WelfareViewModel
import com.prinolix.heartbeat.welfare.viewmodel.WelfareViewModelFactory

class ComponentFactory(val mode:Int) : Function0<Any?> {

  /**
   * Each mode returns a new object on every call, so callers sharing state must keep the result
   * rather than invoke again.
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
        // Throws if App.instance has not been set yet.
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

      // Modes 19 to 21 do nothing and return Unit.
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
         // Logs one line per frame of the calling thread, including the frames of this call.
         val stackTrace = Thread.currentThread().stackTrace
         for (trace in stackTrace) {

           LogUtil.log("ActionManager", trace.toString(), eventFactory)
         }
         return Unit
      }

      }


    }

  companion object {

    val liveData0: ComponentFactory = ComponentFactory(0)

    val liveData1: ComponentFactory = ComponentFactory(1)

    val mineCashAdapter: ComponentFactory = ComponentFactory(2)

    val liveData3: ComponentFactory = ComponentFactory(3)

    val liveData4: ComponentFactory = ComponentFactory(4)

    val liveData5: ComponentFactory = ComponentFactory(5)

    /**
     * Mode 6 returns a new MutableLiveData, the same as the liveData entries.
     */
    val viewModelFactory: ComponentFactory = ComponentFactory(6)

    val liveData7: ComponentFactory = ComponentFactory(7)

    val liveData8: ComponentFactory = ComponentFactory(8)

    val liveData9: ComponentFactory = ComponentFactory(9)

    val liveData10: ComponentFactory = ComponentFactory(10)

    val liveData11: ComponentFactory = ComponentFactory(11)

    val liveData12: ComponentFactory = ComponentFactory(12)

    val liveData13: ComponentFactory = ComponentFactory(13)

    val liveData14: ComponentFactory = ComponentFactory(14)

    val welfareViewModel: ComponentFactory = ComponentFactory(15)

    val cashAdapter: ComponentFactory = ComponentFactory(16)

    val liveData17: ComponentFactory = ComponentFactory(17)

    val liveData18: ComponentFactory = ComponentFactory(18)

    val eventFactory: ComponentFactory = ComponentFactory(19)

    /**
     * Mode 21 returns Unit; mode 20 has no entry here.
     */
    val fallbackFactory: ComponentFactory = ComponentFactory(21)

    /**
     * Mode 22 has no case of its own, so invoking this logs the current stack trace.
     */
    val stackTraceLogger: ComponentFactory = ComponentFactory(22)
  }
}
