package homemodel;

import android.app.Application;

import app.device2.DeviceHeaderBuilder;

/**
 * Model of the home page's LuMaoViewModel: only the shared ApiService calls (user info, accounts).
 */
public final class HomeModel extends DeviceHeaderBuilder {

    public HomeModel(Application application) {
        super(application);
    }
}
