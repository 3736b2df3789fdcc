package app.model;

import android.app.Application;

import app.device2.DeviceHeaderBuilder;

/**
 * Model of MainViewModel: only the shared ApiService calls (user info, accounts).
 */
public final class MainModel extends DeviceHeaderBuilder {

    public MainModel(Application application) {
        super(application);
    }
}
