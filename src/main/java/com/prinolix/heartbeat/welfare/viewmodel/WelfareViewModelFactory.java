/*
 * Supplies WelfareViewModel instances to ViewModelProvider, each one wired to the Application
 * passed to the constructor. Callers reach the shared instance through getInstance, which hands
 * the work to the Companion object. The instance field is volatile so that the shared reference is
 * visible across threads.
 */
package com.prinolix.heartbeat.welfare.viewmodel;

import repository.WelfareRepository;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import util.WelfareViewModelFactoryCompanion;

public final class WelfareViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * 单例
     */
    public static volatile WelfareViewModelFactory instance;
    public static final WelfareViewModelFactoryCompanion Companion = new WelfareViewModelFactoryCompanion();

    public final Application application;//上下文

    public WelfareViewModelFactory(Application application) {
        this.application = application;
    }

    /** The shared factory, created on first use. */
    public static WelfareViewModelFactory getInstance(Application application) {
        return Companion.getInstance(application);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // This is true when modelClass is WelfareViewModel or one of its supertypes, such as
        // ViewModel. Any other class reaches the exception below.
        if (modelClass.isAssignableFrom(WelfareViewModel.class)) {
            // Each ViewModel gets its own new WelfareRepository, so one model is never shared between
            // two instances.
            return (T) new WelfareViewModel(application, new WelfareRepository(application));//创建福利ViewModel
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
