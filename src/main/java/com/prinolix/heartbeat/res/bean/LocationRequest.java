package com.prinolix.heartbeat.res.bean;

import com.bumptech.glide.e_2;

/**
 * Coordinates stay strings, unparsed and unchecked; the constructor takes longitude before
 * latitude.
 */
public final class LocationRequest {

    private final String loginLongitude;
    private final String loginLatitude;

    public LocationRequest(String loginLongitude, String loginLatitude) {
        e_2.x(loginLongitude, "loginLongitude");
        e_2.x(loginLatitude, "loginLatitude");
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
