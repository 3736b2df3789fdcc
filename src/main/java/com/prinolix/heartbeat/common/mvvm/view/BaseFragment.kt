/*
 * Base fragment that keeps one root view across view recreation, inflates the subclass layout into
 * a ViewStub, and runs its data setup on the first resume. onCreateView records whether the root
 * is being reused. onViewCreated and onResume read that flag, so onFirstViewCreated and the
 * content setup (initContentView, release, initLazyData, showContent) run only for a freshly
 * inflated root. onResumeAgain runs on each later resume. Many lifecycle callbacks are final, so
 * subclasses extend through these hooks. Loading can be a wait dialog or a state page, and
 * dismissLoading closes both; onDestroy removes handler callbacks, the event bus registration and
 * collected disposables.
 */
package com.prinolix.heartbeat.common.mvvm.view

import com.therouter.TheRouter
import viewstate.StateLayoutBuilder
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.prinolix.heartbeat.common.App
import com.prinolix.heartbeat.common.widget.BaseDialog
import com.prinolix.heartbeat.common.widget.WaitDialog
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
import app.ui.FragmentRunnable
import app.ui.LabeledValue
import app.ui.StateView
import app.ui.StatusPage
import app.ui.TaggedValue

abstract class BaseFragment<DB : ViewDataBinding> : Fragment(), StateView, Consumer<Disposable> {
    companion object {
        const val DEFAULT_RESULT = 0
    }

    /**
     * Set in onCreate from App.instance, which must be non-null by then.
     */
    @JvmField
    var mApplication: Application? = null

    /**
     * Set in onAttach; the attaching Context must be an Activity or the cast throws. showLoading
     * builds its dialog on it.
     */
    @JvmField
    var hostActivity: Activity? = null

    /**
     * Kept after onDestroyView, so a later onCreateView reuses it instead of inflating again.
     */
    @JvmField
    protected var rootView: View? = null

    /**
     * Null until initContentView binds the inflated stub.
     */
    @JvmField
    var contentBinding: DB? = null

    @JvmField
    var stateManager: viewstate.StateLayoutManager? = null

    /**
     * Set true once the first-resume content setup has run; nothing here sets it back to false.
     */
    @JvmField
    protected var dataLoaded = false
    /**
     * True when onCreateView found a rootView already in place.
     */
    private var viewRecreated = false
    private var immersionBar: ImmersionBar? = null

