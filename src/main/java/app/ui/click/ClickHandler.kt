package app.ui.click

import android.view.View
import app.ad.AdInfoHelper
import app.cache.DiskCache
import app.collection.BaseCollection
import app.event.EventHub
import app.http.HttpUtil
import app.model.MessageEvent
import app.range.IndexRange
import app.text.TextExtensions
import app.ui.LabeledValue
import app.ui.StatusPage
import app.util.ToastUtils
import aegon.chrome.base.f_2
import com.afollestad.date.adapters.MonthAdapter
import com.afollestad.date.adapters.MonthViewHolder
import com.afollestad.date.adapters.YearAdapter
import com.afollestad.date.adapters.YearViewHolder
import com.bumptech.glide.c
import com.prinolix.heartbeat.common.mvvm.view.BaseActivity
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmFragment
import com.prinolix.heartbeat.view.ModifyPasswordActivity
import com.prinolix.heartbeat.view.SettingsActivity
import com.prinolix.heartbeat.viewmodel.MineViewModel
import java.io.IOException

/**
 * Each mode expects its own target and argument types; a mismatch throws ClassCastException at the
 * cast.
 */
class ClickHandler(val target: Any?, val mode: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when(mode) {
      0 -> {
        p1 as View
        val holder = this.target as MonthViewHolder
        val adapter: MonthAdapter = holder.c
        val position: Int = holder.adapterPosition
        // The listener runs before adapter.c is updated, so it still sees the old selection.
        adapter.i.invoke(position)
        // Remember the new selection and refresh both the old and the new row
        val previous = adapter.c
        adapter.c = position
        // When nothing was selected before, there is no previous row to refresh.
        if (previous != null) {
          adapter.notifyItemChanged(previous)
        }
        adapter.notifyItemChanged(position)
        return Unit
      }
      1 -> {
        p1 as View
        val holder = this.target as YearViewHolder
        val adapter: YearAdapter = holder.c
        // Position 0 maps to one past adapter.d.a; with d.a = 1999, position 0 gives 2000 and
        // position 5 gives 2005.
        val year: Int = holder.adapterPosition + 1 + (adapter.d.a as Number).toInt()
        adapter.h.invoke(year)
        adapter.b(year)
        return Unit
      }
      2 -> {
        val message = p1 as String
        val activity: BaseActivity = this.target as BaseMvvmActivity<*, *>
        activity.dismissLoading()
        activity.loadService?.showCallback(StatusPage::class.java, LabeledValue(0,
            message, activity))
        // Throws if delayedTask is null; the task runs 300 ms after the status page is shown.
        activity.handler.postDelayed(activity.delayedTask!!, 300L)
        return Unit
      }
      3 -> {
        (this.target as BaseMvvmFragment<*, *>).showStatus(p1 as String)
        return Unit
      }
      4 -> {
        val it = p1 as Boolean
        // A false result shows nothing and leaves finishEvent untouched.
        if(it){
          ToastUtils.show("修改成功")
          ((this.target as ModifyPasswordActivity).viewModel as MineViewModel).finishEvent.value = null
        }

        return Unit
      }
      5 -> {
        p1 as AdInfoHelper
        c.q()
        EventHub.getDefault().post(MessageEvent(1001, null))
        ((this.target as SettingsActivity).viewModel as MineViewModel).finishEvent.value = null
        return Unit
      }
      6 -> {
        // Printing the collection in place of itself avoids endless recursion when it contains
        // itself.
        return if(p1 === (this.target as BaseCollection<*>)) "(this Collection)" else p1.toString()
      }
      7 -> {
        val line = p1 as String
        return f_2.o(StringBuilder(), this.target as String, line)
      }
      8 -> {
        val range = p1 as IndexRange
        return TextExtensions.substring(this.target as CharSequence, range)
      }

      else ->{
        // Every mode not listed above lands here and expects an IOException.
        p1 as IOException
        // Reads the shared empty byte array; the value is not used
        HttpUtil.EMPTY_BYTES
        (this.target as DiskCache).hasErrors = true
        return Unit
      }

    }
  }
}
