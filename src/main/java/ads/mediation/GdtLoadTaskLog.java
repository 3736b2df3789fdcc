/*
 * Writes one info line through MediationApiLog with tag TMe, naming a finished load task. The
 * context plays no part in the message.
 */
package ads.mediation;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;

/**
 * Logs that one of the GDT adapter's load tasks (DispatchTask kinds 0 to 2) has run.
 */
public final class GdtLoadTaskLog {
    private GdtLoadTaskLog() {
    }

    public static void onTaskDone(Context context, String taskName) {
        MediationApiLog.i("TMe", "gdt load task done: " + taskName);
    }
}
