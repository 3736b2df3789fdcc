/*
 * Only selects WelfareService for the inherited lazy service; headers and bodies come from
 * BaseRepository unchanged.
 */
package repository;

import android.app.Application;

import repository.BaseRepository;

import service.WelfareService;

/**
 * Model of WelfareViewModel (the welfare page repository): its service is WelfareService.
 */
public final class WelfareRepository extends BaseRepository {

    public WelfareRepository(Application application) {
        super(application, WelfareService.class);
    }
}
