/*
 * Relays native-ad click and show events to the KsFeedAdBridge's mGMAd Caller as codes 1009 and
 * 1008. The download-tips dialog events do nothing.
 */
package ks.bridge;

import android.content.DialogInterface;
import android.view.View;

import com.bykv.vk.openvk.api.proto.Caller;
import com.kwad.sdk.api.KsNativeAd;

public final class NativeAdInteractionListener implements KsNativeAd.AdInteractionListener {
    public final KsFeedAdBridge wrapper;

    public NativeAdInteractionListener(KsFeedAdBridge wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
        // Returns false without ever invoking the given click listener.
        return false;
    }

    @Override
    public final void onAdClicked(View view, KsNativeAd ad) {
        // A null mGMAd drops the event, and the view and ad arguments are not used.
        Caller caller = this.wrapper.mGMAd;
        if (caller != null) {
            caller.call(1009, null, Void.class);
        }
    }

    @Override
    public final void onAdShow(KsNativeAd ad) {
        Caller caller = this.wrapper.mGMAd;
        if (caller != null) {
            caller.call(1008, null, Void.class);
        }
    }

    @Override
    public final void onDownloadTipsDialogDismiss() {
    }

    @Override
    public final void onDownloadTipsDialogShow() {
    }
}
