/*
 * Adds only getService, another name for getApi, so both return the same lazily built HeartbeatApi
 * proxy.
 */
package repository;

import android.app.Application;

import app.network.HeartbeatApi;

/**
 * The mine-area repository as MultiActionClickListener reads it (password change, withdrawal):
 * getService() is the same HeartbeatApi as getApi().
 */
public class MineRepository extends HeartbeatApiRepository {

    public MineRepository(Application application) {
        super(application);
    }

    public final HeartbeatApi getService() {
        return getApi();
    }
}
