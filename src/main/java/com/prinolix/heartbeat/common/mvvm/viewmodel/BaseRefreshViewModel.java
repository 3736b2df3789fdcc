package com.prinolix.heartbeat.common.mvvm.viewmodel;

import android.app.Application;

import app.datepicker.ItemFactory;

import app.device2.DeviceHeaderBuilder;

import app.device.DeviceUtils;

import lazy.Lazy;

import result.VoidResult;

/**
 * Adds refresh, load-more and a second finish event on top of BaseViewModel. Each event is created
 * lazily on first access.
 */
public class BaseRefreshViewModel<M extends DeviceHeaderBuilder, T> extends BaseViewModel<M> {

    public final Lazy refreshEvent;
    public final Lazy loadMoreEvent;

    public final Lazy refreshFinishEvent;

    public BaseRefreshViewModel(Application application, M model) {
        super(application, model);
        refreshEvent = DeviceUtils.createLazy(ItemFactory.refreshEventFactory);
        loadMoreEvent = DeviceUtils.createLazy(ItemFactory.loadMoreEventFactory);
        refreshFinishEvent = DeviceUtils.createLazy(ItemFactory.refreshFinishEventFactory);
    }

    public final SingleLiveEvent getLoadMoreEvent() {
        return (SingleLiveEvent) loadMoreEvent.getValue();
    }

    public final SingleLiveEvent getRefreshEvent() {
        return (SingleLiveEvent) refreshEvent.getValue();
    }

    /**
     * postValue allows calls from any thread. VoidResult carries no data, so observers treat the
     * post only as a signal.
     */
    public void triggerLoadMore() {
        getLoadMoreEvent().postValue(VoidResult.instance);
    }

    /**
     * This uses refreshFinishEvent, not the inherited finishEvent, so observers of one event never see
     * posts to the other.
     */
    public void triggerFinish() {
        ((SingleLiveEvent) refreshFinishEvent.getValue()).postValue(VoidResult.instance);
    }

}
