// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * SDK entry point: init keeps the config, start reports success, getAdManager hands out loaders.
 */
public final class TTAdSdk {
    private static TTAdConfig config;
    private static boolean started;
    private static final TTAdManager manager = new TTAdManager();

    /** Result of {@link #start}. */
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private TTAdSdk() {
    }

    /**
     * Keeps the config, ignores context and always returns true, whereas the real SDK sets itself
     * up here.
     */
    public static boolean init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        return true;
    }

    public static void start(Callback callback) {
        if (config == null) {
            callback.fail(4000, "TTAdSdk.init must be called before start");
            return;
        }
        started = true;
        callback.success();
    }

    public static boolean isSdkReady() {
        return started;
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
