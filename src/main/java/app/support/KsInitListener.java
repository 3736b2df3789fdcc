/*
 * Logs the outcome of KsAdSDK init: success at info level, failure at error level with its code
 * and message.
 */
package app.support;

import android.util.Log;

import com.kwad.sdk.api.KsInitCallback;

/**
 * Init callback for KsAdSDK.init: logs the result.
 */
public final class KsInitListener implements KsInitCallback {
    @Override
    public void onSuccess() {
        Log.i("KsAdSDK", "init success");
    }

    @Override
    public void onFail(int code, String msg) {
        Log.e("KsAdSDK", "init fail: " + code + " " + msg);
    }
}
