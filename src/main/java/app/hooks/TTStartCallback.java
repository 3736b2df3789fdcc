/*
 * Receives the outcome of TTAdSdk.start and only logs it under tag TTAdSdk: success also reports
 * isSdkReady, and failure reports the code and message.
 */
package app.hooks;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Start callback for TTAdSdk.start: logs whether the Pangle SDK is ready.
 */
public final class TTStartCallback implements TTAdSdk.Callback {
    @Override
    public void success() {
        Log.i("TTAdSdk", "start success: " + TTAdSdk.isSdkReady());
    }

    @Override
    public void fail(int code, String msg) {
        Log.e("TTAdSdk", "start fail: " + code + " " + msg);
    }
}
