package ks.bridge;

import com.kwad.sdk.api.KsApkDownloadListener;

public final class KsApkDownloadAdapter implements KsApkDownloadListener {
    public final KsNativeAdBridge bridge;
    public KsApkDownloadAdapter(KsNativeAdBridge ksNativeAdBridge) {
        bridge = ksNativeAdBridge;
    }

    @Override
    public void onIdle() {
        bridge.notifyOnIdle();
    }

    @Override
    public void onDownloadStarted() {
        bridge.notifyOnDownloadStarted();
    }

    @Override
    public void onProgressUpdate(int percent) {
        // Only the SDK progress percent is real. The -1 values fill fields the SDK does not give, and
        // the trailing 2 is fixed for every update.
        bridge.notifyOnProgressUpdate(-1, -1, percent, 2);
    }

    @Override
    public void onDownloadFinished() {
        bridge.notifyOnDownloadFinished(-1, null, null);
    }

    @Override
    public void onDownloadFailed() {
        bridge.notifyOnDownloadFailed(-1, -1, null, null);
    }

    @Override
    public void onInstalled() {
        bridge.notifyOnInstalled(null, null);
    }

    @Override
    public void onPaused(int percent) {
        // The paused progress percent is dropped. Like finish and fail, the bridge gets only -1 and
        // nulls.
        bridge.notifyOnDownloadPause(-1, -1, null, null);
    }
}
