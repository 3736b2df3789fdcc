package com.prinolix.heartbeat.res.bean;

import androidx.annotation.NonNull;

import com.bumptech.glide.e_2;

/**
 * Immutable id and password pair. Both are passed to e_2.x before being stored.
 */
public final class HeatBeatNumberLoginRequest {

    private final String id;
    private final String password;

    public HeatBeatNumberLoginRequest(@NonNull String id, @NonNull String password) {
        e_2.x(id, "id");
        e_2.x(password, "password");
        this.id = id;
        this.password = password;
    }

    @NonNull
    public final String getId() {
        return this.id;
    }

    @NonNull
    public final String getPassword() {
        return this.password;
    }

}
