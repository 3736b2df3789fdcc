/*
 * Static entry of the risk SDK. validate and prepare check and apply a RiskConfig, launch turns it
 * into a TrackerConfig and starts the single TrackerCore, and fetch submits a RiskFetchTask. fetch
 * then waits on RiskFetchTask.pending until the task's result slot fills or the time runs out.
 */
package app.sdk;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.device.RiskFetchTask;
import app.device.RiskResult;
import app.device.TrackerConfig;
import app.device.TrackerConfigBuilder;
import app.device.TrackerCore;

/**
 * Entry of the TuringFD risk SDK, started by App.initTuringFd: launch starts the device tracker
 * (app.device) with the config's listener, item provider and callback; fetch runs one risk-data
 * request on the tracker's worker thread and waits for its result.
 */
public final class RiskSdk {
    /** validate: no context. */
    public static final int ERROR_NO_CONTEXT = -10001;

    public static volatile RiskConfig config;
    public static final AtomicBoolean initializing = new AtomicBoolean(false);
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final Object lock = new Object();

    private RiskSdk() {
    }

    public static int validate(RiskConfig riskConfig) {
        // Only the context is checked, and 0 means the config passes.
        return riskConfig.context == null ? ERROR_NO_CONTEXT : 0;
    }

    public static int prepare(RiskConfig riskConfig) {
        // Always returns 0 once the log level is set.
        SdkLog.setLevel(riskConfig.logLevel);
        return 0;
    }

    /** Builds the tracker's config from the risk config and starts the tracker with it. */
    public static void launch(RiskConfig riskConfig) {
        TrackerConfigBuilder builder = new TrackerConfigBuilder(riskConfig.context, riskConfig.stateListener);
        // The risk config's provider becomes the source of the window names the tracker follows.
        builder.activityNamesProvider = riskConfig.provider;
        TrackerConfig trackerConfig = new TrackerConfig(builder);
        // With the same Application, a repeated launch only swaps the tracker's config and
        // callback, because start returns early after setting them.
        TrackerCore.pool.acquire().start(trackerConfig, riskConfig.callback);
        Log.i("TuringFdJava", "launched, channel " + riskConfig.channel + ", reporting to " + trackerConfig.endpointUrl);
    }

    /**
     * Submits a risk-data request (or joins the one in flight) and waits up to timeoutMs for its
     * result; null when it has not finished by then.
     */
    public static RiskResult fetch(boolean forceRefresh, long timeoutMs) throws InterruptedException {
        RiskFetchTask task = new RiskFetchTask(forceRefresh);
        task.submit();
        AtomicReference result = task.result;
        // The deadline is measured in wall-clock time, so each wait below gets only the time still
        // left.
        long deadline = System.currentTimeMillis() + timeoutMs;
        synchronized (RiskFetchTask.pending) {
            // The loop rechecks the result after every wake-up, whether a notify or a timeout.
            // With timeoutMs 500 and an early wake at 200 ms, it waits again for about 300 ms. A
            // result that is already set is returned even with timeoutMs 0.
            while (result.get() == null) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    return null;
                }
                RiskFetchTask.pending.wait(left);
            }
        }
        return (RiskResult) result.get();
    }
}
