/*
 * One Runnable class stands for several unrelated jobs, and target's class must match kind because
 * each case casts it without a check: a KsInterstitialBridge passed with kind 6 throws
 * ClassCastException. Both teardown cases detach the SDK listener before dropping the reference,
 * so the ad no longer calls back into the bridge's listener.
 */
package ks.bridge;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsRewardVideoAd;

/**
 * Deferred work of the Kuaishou adapter, chosen by kind: 2 reports a loaded feed ad, 5 tears down an
 * interstitial, 6 tears down a reward video. Other kinds do nothing.
 */
public final class KsDeferredTask implements Runnable {
    public final Object target;
    public final int kind;

    public KsDeferredTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((FeedAdWrapper) target).handleLoaded();
                break;
            case 5: {
                KsInterstitialBridge bridge = (KsInterstitialBridge) target;
                KsInterstitialAd ad = bridge.interstitialAd;
                // An ad that is already cleared leaves the bridge untouched, so a second run of
                // the same task does nothing.
                if (ad != null) {
                    ad.setAdInteractionListener(null);
                    bridge.interstitialAd = null;
                }
                break;
            }
            case 6: {
                RewardVideoBridge bridge = (RewardVideoBridge) target;
                KsRewardVideoAd ad = bridge.rewardVideoAd;
                if (ad != null) {
                    ad.setRewardAdInteractionListener(null);
                    bridge.rewardVideoAd = null;
                }
                break;
            }
            default:
                break;
        }
    }
}
