/*
 * Snapshot of a RiskConfigBuilder: the constructor copies its five values once, and three more
 * values are fixed the same for every config.
 */
package app.sdk;

import android.content.Context;
import android.util.Log;

import com.prinolix.heartbeat.common.WalletListeners;
import app.network.LogcatLogger;

import app.hooks.TuringCallback;

/**
 * Configuration of the TuringFD risk SDK, copied once from a RiskConfigBuilder.
 */
public final class RiskConfig {
    public final Context context;
    public final LogcatLogger stateListener;
    public final int channel;
    public final TuringCallback callback;
    public final WalletListeners provider;
    /** No address is set here: the tracker reports to the endpoint its TrackerConfig names. */
    public final String serverUrl = "";
    public final boolean extended = false;
    /**
     * RiskSdk.prepare applies this level through SdkLog.setLevel.
     */
    public final int logLevel = Log.INFO;

    /**
     * Later changes to the builder do not reach this config.
     */
    public RiskConfig(RiskConfigBuilder builder) {
        this.context = builder.context;
        this.stateListener = builder.stateListener;
        this.channel = builder.channel;
        this.callback = builder.callback;
        this.provider = builder.provider;
    }
}
