/*
 * View model used by the register screen that wraps a LoginModel through BaseViewModel and exposes
 * a lazily created login reply.
 */
package com.prinolix.heartbeat.login.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.device.DeviceUtils;
import app.welfare.ComponentFactory;

import kotlin.jvm.internal.Intrinsics;
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseViewModel;

import kotlin.Lazy;

import model.LoginModel;

public final class LoginViewModel extends BaseViewModel<LoginModel> {

    /** The login reply (a MutableLiveData), observed by LoginActivity. */
    public final Lazy loginReply = DeviceUtils.createLazy(ComponentFactory.loginDataFactory);

    public LoginViewModel(@NonNull Application application, LoginModel model) {
        super(application, model);
        // Java checks the argument only after super has already received it.
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
