/*
 * Process-wide factory that builds LoginViewModel instances, each with a new LoginModel, from the
 * Application it was first created with.
 */
package com.prinolix.heartbeat.login.viewmodel;

import storage.StoreCompanion;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import model.LoginModel;

/**
 * 登录viewmodel工厂
 */
public final class LoginViewModelFactory extends ViewModelProvider.NewInstanceFactory {

  /**
   * volatile keeps the unlocked first check from seeing a partly built factory.
   */
  public static volatile LoginViewModelFactory instance = null;

  public final Application application;

  public LoginViewModelFactory(@NonNull Application application) {
    this.application = application;
  }

  /** The shared factory, created on first use (double-checked on the lock). */
  public static LoginViewModelFactory getInstance(@NonNull Application application) {
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          // Only the first call's application is kept; once the instance exists, later arguments
          // are ignored.
          instance = new LoginViewModelFactory(application);
        }
      }
    }
    return instance;
  }

  @NonNull
  @Override
  public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
    // isAssignableFrom accepts LoginViewModel itself or any supertype, such as ViewModel.class,
    // and each call returns a new view model.
    if (modelClass.isAssignableFrom(LoginViewModel.class)) {
      Application application = this.application;
      //noinspection unchecked
      return (T) new LoginViewModel(application, new LoginModel(application));
    }
    throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
  }

  public static final StoreCompanion lock = new StoreCompanion(27, 0);
}
