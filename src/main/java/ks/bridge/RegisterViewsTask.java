/*
 * Moves a view-binding request from whatever thread the mediation call arrived on to the main
 * thread. KsNativeAdBridge and KsFeedAdBridge build it from the call's values and post it, and run
 * passes those values back to the target's registerViews. All fields are final and set once, so
 * the posted task sees exactly the values captured at call time.
 */
package ks.bridge;

import android.app.Activity;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;

import java.util.List;

/**
 * Holds the arguments so a later run() can call registerViews.
 */
public final class RegisterViewsTask implements Runnable {
    public final int kind;

    /**
     * Typed as Bridge so both ad bridge classes fit; run restores the concrete class from kind.
     */
    public final Bridge target;
    public final Activity activity;
    public final ViewGroup container;
    public final List views;
    public final List clickViews;
    public final Bridge valueBridge;

    public RegisterViewsTask(Bridge adBridge, Activity activity, ViewGroup container, List views, List clickViews, Bridge valueBridge, int kind) {
        this.kind = kind;
        this.target = adBridge;
        this.activity = activity;
        this.container = container;
        this.views = views;
        this.clickViews = clickViews;
        this.valueBridge = valueBridge;
    }

    @Override
    public void run() {
        // kind 0 expects a KsNativeAdBridge. Any other kind casts the target to KsFeedAdBridge, so
        // a mismatched target throws ClassCastException at run time.
        switch (kind) {
            case 0:
                KsNativeAdBridge nativeAd = (KsNativeAdBridge) target;
                // valueBridge is converted only when the task runs.
                nativeAd.registerViews(activity, container, views, clickViews, BridgeConverter.convert(valueBridge));
                break;

            default:
                KsFeedAdBridge feedItem = (KsFeedAdBridge) target;
                feedItem.registerViews(activity, container, views, clickViews, BridgeConverter.convert(valueBridge));
        }

    }
}
