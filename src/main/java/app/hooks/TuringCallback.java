/*
 * Implements the tracker's report sink: every report, whatever its type, goes to the shared
 * TrackerCore's pending queue, and type 2 is also logged at warn level first.
 */
package app.hooks;

import android.app.Application;
import android.util.Log;

import app.device.TouchReport;
import app.device.TouchReportSender;
import app.device.TrackerCore;

/**
 * Callback the TuringFD risk SDK is configured with (RiskConfigBuilder.callback); it keeps the
 * application. The tracker hands it each finished touch session and page event, which it queues
 * for the next report; gestures with the suspicious-input flags (type 2) are also logged.
 */
public final class TuringCallback implements TouchReportSender {
    public final Application app;

    public TuringCallback(Application app) {
        this.app = app;
    }

    @Override
    public void send(String target, int sessionId, int type, TouchReport report) {
        // flags is read only for type 2, so the null report that comes with type 3 is never
        // dereferenced here.
        if (type == 2) {
            Log.w("TuringFdJava", "suspicious input on " + target + ", flags " + report.flags);
        }
        TrackerCore.pool.acquire().queue(target, sessionId, type, report);
    }
}
