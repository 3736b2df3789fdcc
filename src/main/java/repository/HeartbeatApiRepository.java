/*
 * Binds HeartbeatApi as the module's service and exposes it with that type.
 */
package repository;

import android.app.Application;

import app.network.HeartbeatApi;
import repository.BaseRepository;

/**
 * First layer of the mine-area repository: its Retrofit service is HeartbeatApi (withdrawal
 * config, records, invites, password). WithdrawalActivity reads MineViewModel's model as this type.
 */
public class HeartbeatApiRepository extends BaseRepository {

    public HeartbeatApiRepository(Application application) {
        super(application, HeartbeatApi.class);
    }

    public final HeartbeatApi getApi() {
        // The cast holds because the constructor always builds the lazy service from
        // HeartbeatApi.class.
        return (HeartbeatApi) service.getValue();
    }
}