    @JvmField
    protected var waitDialog: BaseDialog? = null
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private val disposables by lazy { CompositeDisposable() }
    /**
     * Separate from handler; dismissLoading and onDestroy drop everything queued on it, and
     * reading value there creates it if needed.
     */
    @JvmField
    val mainHandler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }
    /**
     * Cleared at the end of every onResume, so only the first resume sees it true.
     */
    private var firstResume = true
    /**
     * Posted by showStatus with a 300 ms delay; dismissLoading and onDestroy remove it.
     */
    private val timeoutRunnable = FragmentRunnable(this, 0)

    /**
     * 懒加载数据
     * 首次打开只会调用一次
     */
    protected open fun initLazyData() {
    }

    /**
     * 在首次被创建时调用，用于对数据进行预加载。
     * 需要有一定的消耗时间的逻辑
     */
    protected open fun onFirstViewCreated() {
    }

    open fun initContentView() {
        // Needs rootView from onCreateView and its R.id.vs_content stub; a ViewStub can be
        // inflated only once, and onResume calls this only in its first-resume branch.
        val viewStub: ViewStub = rootView!!.findViewById<ViewStub>(R.id.vs_content)!!
        viewStub.layoutResource = getLayoutId()
        contentBinding = DataBindingUtil.bind(viewStub.inflate())
        val builder = StateLayoutBuilder()
        builder.addState(StatusPage(0))
        builder.addState(StatusPage(1))
        builder.addState(StatusPage(2))
        builder.addState(StatusPage(3))
        // Unlike the activity, the default state here is ContentState.
        builder.defaultState = ContentState()
        if (getRootView() != null) {
            stateManager = StateRegistry(builder).register(getRootView(), TaggedValue(this, 1))
        }
    }

    /**
     * 再次回到当前界面时调用
     */
    protected open fun onResumeAgain() {
    }

    final override fun accept(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun dismissLoading() {
        handler.removeCallbacks(timeoutRunnable)
        // Clears every callback on mainHandler, not only one runnable.
        mainHandler.value.removeCallbacksAndMessages(null)
        if (stateManager != null) {
            (stateManager!!.holder as StateLayout).showState(ContentState::class.java)
        }
        if (waitDialog != null && waitDialog!!.isShowing()) {
            waitDialog!!.dismiss()
        }
    }

    fun showLoading() {
        if (waitDialog == null) {
            // Created once on hostActivity and reused; shown only when not already showing.
            waitDialog = WaitDialog.Builder(hostActivity)
                .create()
        }
        if (!waitDialog!!.isShowing()) {
            waitDialog!!.show()
        }
    }

    fun showStatus(tip: String?) {
        // Requires a registered stateManager, or the !! throws. The tip is handed to the empty
        // page, timeoutRunnable is posted after 300 ms, and the empty page is shown at once.
        stateManager!!.setTransport(StatusPage(1), LabeledValue(1, tip, this))
        handler.postDelayed(timeoutRunnable, 300)
        stateManager?.show(StatusPage(1))
    }

    fun getImmersionBar(): ImmersionBar? {
        if (immersionBar == null) {
            // Throws if the fragment has no activity (or, for a DialogFragment, no dialog) yet.
            val bar = ImmersionBar.with(this)
            bar.statusBarDarkFont(true, 0.2f)
            // Status bar and navigation bar styling
            bar.navigationBarColor(android.R.color.white)
            bar.autoDarkModeEnable(true, 0.2f)
            // Cached so onCreateView and each onResume call init on the same bar.
            this.immersionBar = bar
        }
        return immersionBar
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if App.instance is still null.
        mApplication = App.instance!!
        EventBus.getDefault().register(this)
        // 注入自动注入
        TheRouter.inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mainHandler.value.removeCallbacksAndMessages(null)
        handler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
        disposables.clear()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(messageEvent: MessageEvent?) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun onEventSticky(messageEvent: MessageEvent?) {
    }

    /**
     * Final, so hostActivity is always set here before any view is created.
     */
    final override fun onAttach(activity: Context) {
        super.onAttach(activity)
        hostActivity = activity as Activity
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A rootView kept from an earlier view is reused and must be detached from its old parent,
        // if it still has one, before it is returned. Only a fresh root is inflated here.
        viewRecreated = rootView != null
        if (rootView != null) {
            (rootView!!.parent as ViewGroup?)?.removeView(rootView)
        } else {
            rootView = inflater.inflate(R.layout.common_layout_root, container, false)
        }
        // The bar is built and initialised on every onCreateView call, for new and reused roots
        // alike.
        getImmersionBar()?.init()
        return rootView
    }

    /**
     * These overrides only call super; being final, they stop subclasses from overriding these
     * callbacks.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
    }

    final override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
    }

    final override fun onResume() {
        super.onResume()
        getImmersionBar()?.init()
        // Example: first resume with a fresh root runs initContentView, release, initLazyData and
        // showContent and sets dataLoaded; the second resume skips this and calls onResumeAgain.
        // If the root was reused before the first resume, neither branch runs that time.
        if (!viewRecreated && firstResume) {
            initContentView()
            release()
            initLazyData()
            showContent()
            dataLoaded = true
        }
        if (!firstResume) {
            onResumeAgain()
        }
        firstResume = false
    }

    final override fun onStart() {
        super.onStart()
    }

    final override fun onStop() {
        super.onStop()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped for a reused root, so preloading runs only when the root was freshly inflated.
        if (!viewRecreated) {
            onFirstViewCreated()
        }
    }
}
