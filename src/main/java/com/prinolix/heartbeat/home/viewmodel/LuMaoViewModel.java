/*
 * View model for the home screen: the constructor passes the application and the supplied
 * HomeModel up to BaseViewModel, and the class declares no fields or methods of its own.
 */
package com.prinolix.heartbeat.home.viewmodel;

import android.app.Application;

import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseViewModel;

import app.welfare.ComponentFactory;

import supplier.LuMaoLiveDataInitializers;

import homemodel.HomeModel;

import kotlin.LazyKt;

public final class LuMaoViewModel extends BaseViewModel<HomeModel> {
    public LuMaoViewModel(Application application, HomeModel mHomeModel) {
        super(application, mHomeModel);
        LazyKt.lazy(LuMaoLiveDataInitializers.DEFAULT);
        LazyKt.lazy(ComponentFactory.luMaoDataFactory);
    }
}
