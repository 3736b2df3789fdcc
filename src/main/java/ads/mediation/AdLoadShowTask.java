/*
 * Runs one load or show call on an ad wrapper or bridge, or runs another Runnable at background
 * priority, with the job picked by taskKind when run() is called. Kinds 0, 2 and 4 load the
 * full-screen, pop-up and rewarded-video wrappers and then log through AdActionLogger; kinds 1, 3
 * and 5 show those same wrappers. Kinds 6 to 10 forward a show call to a splash request or a
 * bridge. The wrappers' 8113 handlers build kinds 1 and 3 and run them inline on the calling
 * thread.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import ks.bridge.KsFullVideoBridge;
import ks.bridge.KsInterstitialBridge;
import ks.bridge.RewardVideoBridge;
import ks.bridge.SplashAdHolder;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Runs one of several small jobs chosen by taskKind. Target and argument are cast according to the
 * kind, so pairing a kind with objects of the wrong type throws ClassCastException when run, not
 * when constructed. Any kind other than 0 to 11 falls to the default branch.
 */
public final class AdLoadShowTask implements Runnable {
    /**
     * Unlike target and argument, this field is not final. Only the value read at the start of
     * run() decides the branch, so changing it during a run has no effect on that run.
     */
    public int taskKind;
    public final Object target;
    public final Object argument;

    public AdLoadShowTask(int taskKind, Object target, Object argument) {
        this.taskKind = taskKind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = taskKind;
        Object targetObj = target;
        Object argObj = argument;
        switch (kind) {
            case 0: {
                FullScreenInterstitialAdWrapper wrapper = (FullScreenInterstitialAdWrapper) targetObj;
                Context context = (Context) argObj;
                wrapper.loadAd(context);
                // The log line names this class and not the kind, so kinds 0, 2 and 4 all log the
                // same text.
                AdActionLogger.record(context, AdLoadShowTask.class.getName());
                return;
            }
            case 1: {
                FullScreenInterstitialAdWrapper wrapper = (FullScreenInterstitialAdWrapper) targetObj;
                Activity activity = (Activity) argObj;
                // Showing is skipped without notice while the interstitial has not been created
                // yet.
                UnifiedInterstitialAD interstitialAd = wrapper.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.showFullScreenAD(activity);
                }
                return;
            }
            case 2: {
                PopupInterstitialAdWrapper wrapper = (PopupInterstitialAdWrapper) targetObj;
                Context context = (Context) argObj;
                wrapper.loadAd(context);
                AdActionLogger.record(context, AdLoadShowTask.class.getName());
                return;
            }
            case 3: {
                PopupInterstitialAdWrapper wrapper = (PopupInterstitialAdWrapper) targetObj;
                Activity activity = (Activity) argObj;
                // The ad is shown only into an activity that exists and is not finishing.
                if (wrapper.ad != null && activity != null && !activity.isFinishing()) {
                    wrapper.ad.show(activity);
                }
                return;
            }
            case 4: {
                RewardVideoAdWrapper wrapper = (RewardVideoAdWrapper) targetObj;
                Context context = (Context) argObj;
                // The wrapper receives the application context rather than the given one, which
                // may be a short-lived Activity.
                wrapper.loadAd(context.getApplicationContext());
                // Logging still receives the context that was passed in, not the application
                // context.
                AdActionLogger.record(context, AdLoadShowTask.class.getName());
                return;
            }
            case 5: {
                RewardVideoAdWrapper wrapper = (RewardVideoAdWrapper) targetObj;
                Activity activity = (Activity) argObj;
                // A rewarded ad that has not loaded yet is skipped without notice, as in kind 1.
                if (wrapper.ad != null) {
                    // With server bidding, the ad's own eCPM is set back as its bid price before
                    // it is shown.
                    if (wrapper.loader.isServerBidding()) {
                        LiteAbstractAD ad = wrapper.ad;
                        // For example, an ad that reports eCPM 350 is given a bid of 350.
                        ad.setBidECPM(ad.getECPM());
                    }
                    wrapper.ad.showAD(activity);
                }
                return;
            }
            case 6: {
                ((SplashAdRequest) targetObj).showAd((ViewGroup) argObj);
                return;
            }
            case 7: {
                ((KsFullVideoBridge) targetObj).showAd((Activity) argObj);
                return;
            }
            case 8: {
                ((KsInterstitialBridge) targetObj).showAd((Activity) argObj);
                return;
            }
            case 9: {
                ((RewardVideoBridge) targetObj).showRewardVideo((Activity) argObj);
                return;
            }
            case 10: {
                ((SplashAdHolder) targetObj).showAd((ViewGroup) argObj);
                return;
            }
            case 11: {
                // Runs the wrapped task at background thread priority
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) argObj).run();
                return;
            }
            default: {
                // Fallback: target must be an Exception and argument a Continuation, which is
                // resumed with a failure wrapping that exception.
                IntrinsicsKt.intercepted((Continuation) argObj).resumeWith(ResultKt.createFailure((Exception) targetObj));
                return;
            }
        }
    }

    /**
     * The first object becomes argument and the second becomes target. This is the reverse of the
     * (kind, target, argument) constructor.
     */
    public AdLoadShowTask(Object argObj, Object targetObj, int kind) {
        // Used where the argument is at hand first. Swapping the two objects here would make run()
        // cast each one to the other's type.
        taskKind = kind;
        argument = argObj;
        target = targetObj;
    }
}
