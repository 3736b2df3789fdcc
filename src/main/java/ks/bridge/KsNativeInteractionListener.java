/*
 * Forwards native ad clicks and shows to the native ad bridge. It declines the download dialog by
 * returning false and ignores tips-dialog events.
 */
package ks.bridge;

import android.content.DialogInterface;
import android.view.View;

import com.kwad.sdk.api.KsNativeAd;

/**
 * 信息流广告交互监听
 */
public final class KsNativeInteractionListener implements KsNativeAd.AdInteractionListener {

    public final KsNativeAdBridge bridge;

    public KsNativeInteractionListener(KsNativeAdBridge ksNativeAdBridge) {
        bridge = ksNativeAdBridge;
    }

    @Override
    public void onAdClicked(View view, KsNativeAd ksNativeAd) {
        bridge.notifyOnClickAd();
    }

    @Override
    public void onAdShow(KsNativeAd ksNativeAd) {
        bridge.notifyOnShowAd();
    }

    @Override
    public boolean handleDownloadDialog(DialogInterface.OnClickListener clickListener) {
        // Returns false and never uses the click listener.
        return false;
    }

    @Override
    public void onDownloadTipsDialogShow() {

    }

    @Override
    public void onDownloadTipsDialogDismiss() {

    }

}
