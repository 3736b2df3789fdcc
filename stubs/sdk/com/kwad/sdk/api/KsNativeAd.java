// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A self-rendered native ad. Registered with the host's views it is shown (onAdShow, posted to the main
 * looper); a click on a click view is a click on the ad. It carries no video.
 */
public final class KsNativeAd {
    private VideoPlayListener videoPlayListener;
    private KsApkDownloadListener downloadListener;

    KsNativeAd() {
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public interface VideoPlayListener {
        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayComplete();

        void onVideoPlayError(int what, int extra);

        void onVideoPlayReady();
    }

    /**
     * Always 100 here, where the Kuaishou SDK returns the price its server quoted for this ad.
     */
    public int getECPM() {
        return 100;
    }

    public void setVideoPlayListener(VideoPlayListener listener) {
        this.videoPlayListener = listener;
    }

    public void setDownloadListener(KsApkDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClicked(v, this));
            }
        }
        // onAdShow is posted at once, whether or not the views are ever on screen, where the
        // Kuaishou SDK reports a show once the ad is actually visible.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdShow(this));
    }

    /**
     * No ad here carries video, so the URL is always null and the size is always 0.
     */
    public String getVideoUrl() {
        return null;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public void reportAdVideoPlayStart() {
    }

    public void reportAdVideoPlayEnd() {
    }
}
