/*
 * Lazily creates the single WelfareViewModelFactory held in its static instance field, and returns
 * that same factory on every later call.
 */
package util;

import android.app.Application;

import com.prinolix.heartbeat.welfare.viewmodel.WelfareViewModelFactory;

/**
 * Companion object of WelfareViewModelFactory: hands out the one shared factory.
 */
public final class WelfareViewModelFactoryCompanion {
    public WelfareViewModelFactoryCompanion() {
    }

    /** Creates the shared factory on first use (double-checked on this companion). */
    public WelfareViewModelFactory getInstance(Application application) {
        if (WelfareViewModelFactory.instance == null) {
            synchronized (this) {
                // The field is re-checked after taking the lock; the application argument is used
                // only by the call that actually creates the factory.
                if (WelfareViewModelFactory.instance == null) {
                    WelfareViewModelFactory.instance = new WelfareViewModelFactory(application);
                }
            }
        }
        return WelfareViewModelFactory.instance;
    }
}
