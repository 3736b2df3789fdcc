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

    /** The navigate event under the name the privacy dialog's buttons use; setting it finishes the launcher. */
    public MutableLiveData<Object> getPrivacyDialogState() {
        return getNavigateEvent();
    }
}
