/*
 * Mutable holder filled before a RiskConfig is built: context and state listener come through the
 * constructor, while channel, callback and provider are public fields set afterwards.
 */
package app.sdk;

import android.content.Context;

import com.prinolix.heartbeat.common.WalletListeners;
import app.network.LogcatLogger;

import app.hooks.TuringCallback;

/**
 * Builder for the TuringFD risk SDK's RiskConfig (like app.device.TrackerConfigBuilder for the
 * tracker): application context, state listener, channel, callback and item provider.
 */
public final class RiskConfigBuilder {
    public final Context context;
    public final LogcatLogger stateListener;
    /**
     * Fields left unset stay at 0 or null, and RiskConfig copies them as they are.
     */
    public int channel;
    public TuringCallback callback;
    public WalletListeners provider;

    public RiskConfigBuilder(Context ctx, LogcatLogger stateListener) {
        // Keeps the application context, so the builder never holds on to a passed Activity.
        this.context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        this.stateListener = stateListener;
    }
}
