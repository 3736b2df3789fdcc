package repository;

import android.app.Application;

import app.device2.DeviceHeaderBuilder;

import kotlin.Lazy;

import service.WelfareService;

/**
 * Model of WelfareViewModel (the welfare page repository): its service is WelfareService.
 */
public final class AdInfoStatus extends DeviceHeaderBuilder {

    /** The same lazy WelfareService as service, under the name WelfareViewModel reads. */
    public final Lazy serviceLazy;

    public AdInfoStatus(Application application) {
        super(application, WelfareService.class);
        serviceLazy = service;
    }
}
