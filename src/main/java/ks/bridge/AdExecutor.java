/*
 * A static-only wrapper over one executor. execute queues work without a result, while submit
 * queues work whose Future lets the caller wait for it. Both run on the same thread, in order.
 */
package ks.bridge;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The Kuaishou adapter's own worker: one background thread that runs the work a client-bidding load
 * defers (shows, teardowns, ready checks), in the order it was handed over.
 */
public final class AdExecutor {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        // A daemon thread named ks_adapter, so it never keeps the process from exiting.
        Thread thread = new Thread(r, "ks_adapter");
        thread.setDaemon(true);
        return thread;
    });

    private AdExecutor() {
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public static <T> Future<T> submit(Callable<T> callable) {
        return executor.submit(callable);
    }

    /** Logs that a load task of the adapter has handed its request to the SDK. */
    public static void onTaskFinished(Context context, String taskName) {
        // context is not read; only taskName goes into the log.
        MediationApiLog.i("TMe", "ks task done: " + taskName);
    }
}
