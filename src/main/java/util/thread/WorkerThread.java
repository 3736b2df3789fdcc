package util.thread;

import android.content.Context;
import android.os.StrictMode;
import android.util.Log;

import java.util.HashMap;
import java.util.concurrent.ThreadFactory;

import app.device.ConfigStore;

/**
 * Kinds 0 and 1 run the given runnable, and 3 or any other value seeds "801". (Kind 2 ran an
 * ad-request helper that nothing in the app creates; it is left out.)
 */
public final class WorkerThread extends Thread {
    // Selects which task run() performs; the payload type depends on it.
    public final int kind;
    public final Object payload;

    /**
     * Kind 0 casts the factory to NamedThreadFactory, so other factories only suit kind 1, which
     * ignores the payload.
     */
    public WorkerThread(ThreadFactory threadFactory, Runnable runnable, String name, int kind) {
        super(runnable, name);
        this.kind = kind;
        this.payload = threadFactory;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Nice value 9 runs below the default priority of 0.
                android.os.Process.setThreadPriority(9);
                if (((NamedThreadFactory) this.payload).strictMode) {
                    // Any network call on this thread then kills the process.
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    super.run();
                    return;
                } catch (Throwable th) {
                    ErrorLogHolder.reporter.handle(th);
                    return;
                }
            case 1:
                try {
                    super.run();
                    return;
                } catch (Throwable th2) {
                    Log.e("ThreadUtils", "Request threw uncaught throwable", th2);
                    return;
                }
            default:
                // Stores the current time under "801" when no value is stored yet.
                Context context = (Context) this.payload;
                // Stays 0 when the stored value is missing or is not a number, since the parse
                // throws; a stored "0" is also overwritten.
                long j = 0;
                try {
                    j = Long.valueOf(ConfigStore.getString(context, "801"));
                } catch (Throwable th4) {
                }
                if (j == 0) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("801", "" + System.currentTimeMillis());
                    ConfigStore.saveAll(context, hashMap);
                    return;
                }
                return;
        }
    }

    /**
     * Kind 3 falls through to the default branch of run().
     */
    public WorkerThread(Context context) {
        super();
        this.kind = 3;
        this.payload = context;
    }
}
