package androidx.activity;

import android.util.Log;

import app.sdk.RiskSdk;

/**
 * Merged lambda (R8 class merging), told apart by id: 9 = the background task App.initTuringFd
 * starts last; it logs whether the risk SDK came up (the plain SDK has nothing to report yet).
 */
public final class a_2 implements Runnable {
    public final Object owner;
    public final int id;

    public a_2(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void run() {
        if (id == 9) {
            Log.i("TuringFdJava", "initialized: " + RiskSdk.initialized.get());
        }
    }
}
