package com.prinolix.heartbeat.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.model.MineModel;
import app.welfare.ComponentFactory;

import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Backs MineFragment. Each lazy is evaluated only on first access, not in the constructor.
 */
public final class MineViewModel extends BaseViewModel<MineModel> {

    public final Lazy posterCode;
    public final Lazy withdrawalConfig;
    public final Lazy passwordResult;
    public final Lazy withdrawalDone;
    /** Result of a profile action (true = saved), observed by PersonInfoActivity. */
    public final Lazy actionLazy;

    public MineViewModel(Application application, MineModel model) {
        super(application, model);
        this.posterCode = LazyKt.lazy(ComponentFactory.posterCodeFactory);
        this.withdrawalConfig = LazyKt.lazy(ComponentFactory.withdrawalConfigFactory);
        this.passwordResult = LazyKt.lazy(ComponentFactory.passwordResultFactory);
        this.actionLazy = LazyKt.lazy(ComponentFactory.actionResultFactory);
        this.withdrawalDone = LazyKt.lazy(ComponentFactory.withdrawalDoneFactory);
    }

    /** The profile action result; PersonInfoActivity closes on true. */
    public final MutableLiveData getActionResult() {
        return (MutableLiveData) actionLazy.getValue();
    }

    /**
     * Header of the Mine tab and the profile screen: POST my/info, whose UserResult lands in
     * getUserLiveData(). It is the base class's requestMyInfo.
     */
    public final void loadUserInfo() {
        requestMyInfo();
    }

    /**
     * Balance grid of the Mine tab: POST my/account, whose AccountResult list lands in
     * getLoginLiveData(). It is the base class's requestMyAccount.
     */
    public final void loadCashList() {
        requestMyAccount();
    }
}
