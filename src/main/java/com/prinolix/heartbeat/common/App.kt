/*
 * Process-wide startup for the app: onCreate registers the router tables and autowired injectors,
 * sets up MMKV and the WXAPIFactory handle, then reads the stored privacy_agree flag. Only a true
 * flag leads to initAdSdks, which configures toasts, helpers, KsAdSDK and TTAdSdk, and finally
 * initTuringFd. initTuringFd guards a one-time risk SDK start with RiskSdk's initializing and
 * initialized flags under RiskSdk.lock, and it starts a StartupRiskFetch thread when no error code
 * results. The route replace interceptor is added last, whatever the flag.
 */
package com.prinolix.heartbeat.common

import app.common.StringJoins
import android.app.Application
import android.text.TextUtils
import android.util.Log
import app.network.LogcatLogger
import app.ads.KsPrivacyController
import app.context.ContextHolder
import app.footer.RefreshFooterCreator
import app.header.RefreshHeaderCreator
import app.hooks.AppRouteInterceptor
import app.hooks.TTPrivacyController
import app.hooks.TTStartCallback
import app.hooks.TuringCallback
import app.sdk.RiskConfig
import app.sdk.RiskConfigBuilder
import app.sdk.RiskIds
import app.sdk.RiskSdk
import app.sdk.RiskSession
import app.sdk.SdkLog
import app.sdk.SdkSettings
import app.setup.SetupHelper
import app.storage.StoreAccess
import app.style.ToastStyle
import app.support.ActivityTracker
import app.support.KsInitListener
import app.support.ToastCenter
import app.support.ToastStrategy
import app.theme.ColorStyle
import app.device.DeviceStatics
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.SdkConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.therouter.router.addRouterReplaceInterceptor
import com.xuexiang.xupdate.entity.UpdateError
import java.util.Locale
import kotlin.reflect.KClass
import net.mmkj.lumao.R
import timber.log.Timber

class App : Application() {

