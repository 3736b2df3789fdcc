package com.prinolix.heartbeat.home.viewmodel;

import android.app.Application;

import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseViewModel;

import app.welfare.ComponentFactory;

import diff.DiffCallbackFactory;

import homemodel.HomeModel;

import lazyinit.Lazies;

/**
 * View model for the home package. The HomeModel is supplied by the caller, in practice
 * LuMaoViewModelFactory.
 */
public final class LuMaoViewModel extends BaseViewModel<HomeModel> {
    public LuMaoViewModel(Application application, HomeModel mHomeModel) {
        super(application, mHomeModel);
        Lazies.lazy(DiffCallbackFactory.DEFAULT);
        Lazies.lazy(ComponentFactory.luMaoDataFactory);
    }
}
