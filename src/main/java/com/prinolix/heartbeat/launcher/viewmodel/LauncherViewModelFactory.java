/*
 * Creates LauncherViewModel instances for ViewModelProvider, building a new LauncherModel from the
 * stored Application on every create call and passing both to the view model's constructor.
 */
package com.prinolix.heartbeat.launcher.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import util.LauncherViewModelFactoryLock;

import launchermodel.LauncherModel;

public final class LauncherViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public static volatile LauncherViewModelFactory instance;
    public static final LauncherViewModelFactoryLock lock = new LauncherViewModelFactoryLock();
    public final Application application;

    public LauncherViewModelFactory(Application application) {
        this.application = application;
    }

    @Override // androidx.lifecycle.ViewModelProvider.NewInstanceFactory, androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class modelClass) {
        // Accepts LauncherViewModel and its supertypes, since the check asks whether the requested
        // class can hold a LauncherViewModel; other classes throw IllegalArgumentException with
        // the class name.
        if (!modelClass.isAssignableFrom(LauncherViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
        Application application = this.application;
        LauncherModel launcherModel = new LauncherModel(application);
        return new LauncherViewModel(application, launcherModel);
    }
}
