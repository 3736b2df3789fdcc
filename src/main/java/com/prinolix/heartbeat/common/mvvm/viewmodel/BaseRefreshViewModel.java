package com.prinolix.heartbeat.common.mvvm.viewmodel;

import android.app.Application;

import app.datepicker.ItemFactory;

import repository.BaseRepository;

import app.device.DeviceUtils;

import lazy.Lazy;

import result.VoidResult;

/**
 * Adds refresh, load-more and a second finish event on top of BaseViewModel. Each event is created
 * lazily on first access.
 */
public class BaseRefreshViewModel<M extends BaseRepository, T> extends BaseViewModel<M> {

    public final Lazy refreshEvent;
    public final Lazy loadMoreEvent;

    public final Lazy finishEvent2;

    public BaseRefreshViewModel(Application application, M model) {
        super(application, model);
        refreshEvent = DeviceUtils.createLazy(ItemFactory.refreshEventFactory);
        loadMoreEvent = DeviceUtils.createLazy(ItemFactory.loadMoreEventFactory);
        finishEvent2 = DeviceUtils.createLazy(ItemFactory.refreshFinishEventFactory);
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
        SingleLiveEvent liveData = (SingleLiveEvent) getLoadMoreEvent();
        ((SingleLiveEvent) liveData).postValue(VoidResult.instance);
    }

    /**
     * This uses finishEvent2, not the inherited finishEvent, so observers of one event never see
     * posts to the other.
     */
    public void triggerFinish() {
        ((SingleLiveEvent) finishEvent2.getValue()).postValue(VoidResult.instance);
    }

}
