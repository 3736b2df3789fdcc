package repository;

import android.app.Application;

import app.device2.DeviceHeaderBuilder;

import service.WelfareService;

/**
 * Model of WelfareViewModel (the welfare page repository): its service is WelfareService.
 */
public final class WelfareRepository extends DeviceHeaderBuilder {

    public WelfareRepository(Application application) {
        super(application, WelfareService.class);
    }
}
