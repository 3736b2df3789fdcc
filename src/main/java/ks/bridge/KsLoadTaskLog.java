/*
 * Static-only helper that writes one info line under tag TMe with the task name appended; the
 * private constructor keeps it from being instantiated.
 */
package ks.bridge;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;

/**
 * Logs that one of the Kuaishou adapter's load tasks (DispatchTask kinds 3 to 8) has run.
 */
public final class KsLoadTaskLog {
    private KsLoadTaskLog() {
    }

    public static void onTaskDone(Context context, String taskName) {
        MediationApiLog.i("TMe", "ks load task done: " + taskName);
    }
}
