/*
 * Immutable password-change request holding the old and new password strings; both are
 * null-checked before assignment, and neither is validated or compared with the other here.
 */
package com.prinolix.heartbeat.res.bean;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateRequest {

    private final String oldPassword;
    private final String password;

    public UpdateRequest(String oldPassword, String password) {
        Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        Intrinsics.checkNotNullParameter(password, "password");
        this.oldPassword = oldPassword;
        this.password = password;
    }

    public final String getOldPassword() {
        return oldPassword;
    }

    public final String getPassword() {
        return password;
    }
}
