package app.hooks;

import android.app.Application;

/**
 * Callback the TuringFD risk SDK is configured with (RiskConfigBuilder.callback); it keeps the
 * application. The plain risk SDK reports nothing to it yet.
 */
public final class TuringCallback {
    public final Application app;

    public TuringCallback(Application app) {
        this.app = app;
    }
}
