/*
 * Launch screen that shows a loading page and then, based on the stored "privacy_agree" flag,
 * either opens the privacy dialog or requests a splash ad. The ad request gives the SDK callbacks
 * wrappers that hold this activity. It also creates a splash-close listener and stores it in
 * adListener. When the activity is destroyed, it releases the mediation manager of whatever
 * splashAd holds. The ViewModel factory is one process-wide instance shared by every
 * LauncherActivity.
 */
package com.prinolix.heartbeat.launcher.view.activity

import android.app.Application
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity
import com.prinolix.heartbeat.launcher.databinding.ActivityLauncherBinding
import com.prinolix.heartbeat.launcher.viewmodel.LauncherViewModel
import com.prinolix.heartbeat.launcher.viewmodel.LauncherViewModelFactory
import settings.MmkvHolder
import splash.LauncherActivityRef
import splash.LauncherSplashAdListener
import splash.SplashAdCloseListener
import app.privacy.PrivacyDialog
import net.mmkj.lumao.R

class LauncherActivity : BaseMvvmActivity<ActivityLauncherBinding, LauncherViewModel>() {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Exposed as plain Java fields so other classes can assign them directly; splashAd stays null
     * until assigned, and onDestroy checks for that.
     */
    @JvmField
    var splashAd: CSJSplashAd? = null
    @JvmField
    var adListener: SplashAdCloseListener? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_launcher
    }


    override fun onViewModelReady() {
    }

    override fun getViewModelClass(): Class<LauncherViewModel> {
        return LauncherViewModel::class.java
    }

    /**
     * The lock makes concurrent first calls build a single factory; later activities reuse it, so
     * the Application passed in is always the one from the first caller.
     */
    override fun getViewModelFactory(): ViewModelProvider.Factory {
        val application: Application = this.application
        // Create the shared factory once (double-checked locking)
        if (LauncherViewModelFactory.instance == null) {
            synchronized(LauncherViewModelFactory.lock) {
                if (LauncherViewModelFactory.instance == null) {
                    LauncherViewModelFactory.instance = LauncherViewModelFactory(application)
                }
            }
        }
        return LauncherViewModelFactory.instance!!
    }

    override fun showContent() {
    }

    override fun getRootView(): View? {
        return null
    }

    /**
     * Exactly one of the two branches below runs, because both test the same flag, read once and
     * not changed in between.
     */
    override fun release() {
        showLoadingPage()
        //        是否同意隐私协议
        var isAgreePrivacy = MmkvHolder.instance.kv.getBoolean("privacy_agree", false)
        if (!isAgreePrivacy) {
            val privacyDialog = PrivacyDialog(this)
            privacyDialog.activityRef = LauncherActivityRef(this)
            privacyDialog.create().show()
        }
        if (isAgreePrivacy) {
            adListener = SplashAdCloseListener(this)
            val adSlot = AdSlot.Builder().setCodeId("YOUR_SPLASH_CODE_ID").build()
            // The third argument is the load timeout, 3500 ms, and results arrive through the
            // listener wrapping this activity.
            TTAdSdk.getAdManager().createAdNative(this).loadSplashAd(adSlot, LauncherSplashAdListener(this), 3500)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //activity销毁时，建议销毁mMediationManager
        if (splashAd?.getMediationManager() != null) {
            splashAd!!.getMediationManager().destroy()
        }
    }
}
