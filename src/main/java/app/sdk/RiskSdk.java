package app.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Entry of the TuringFD risk SDK, started by App.initTuringFd. In this plain form it checks the
 * config, takes the provider's items once and marks itself launched; it reports nothing yet.
 */
public final class RiskSdk {
    /** validate: no context. */
    public static final int ERROR_NO_CONTEXT = -10001;

    public static volatile RiskConfig config;
    public static final AtomicBoolean initializing = new AtomicBoolean(false);
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final Object lock = new Object();
    /** Items handed over by the config's provider at launch. */
    public static final ArrayList<Object> items = new ArrayList<>();

    private RiskSdk() {
    }

    public static int validate(RiskConfig riskConfig) {
        return riskConfig.context == null ? ERROR_NO_CONTEXT : 0;
    }

    public static int prepare(RiskConfig riskConfig) {
        SdkLog.setLevel(riskConfig.logLevel);
        return 0;
    }

    public static void launch(RiskConfig riskConfig) {
        items.clear();
        if (riskConfig.provider != null) {
            items.addAll(riskConfig.provider.a());
        }
        Log.i("TuringFdJava", "launched, channel " + riskConfig.channel + ", items " + items.size());
    }
}
