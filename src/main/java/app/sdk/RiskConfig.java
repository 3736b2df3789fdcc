package app.sdk;

import android.content.Context;
import android.util.Log;

import androidx.constraintlayout.core.state.a_2;
import androidx.constraintlayout.core.state.b_2;

import app.hooks.TuringCallback;

/**
 * Configuration of the TuringFD risk SDK, copied once from a RiskConfigBuilder.
 */
public final class RiskConfig {
    public final Context context;
    public final b_2 stateListener;
    public final int channel;
    public final TuringCallback callback;
    public final a_2 provider;
    /** No address is set here: the tracker reports to the endpoint its TrackerConfig names. */
    public final String serverUrl = "";
    public final boolean extended = false;
    public final int logLevel = Log.INFO;

    public RiskConfig(RiskConfigBuilder builder) {
        this.context = builder.context;
        this.stateListener = builder.stateListener;
        this.channel = builder.channel;
        this.callback = builder.callback;
        this.provider = builder.provider;
    }
}
