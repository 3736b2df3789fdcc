/*
 * Writes one info line through MediationApiLog with tag TMe, naming the finished task.
 * AdLoadShowTask passes its own class name after kinds 0, 2 and 4.
 */
package ads.mediation;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;

/**
 * Logs that one of the GDT adapter's load or start tasks has run.
 */
public final class AdActionLogger {
    private AdActionLogger() {
    }

    public static void record(Context context, String taskName) {
        MediationApiLog.i("TMe", "gdt task done: " + taskName);
    }
}
