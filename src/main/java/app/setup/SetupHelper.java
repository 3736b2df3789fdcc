/*
 * Stores the application once, for helpers that need it later.
 */
package app.setup;

import android.app.Application;

/**
 * One-time app setup called from App.initAdSdks: keeps the application for later helpers. Calling
 * it again does nothing.
 */
public final class SetupHelper {
    public static Application application;

    private SetupHelper() {
    }

    /**
     * Synchronized so two threads cannot both see null; a null argument leaves the field unset, so
     * a later call can still fill it.
     */
    public static synchronized void init(Application app) {
        if (application == null) {
            application = app;
        }
    }
}