    companion object {
        /**
         * This is assigned first thing in onCreate, and reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App

    }

    var channel: String? = null

    /**
     * This runs while the Application object is constructed, before onCreate and before any
     * activity inflates a SmartRefreshLayout, so every such layout gets these creators as its
     * defaults.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(RefreshHeaderCreator())
        SmartRefreshLayout.setDefaultRefreshFooterCreator(RefreshFooterCreator())
    }

    /**
     * It is set in onCreate from ThirdKey.WX_APP_ID and registered under that same id, so reading
     * it earlier throws.
     */
    lateinit var wxApi: IWXAPI

    override fun onCreate() {
        super.onCreate()
        instance = this
        // The route maps generated for each module, registered as TheRouter's build plugin would.
        a.RouterMap__TheRouter__1055296959.addRoute()
        a.RouterMap__TheRouter__1318472569.addRoute()
        a.RouterMap__TheRouter__1650727502.addRoute()
        a.RouterMap__TheRouter__1945123183.addRoute()
        a.RouterMap__TheRouter__2106607177.addRoute()
        a.RouterMap__TheRouter__572346842.addRoute()
        a.RouterMap__TheRouter__651535208.addRoute()
        a.RouterMap__TheRouter__919875266.addRoute()
        // and the generated autowired injectors (route extras such as WebActivity's url)
        a.TheRouterAutowiredIndex.addAll()
        // The store handle is fetched before MMKV.initialize, but its backend is assigned only
        // afterwards, because MMKV.defaultMMKV needs the library initialized first.
        val mmkv = StoreAccess.get()
        MMKV.initialize(this)
        mmkv.backend = MMKV.defaultMMKV()
        wxApi = WXAPIFactory.createWXAPI(this, ThirdKey.WX_APP_ID, false)
        wxApi.registerApp(ThirdKey.WX_APP_ID)
        val store = StoreAccess.get()
        val defaultValue = false
        val type: KClass<*> = Boolean::class
        // Expanded typed lookup: only the Boolean branch applies to this key
        val privacyAgree: Boolean = if (type == String::class) {
            store.prefs().getString("privacy_agree", defaultValue as String) as Boolean
        } else if (type == Int::class) {
            store.prefs().getInt(defaultValue as Int, "privacy_agree") as Boolean
        } else if (type == Boolean::class) {
            store.prefs().getBoolean("privacy_agree", false)
        } else if (type == Long::class) {
            store.prefs().getLong(defaultValue as Long, "privacy_agree") as Boolean
        } else if (type == Float::class) {
            store.prefs().getFloat("privacy_agree", defaultValue as Float) as Boolean
        } else if (type == Double::class) {
            store.prefs().getDouble("privacy_agree", defaultValue as Double) as Boolean
        } else {
            throw IllegalArgumentException("Unsupported type")
        }
        // getBoolean falls back to false, so with no stored agreement initAdSdks does not run in
        // this process. The risk SDK, which is started from initAdSdks, stays off as well.
        if (privacyAgree) {
            initAdSdks()
        }
        val routeInterceptor = AppRouteInterceptor()
        // TheRouter re-sorts its replace interceptors by priority after the add, so order comes
        // from priority and not from insertion order.
        addRouterReplaceInterceptor(routeInterceptor)
    }

    fun initTuringFd() {
        val listener = LogcatLogger(7)
        val builder = RiskConfigBuilder(this, listener)
        builder.channel = 10000063
        builder.callback = TuringCallback(this)
        builder.provider = WalletListeners(this, 3)
        // The config is published on RiskSdk and the log level set before the guard below, so even
        // a call that skips initialisation replaces RiskSdk.config.
        val config = RiskConfig(builder)
        RiskSdk.config = config
        SdkLog.setLevel(config.logLevel)
        val initializing = RiskSdk.initializing
        var code = 0
        // This first check takes no lock. If a start is already in progress, the banner and init
        // block are skipped and code stays 0.
        if (!initializing.get()) {
            val banner = StringBuilder()
            banner.append(String.format(Locale.SIMPLIFIED_CHINESE, "TuringFD v%d", 81))
            banner.append(" (DDFF798D2AEBBD54, tianyu, 8ac7562")
            val flags = StringBuilder("rfr").append(";").append("rs").toString()
            if (!TextUtils.isEmpty(flags)) {
                banner.append(", ")
                banner.append(flags)
            }
            banner.append(", wup")
            banner.append(String.format(Locale.SIMPLIFIED_CHINESE, ", compiled %s)", "2023_09_15_16_48_02"))
            val current = RiskSdk.config
            if (current != null) {
                banner.append(" [")
                // A part gets a leading ';' only when something precedes it. Details always starts
                // with the url part, so it reads as url(U);<channel part>, or url(U);<channel
                // part>;ext when extended is set.
                val details = StringBuilder()
                details.append(StringBuilder("url(").append(current.serverUrl).append(")").toString())
                val channelPart = StringJoins.finish(StringBuilder("c("), current.channel, ")")
                if (details.toString().length > 0) {
                    details.append(";")
                }
                details.append(channelPart)
                if (current.extended) {
                    if (details.toString().length > 0) {
                        details.append(";")
                    }
                    details.append("ext")
                }
                banner.append(details.toString())
                banner.append("]")
            }
            Log.i("TuringFdJava", banner.toString())
            // Under the lock the initializing and initialized flags are read again, so two threads
            // that both pass the outer check cannot both run validate, prepare and launch.
            synchronized(RiskSdk.lock) {
                val channel = config.channel
                // Only a positive channel is recorded. Otherwise DeviceStatics.riskChannel keeps
                // its earlier value, and a 0 there ends the start with -10018.
                if (channel > 0) {
                    DeviceStatics.riskChannel = channel
                }
                if (!TextUtils.isEmpty(null)) {
                    val ids = RiskIds.ref
                    synchronized(ids) {
                        ids.set(null)
                    }
                }
                val initialized = RiskSdk.initialized
                if (!initialized.get() && !initializing.get()) {
                    initializing.set(true)
                    System.currentTimeMillis()
                    // Each step must return 0 to reach the next: validate, then prepare, then the
                    // riskChannel check, then launch. The first non-zero result becomes code, and
                    // initialized stays false.
                    var result = RiskSdk.validate(config)
                    if (result == 0) {
                        result = RiskSdk.prepare(config)
                        if (result == 0) {
                            if (DeviceStatics.riskChannel == 0) {
                                Log.e("TuringFdJava", "pleace input valid channel !")
                                initialized.set(false)
                                code = -10018
                            } else {
                                RiskSession.instance.config = config
                                RiskSdk.launch(config)
                                initialized.set(true)
                                initializing.set(false)
                            }
                        } else {
                            initialized.set(false)
                            code = result
                        }
                    } else {
                        initialized.set(false)
                        code = result
                    }
                }
            }
        }
        // code is 0 after a successful launch and also when the start was skipped because it was
        // done or already in progress. Any error code suppresses the fetch thread.
        if (code == 0) {
            Thread(StartupRiskFetch(this, 9)).start()
        }
    }

    fun initAdSdks() {
        // Each call plants another DebugTree, and every planted tree logs each message.
        Timber.plant(Timber.DebugTree())
        val style = ToastCenter.style
        // Toast setup runs only while any of application, strategy or style is still null. A style
        // that is already set is kept, and only a missing one gets ToastStyle(8).
        if (!(ToastCenter.application != null && ToastCenter.strategy != null && style != null)) {
            ToastCenter.application = this
            val tracker = ActivityTracker.getInstance()
            registerActivityLifecycleCallbacks(tracker)
            val strategy = ToastStrategy()
            ToastCenter.strategy = strategy
            strategy.application = ToastCenter.application
            ToastCenter.style = style ?: ToastStyle(8)
        }
        SetupHelper.init(this)
        ContextHolder.getInstance().context = this
        UpdateError.init(this);
        SdkSettings.mode = 0

        val itemStyle = ColorStyle()
        itemStyle.primaryColor = -10066329
        itemStyle.accentColor = -365564
        SdkSettings.colors = itemStyle
        SetupHelper.init(this)

        // KsAdSDK gets a privacy controller with enabled set to true and a KsInitListener for its
        // init result.
        val ksBuilder = SdkConfig.Builder().appId("YOUR_KS_APP_ID").appName(getString(R.string.app_name))
            .showNotification(true).nightThemeStyleAssetsFileName("ks_adsdk_night_styles.xml")
        val ksController = KsPrivacyController()
        ksController.enabled = true
        KsAdSDK.init(this, ksBuilder.customController(ksController).setInitCallback(KsInitListener()).build())

        // TTAdSdk.init takes this config before TTAdSdk.start is called with the start callback.
        // The risk SDK is started only after both ad SDKs.
        val adConfig = TTAdConfig.Builder().appId("YOUR_TT_APP_ID").useMediation(true).debug(false).themeStatus(0)
            .supportMultiProcess(true).useMediation(true).customController(TTPrivacyController(this)).build()
        TTAdSdk.init(this, adConfig)
        TTAdSdk.start(TTStartCallback())
        initTuringFd()
    }
}
