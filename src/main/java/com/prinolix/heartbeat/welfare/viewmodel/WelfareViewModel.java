/*
 * Loads the welfare configuration for this screen. loadWelfareConfig calls the repository's lazily
 * obtained service with repository.getParams(null) and applies two SchedulerTransformer stages. It
 * reports the subscribe, success, failure and final stages back to this ViewModel through numbered
 * WelfareConsumer and WelfareFinally callbacks. The two Lazy fields build their values through
 * WelfareLiveDataInitializers only when they are first read.
 */
package com.prinolix.heartbeat.welfare.viewmodel;

import repository.WelfareRepository;

import android.app.Application;

import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseViewModel;

import service.WelfareConsumer;
import service.WelfareFinally;
import service.WelfareService;

import supplier.WelfareLiveDataInitializers;

import kotlin.LazyKt;

import app.network.SchedulerTransformer;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Lazy;

public final class WelfareViewModel extends BaseViewModel<WelfareRepository> {

    /**
     * The value is built on first access, not when the ViewModel is constructed.
     */
    public final Lazy configData = LazyKt.lazy(WelfareLiveDataInitializers.CONFIG_DATA);

    public final Lazy dialogContent = LazyKt.lazy(WelfareLiveDataInitializers.DIALOG_CONTENT);

    public WelfareViewModel(Application application, WelfareRepository model) {
        super(application, model);
    }

    /**
     * 请求福利配置
     */
    public final void loadWelfareConfig() {

        WelfareRepository repository = model;
        // Calling service.getValue() forces the repository's lazy service, and the transformers
        // run in order, stage 0 before stage 1.
        Observable observable = ((WelfareService) repository.service.getValue()).welfareConfig(repository.getParams(null))
                .compose(new SchedulerTransformer(0))
                .compose(new SchedulerTransformer(1));
        // 回调按序号区分：0 订阅时，1 成功，2 失败
        observable.doOnSubscribe(new WelfareConsumer(this, 0))
                .doFinally(new WelfareFinally(this, 1))
                .subscribe(new WelfareConsumer(this, 1), new WelfareConsumer(this, 2));
    }

}
