/*
 * Creates LuMaoViewModel instances for ViewModelProvider, pairing the stored Application with a
 * fresh HomeModel built from it on every create call, so each view model gets its own model.
 */
package com.prinolix.heartbeat.home.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import homemodel.HomeModel;

import viewmodelfactory.LuMaoFactoryCompanion;

public final class LuMaoViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public static volatile LuMaoViewModelFactory instance;
    public static final LuMaoFactoryCompanion Companion = new LuMaoFactoryCompanion();
    public final Application application;

    public LuMaoViewModelFactory(Application application) {
        this.application = application;
    }

    @Override // androidx.lifecycle.ViewModelProvider.NewInstanceFactory, androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class modelClass) {
        // The check runs from the requested type toward LuMaoViewModel, so asking for
        // LuMaoViewModel or any supertype of it, such as ViewModel, passes, while any other class
        // throws with its name in the message.
        if (!modelClass.isAssignableFrom(LuMaoViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
        Application application = this.application;
        HomeModel homeModel = new HomeModel(application);
        return new LuMaoViewModel(application, homeModel);
    }
}
