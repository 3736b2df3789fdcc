/*
 * Eager singleton created when the class loads. Its public context field is null until something
 * assigns it, and it has no synchronization.
 */
package app.context;

import android.content.Context;

/**
 * Holds the application context, set in App.initAdSdks.
 */
public final class ContextHolder {
    private static final ContextHolder INSTANCE = new ContextHolder();

    public Context context;

    private ContextHolder() {
    }

    public static ContextHolder getInstance() {
        return INSTANCE;
    }
}
