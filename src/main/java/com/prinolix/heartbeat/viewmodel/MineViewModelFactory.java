/*
 * Builds the Mine view models. create tests the requested class against eight view model classes
 * in a fixed order and constructs the first match with the stored Application and a new MineModel,
 * so no two view models built here share a model. The test is isAssignableFrom, so a supertype
 * also matches, and the first class in the chain that it accepts wins. A class that matches none
 * of the eight raises IllegalArgumentException naming it.
 */
package com.prinolix.heartbeat.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.model.MineModel;

import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseViewModel;

import minefactory.MineFactoryHelper;

public final class MineViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Static helper created in the static block; MineFragment calls its getInstance with its
     * application to obtain a factory.
     */
    public static final MineFactoryHelper factoryHelper;
    public static volatile MineViewModelFactory instance;

    public final Application application;

    public MineViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        Application application = this.application;
        BaseViewModel<?> model;
        // Requesting BaseViewModel matches here because MineViewModel extends it, so the result is
        // a MineViewModel and no later branch is tried.
        if (modelClass.isAssignableFrom(MineViewModel.class)) {
            model = new MineViewModel(application, new MineModel(application));
        }
        else {
            if (modelClass.isAssignableFrom(CashRecordViewModel.class)) {
                model = new CashRecordViewModel(application, new MineModel(application));
            }
            else {
                if (modelClass.isAssignableFrom(WalletPersonViewModel.class)) {
                    model = new WalletPersonViewModel(application, new MineModel(application));
                }
                else {
                    if (modelClass.isAssignableFrom(RecentVisitorsViewModel.class)) {
                        model = new RecentVisitorsViewModel(application, new MineModel(application));
                    }
                    else {
                        if (modelClass.isAssignableFrom(MyConcernedViewModel.class)) {
                            model = new MyConcernedViewModel(application, new MineModel(application));
                        }
                        else {
                            if (modelClass.isAssignableFrom(MyThumbsUpViewModel.class)) {
                                model = new MyThumbsUpViewModel(application, new MineModel(application));
                            }
                            else {
                                if (modelClass.isAssignableFrom(WithdrawalRecordViewModel.class)) {
                                    model = new WithdrawalRecordViewModel(application, new MineModel(application));
                                }
                                else {
                                    // FriendViewModel is the last candidate, and failing this
                                    // check ends the chain with the exception.
                                    if (!modelClass.isAssignableFrom(FriendViewModel.class)) {
                                        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
                                    }
                                    model = new FriendViewModel(application, new MineModel(application));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each branch builds only a class that modelClass was just shown to accept, which is what
        // lets this unchecked cast hold.
        return (T) model;
    }

    static {
        factoryHelper = new MineFactoryHelper();
    }
}
