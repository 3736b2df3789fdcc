/*
 * Holds the four strings of a registration request, all fixed at construction and read back
 * through getters. The three-argument constructor fills userType with "app_user" and leaves every
 * null check to the four-argument one.
 */
package com.prinolix.heartbeat.res.bean;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class AuthRegisterRequest {

    /**
     * The argument order differs from the four-argument form: smsCode comes third here but fourth
     * there. A caller switching between the forms must move it, because both positions take a
     * String and a mix-up still compiles.
     */
    public AuthRegisterRequest(@NonNull String username, @NonNull String password, @NonNull String smsCode) {
        this(username, password, "app_user", smsCode);
    }

    /**
     * Each argument goes through Intrinsics.checkNotNullParameter in declaration order before any field is assigned.
     */
    public AuthRegisterRequest(@NonNull String username, @NonNull String password, @NonNull String userType, @NonNull String smsCode) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(userType, "userType");
        Intrinsics.checkNotNullParameter(smsCode, "smsCode");
        this.username = username;
        this.password = password;
        this.userType = userType;
        this.smsCode = smsCode;
    }

    private final String password;
    private final String smsCode;
    private final String userType;
    private final String username;

    @NonNull
    public final String getPassword() {
        return this.password;
    }

    @NonNull
    public final String getSmsCode() {
        return this.smsCode;
    }

    @NonNull
    public final String getUserType() {
        return this.userType;
    }

    @NonNull
    public final String getUsername() {
        return this.username;
    }

}
