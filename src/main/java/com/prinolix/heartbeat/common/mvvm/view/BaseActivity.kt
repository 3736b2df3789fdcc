package com.prinolix.heartbeat.common.mvvm.view

import a.TheRouterServiceProvideInjecter
import a0.Navigator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.e_2
import com.prinolix.heartbeat.common.widget.BaseDialog
import com.prinolix.heartbeat.common.widget.ShowErrorDialog
import com.prinolix.heartbeat.launcher.view.activity.LauncherActivity
import com.gyf.immersionbar.ImmersionBar
import i4.ContentState
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import j4.StateLayout
import net.mmkj.lumao.R
import org.greenrobot.eventbus.ThreadMode
import app.media2.StateRegistry
import x1.MessageEvent
import x7.EventBus
import x7.Subscribe
import app.ui.DialogFinishListener
import app.ui.StateView
import app.ui.StatusPage
import app.ui.TaggedValue

/**
 * Subclasses supply the layout through onBindLayout(). Disposables passed to accept() are kept
 * here and cleared in onDestroy.
 */
abstract class BaseActivity<DB : ViewDataBinding> : AppCompatActivity(), StateView, Consumer<Disposable> {
    var stateManager: Navigator? = null
    lateinit var mBinding: DB
    var immersionBar: ImmersionBar? = null
    protected var loadingDialog: BaseDialog? = null
    private var errorDialog: BaseDialog? = null
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }
    private val disposables by lazy {
        CompositeDisposable()
    }
    private val dismissRunnable = Runnable { loadingDialog?.dismiss() }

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
        // Drops any queued dismissRunnable first, so the dialog is dismissed here and not again
        // later by the handler.
        handler.removeCallbacks(dismissRunnable)
        stateManager?.run {
            (holder as StateLayout).showState(ContentState::class.java)
        }
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    open fun createImmersionBar(): ImmersionBar {
        val bar = ImmersionBar.m(this)
        bar.j(
            0.2f,
            true
        )
        // Status bar and navigation bar styling
        val color = ContextCompat.getColor(bar.a, android.R.color.white)
        val params = bar.h
        params.a = color
        params.g = true
        params.i = 0.2f
        params.h = true
        params.j = 0.2f
        return bar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView(), which relies on setContentView() having run.
        mBinding = DataBindingUtil.setContentView(this, onBindLayout())
        EventBus.b().i(this)
        TheRouterServiceProvideInjecter.autowiredInject(this)
        // LauncherActivity never gets the immersion bar styling.
        if (this !is LauncherActivity) {
            if (immersionBar == null) {
                immersionBar = createImmersionBar()
            }
            if (immersionBar != null) {
                immersionBar!!.d()
            }
        }
        val builder = Navigator(8)
        builder.addState(e_2.J())
        builder.addState(e_2.H())
        builder.addState(e_2.I())
        builder.addState(e_2.L())
        builder.defaultState = StatusPage::class.java
        // A state manager is registered only if a subclass returns a root view. Otherwise
        // stateManager stays null and the state calls in this class do nothing.
        if (getStateRootView() != null) {
            stateManager = StateRegistry(builder).register(getStateRootView(), TaggedValue(this, 0))
        }
        initView()
        // release() runs between initView() and initData(). It dismisses loading and shows
        // StatusPage before data loading starts.
        release()
        initData()
        showContent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback on this handler, dismissRunnable included.
        handler.removeCallbacksAndMessages(null)
        EventBus.b().k(this)
        disposables.clear()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(messageEvent: MessageEvent?) {
        // Only code 4002 is handled. The dialog is built once with the first message's text and
        // reused afterwards. The message must be a String or the cast throws.
        if (messageEvent != null && messageEvent.code == 4002) {
            if (errorDialog == null) {
                errorDialog = ShowErrorDialog.Builder(this)
                    .setMessage(messageEvent.message as String)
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
        clearAllRequests()
    }

    /**
     * Final, so every disposable handed over is tracked and cleared in onDestroy.
     */
    final override fun accept(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun clearAllRequests() {
        dismissLoading()
        if (stateManager != null) {
            stateManager!!.showState(StatusPage::class.java)
        }
    }

    open fun showSoftInput(view: View) {
        val method = view.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        view.requestFocus()
        // The keyboard is requested 200 ms after focus, posted on the view's own queue.
        view.postDelayed({ method.showSoftInput(view, 0) }, 200)
    }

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
