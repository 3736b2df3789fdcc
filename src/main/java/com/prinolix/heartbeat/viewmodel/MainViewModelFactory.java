/*
 * Factory that builds a MainViewModel, over a new MainModel for the stored Application, whenever
 * MainViewModel is assignable to the requested class. Any other class raises
 * IllegalArgumentException naming that class.
 */
package com.prinolix.heartbeat.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.model.MainModel;

import mainfactory.MainFactoryHelper;

public final class MainViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public static volatile MainViewModelFactory instance;

    public static final MainFactoryHelper helper = new MainFactoryHelper();
    public final Application application;

    public MainViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // A supertype such as BaseViewModel also passes this test and also yields a MainViewModel.
        if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(application, new MainModel(application));

        } else {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
