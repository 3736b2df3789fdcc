/*
 * Base activity that binds a layout through data binding, registers with the event bus and route
 * injection, styles the status bar, and sets up a multi-state page layout before running subclass
 * setup in a fixed order. In onCreate the state manager is registered first. Then come initView,
 * release (which shows the loading page), initData and showContent, so subclass hooks can rely on
 * binding and stateManager already being set. Rx disposables passed to accept are collected, and
 * onDestroy clears them along with pending handler callbacks and the event bus registration. A bus
 * event with code 4002 raises a reusable error dialog.
 */
package com.prinolix.heartbeat.common.mvvm.view

import com.therouter.TheRouter
import viewstate.StateLayoutBuilder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.prinolix.heartbeat.common.widget.BaseDialog
import com.prinolix.heartbeat.common.widget.ShowErrorDialog
import com.prinolix.heartbeat.launcher.view.activity.LauncherActivity
import com.gyf.immersionbar.ImmersionBar
import viewstate.ContentState
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import viewstate.StateLayout
import net.mmkj.lumao.R
import org.greenrobot.eventbus.ThreadMode
import viewstate.StateRegistry
import events.MessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.ui.DialogFinishListener
import app.ui.StateView
import app.ui.StatusPage
import app.ui.TaggedValue

abstract class BaseActivity<DB : ViewDataBinding> : AppCompatActivity(), StateView, Consumer<Disposable> {
    /**
     * Stays null when getRootView() returns null in onCreate; the methods here check for null
     * before using it.
     */
    @JvmField
    var stateManager: viewstate.StateLayoutManager? = null
    lateinit var binding: DB
    var immersionBar: ImmersionBar? = null
    @JvmField
    var loadingDialog: BaseDialog? = null
    /**
     * Built on the first 4002 event and reused afterwards, so later events show the message from
     * that first event.
     */
    private var errorDialog: BaseDialog? = null
    val handler by lazy {
        Handler(Looper.getMainLooper())
    }
    private val disposables by lazy {
        CompositeDisposable()
    }
    /**
     * When run, dismisses loadingDialog; dismissLoading and onDestroy remove it from handler.
     */
    val delayedTask = Runnable { loadingDialog?.dismiss() }

    /**
     * 初始化view相关逻辑
     * 必须放在 onCreate 的 setContentView() 之后调用
     */
    protected open fun initView() {}

    /**
     * 初始化数据
     */
    protected open fun initData() {}
    fun dismissLoading() {
        // Drops any queued delayedTask first, so the dialog is dismissed here and not again
        // later by the handler.
        handler.removeCallbacks(delayedTask)
        // Switches the registered layout back to its content state; skipped when no state manager
        // was registered.
        stateManager?.run {
            (holder as StateLayout).showState(ContentState::class.java)
        }
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    /**
     * Open so subclasses can supply their own bar; onCreate calls it only while immersionBar is
     * still null, so a bar set in a field initializer is kept.
     */
    open fun createImmersionBar(): ImmersionBar {
        val bar = ImmersionBar.with(this)
        bar.statusBarDarkFont(true, 0.2f)
        // Status bar and navigation bar styling
        bar.navigationBarColor(android.R.color.white)
        bar.autoDarkModeEnable(true, 0.2f)
        return bar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so reading it before this assignment throws; initView and initData
        // run after it.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        EventBus.getDefault().register(this)
        TheRouter.inject(this)
        // LauncherActivity gets no immersion bar setup here.
        if (this !is LauncherActivity) {
            if (immersionBar == null) {
                immersionBar = createImmersionBar()
            }
            if (immersionBar != null) {
                immersionBar!!.init()
            }
        }
        val builder = StateLayoutBuilder()
        builder.addState(StatusPage(0))
        builder.addState(StatusPage(1))
        builder.addState(StatusPage(2))
        builder.addState(StatusPage(3))
        // The default state is the same StatusPage(3) that showLoadingPage shows.
        builder.defaultState = StatusPage(3)
        if (getRootView() != null) {
            stateManager = StateRegistry(builder).register(getRootView(), TaggedValue(this, 0))
        }
        initView()
        // release() runs between initView() and initData(). It dismisses loading and shows
        // the loading page before data loading starts.
        release()
        initData()
        showContent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback on this handler, delayedTask included.
        handler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
        disposables.clear()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(messageEvent: MessageEvent?) {
        // Only code 4002 is handled; its data must be a String or the cast throws
        // ClassCastException.
        if (messageEvent != null && messageEvent.code == 4002) {
            if (errorDialog == null) {
                errorDialog = ShowErrorDialog.Builder(this)
                    .setMessage(messageEvent.data as String)
                    .setOnClickListener(
                        R.id.save,
                        DialogFinishListener(this)
                    )
                    .create()
            }
            if (!errorDialog?.isShowing!!) {
                errorDialog?.show()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun onEventSticky(messageEvent: MessageEvent?) {
    }

    override fun release() {
        showLoadingPage()
    }

    /**
     * Each disposable received is kept in disposables until onDestroy clears them.
     */
    final override fun accept(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun showLoadingPage() {
        dismissLoading()
        if (stateManager != null) {
            // Shown after dismissLoading has switched to content and closed the dialog, so the
            // loading page is what stays visible.
            stateManager!!.show(StatusPage(3))
        }
    }

    open fun showSoftInput(view: View) {
        val method = view.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        view.requestFocus()
        // Focus is requested at once, but the keyboard request is posted 200 ms later on the
        // view's queue, with no show flags.
        view.postDelayed({ method.showSoftInput(view, 0) }, 200)
    }

    /**
     * Final, so subclasses cannot change how the activity finishes.
     */
    final override fun finish() {
        super.finish()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
