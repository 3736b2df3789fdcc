/*
 * Immutable pair of login longitude and latitude kept as strings; a null for either makes
 * Intrinsics.checkNotNullParameter throw before anything is stored, but the text is never parsed,
 * so any non-null string is accepted.
 */
package com.prinolix.heartbeat.res.bean;

import kotlin.jvm.internal.Intrinsics;

public final class LocationRequest {

    private final String loginLongitude;
    private final String loginLatitude;

    public LocationRequest(String loginLongitude, String loginLatitude) {
        Intrinsics.checkNotNullParameter(loginLongitude, "loginLongitude");
        Intrinsics.checkNotNullParameter(loginLatitude, "loginLatitude");
        this.loginLongitude = loginLongitude;
        this.loginLatitude = loginLatitude;
    }

    public final String getLoginLatitude() {
        return loginLatitude;
    }

    public final String getLoginLongitude() {
        return loginLongitude;
    }
}
