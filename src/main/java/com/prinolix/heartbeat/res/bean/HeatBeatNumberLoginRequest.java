/*
 * Carries an id and a password as fixed strings that the getters return exactly as they were
 * given.
 */
package com.prinolix.heartbeat.res.bean;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable id and password pair. Both are passed to Intrinsics.checkNotNullParameter before being stored.
 */
public final class HeatBeatNumberLoginRequest {

    private final String id;
    private final String password;

    /**
     * If id is null, the first check throws before password is looked at, and no field is set.
     */
    public HeatBeatNumberLoginRequest(@NonNull String id, @NonNull String password) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(password, "password");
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
