package com.prinolix.heartbeat.launcher.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseViewModel;

import launchermodel.LauncherModel;

/**
 * View model for the launcher, holding the LauncherModel passed in by its factory.
 */
public final class LauncherViewModel extends BaseViewModel<LauncherModel> {
    public LauncherViewModel(Application application, LauncherModel mLauncherModel) {
        super(application, mLauncherModel);
    }

    /** State of the privacy dialog; the dialog's buttons clear it. */
    private final MutableLiveData<Object> privacyDialogState = new MutableLiveData<>();

    public MutableLiveData<Object> getPrivacyDialogState() {
        return privacyDialogState;
    }
}
