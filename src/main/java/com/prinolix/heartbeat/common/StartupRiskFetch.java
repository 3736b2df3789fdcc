/*
 * Runnable whose only active branch, id 9, checks the risk SDK's initialized flag and, when it is
 * set, makes one blocking fetch bounded by 30 s. It then logs the result's error code, or a
 * timeout when the result is null. Any other id does nothing.
 */
package com.prinolix.heartbeat.common;

import android.util.Log;

import app.device.RiskResult;
import app.sdk.RiskSdk;

/**
 * A lambda told apart by id: 9 = the background task App.initTuringFd
 * starts last: once the risk SDK is up, it fetches the risk data (reporting what the tracker has
 * queued so far) and logs the outcome.
 */
public final class StartupRiskFetch implements Runnable {
    /** How long the start-up fetch is waited for. */
    private static final long FETCH_TIMEOUT_MS = 30000L;

    public final Object owner;
    public final int id;

    public StartupRiskFetch(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void run() {
        if (id == 9) {
            if (!RiskSdk.initialized.get()) {
                Log.i("TuringFdJava", "not initialized, no risk fetch");
                return;
            }
            try {
                RiskResult result = RiskSdk.fetch(false, FETCH_TIMEOUT_MS);
                Log.i("TuringFdJava", result == null ? "risk fetch timed out" : "risk fetch code " + result.errorCode);
            } catch (InterruptedException e) {
                // Re-setting the interrupt flag lets later code on this thread still see the
                // interruption.
                Thread.currentThread().interrupt();
            }
        }
    }
}
