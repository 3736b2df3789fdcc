/*
 * Holds one process-wide pool of five worker threads together with a Handler on the main looper,
 * so background work can post results back to the UI thread.
 */
package app.media;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public enum AsyncDispatcher {
    INSTANCE;

    public final ExecutorService executor;
    public final Handler mainHandler;

    AsyncDispatcher() {
        this.executor = Executors.newFixedThreadPool(5);
        this.mainHandler = new Handler(Looper.getMainLooper());
    }
}
