package com.prinolix.heartbeat.common.mvvm.viewmodel;

import android.app.Application;

import app.ui.LazyFactories;

import repository.BaseRepository;

import app.device.DeviceUtils;

import kotlin.Lazy;

import kotlin.Unit;

/**
 * Adds refresh, load-more and a second finish event on top of BaseViewModel. Each event is created
 * lazily on first access.
 */
public class BaseRefreshViewModel<M extends BaseRepository, T> extends BaseViewModel<M> {

    public final Lazy refreshEvent;
    public final Lazy loadMoreEvent;

    public final Lazy refreshFinishEvent;

    public BaseRefreshViewModel(Application application, M model) {
        super(application, model);
        refreshEvent = DeviceUtils.createLazy(LazyFactories.refreshEventFactory);
        loadMoreEvent = DeviceUtils.createLazy(LazyFactories.loadMoreEventFactory);
        refreshFinishEvent = DeviceUtils.createLazy(LazyFactories.refreshFinishEventFactory);
    }

    public final SingleLiveEvent getLoadMoreEvent() {
        return (SingleLiveEvent) loadMoreEvent.getValue();
    }

    public final SingleLiveEvent getRefreshEvent() {
        return (SingleLiveEvent) refreshEvent.getValue();
    }

    /**
     * postValue allows calls from any thread. Unit carries no data, so observers treat the
     * post only as a signal.
     */
    public void triggerLoadMore() {
        getLoadMoreEvent().postValue(Unit.INSTANCE);
    }

    /**
     * This uses refreshFinishEvent, not the inherited finishEvent, so observers of one event never see
     * posts to the other.
     */
    public void triggerFinish() {
        ((SingleLiveEvent) refreshFinishEvent.getValue()).postValue(Unit.INSTANCE);
    }

}
