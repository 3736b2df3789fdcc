/*
 * View model that only passes the application and a MainModel to BaseViewModel and adds no
 * behaviour of its own.
 */
package com.prinolix.heartbeat.viewmodel;

import android.app.Application;

import app.model.MainModel;

import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseViewModel;

public final class MainViewModel extends BaseViewModel<MainModel> {

    public MainViewModel(Application application, MainModel model) {
        super(application, model);
    }

}
