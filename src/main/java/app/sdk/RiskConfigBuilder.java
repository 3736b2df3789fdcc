package app.sdk;

import android.content.Context;

import androidx.constraintlayout.core.state.a_2;
import androidx.constraintlayout.core.state.b_2;

import app.hooks.TuringCallback;

/**
 * Builder for the TuringFD risk SDK's RiskConfig (like app.device.TrackerConfigBuilder for the
 * tracker): application context, state listener, channel, callback and item provider.
 */
public final class RiskConfigBuilder {
    public final Context context;
    public final b_2 stateListener;
    public int channel;
    public TuringCallback callback;
    public a_2 provider;

    public RiskConfigBuilder(Context ctx, b_2 stateListener) {
        // Keeps the application context, so the builder never holds on to a passed Activity.
        this.context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        this.stateListener = stateListener;
    }
}
