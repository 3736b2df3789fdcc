package service;

import android.app.Application;

import app.callbacks2.HeartbeatApi;
import repository.BaseRepository;

/**
 * First layer of the mine-area repository: its Retrofit service is HeartbeatApi (withdrawal
 * config, records, invites, password). WithdrawalActivity reads MineViewModel's model as this type.
 */
public class MineService extends BaseRepository {

    public MineService(Application application) {
        super(application, HeartbeatApi.class);
    }

    public final HeartbeatApi getApi() {
        return (HeartbeatApi) service.getValue();
    }
}
