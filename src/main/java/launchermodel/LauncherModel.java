package launchermodel;

import android.app.Application;

import app.device2.DeviceHeaderBuilder;

/**
 * Model of the launcher's view model: only the shared ApiService set-up, the launcher calls no
 * endpoint.
 */
public final class LauncherModel extends DeviceHeaderBuilder {

    public LauncherModel(Application application) {
        super(application);
    }
}
