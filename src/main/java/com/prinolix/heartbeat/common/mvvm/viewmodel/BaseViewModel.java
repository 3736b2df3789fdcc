/*
 * Base for screen ViewModels that pairs a repository with lazily built LiveData event holders and
 * one CompositeDisposable for its RxJava work. Each event field holds a kotlin Lazy from
 * DeviceUtils.createLazy, and each typed getter casts its value to SingleLiveEvent or
 * MutableLiveData, so a factory yielding another type makes that getter throw ClassCastException.
 * The two request methods call the repository's ApiService, attach subscribe and finally callbacks
 * that are given this ViewModel, and subscribe. Subscriptions handed to accept are released
 * together when onCleared runs, which onDestroy also triggers.
 */
package com.prinolix.heartbeat.common.mvvm.viewmodel;

import android.app.Application;

import callbacks.ErrorCallbacks;
import callbacks.FinallyCallback;
import callbacks.ViewModelCallback;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.ui.LazyFactories;

import app.network.ApiService;
import app.network.SchedulerTransformer;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Lazy;

import app.device.DeviceUtils;

import repository.BaseRepository;

public class BaseViewModel<M extends BaseRepository> extends AndroidViewModel implements DefaultLifecycleObserver, Consumer<Disposable> {

    public final M model;
    /**
     * Collects every Disposable passed to accept; clear disposes the members but leaves the
     * container open for later additions, unlike dispose.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final Lazy dialogEvent;
    public final Lazy emptyEvent;

    public final Lazy errorEvent;
    public final Lazy finishEvent;
    public final Lazy navigateEvent;
    public final Lazy toastEvent;
    public final Lazy loadingEvent;
    public final Lazy infoCache;

    /**
     * Read as a plain MutableLiveData rather than a single event, so a new observer is handed the
     * latest value when it starts observing.
     */
    public final Lazy userLiveData;

    public final Lazy loginLiveData;

    public BaseViewModel(Application application, M model) {
        super(application);
        this.model = model;
        dialogEvent = DeviceUtils.createLazy(LazyFactories.dialogEventFactory);
        emptyEvent = DeviceUtils.createLazy(LazyFactories.emptyEventFactory);
        errorEvent = DeviceUtils.createLazy(LazyFactories.errorEventFactory);
        finishEvent = DeviceUtils.createLazy(LazyFactories.finishEventFactory);
        navigateEvent = DeviceUtils.createLazy(LazyFactories.navigateEventFactory);
        toastEvent = DeviceUtils.createLazy(LazyFactories.toastEventFactory);
        loadingEvent = DeviceUtils.createLazy(LazyFactories.loadingEventFactory);
        // created but not kept
        DeviceUtils.createLazy(LazyFactories.stateLiveDataFactory);
        infoCache = DeviceUtils.createLazy(LazyFactories.infoCacheFactory);
        userLiveData = DeviceUtils.createLazy(LazyFactories.userLiveDataFactory);
        DeviceUtils.createLazy(LazyFactories.statusEventFactory);
        DeviceUtils.createLazy(LazyFactories.actionEventFactory);
        DeviceUtils.createLazy(LazyFactories.resultEventFactory);
        loginLiveData = DeviceUtils.createLazy(LazyFactories.loginLiveDataFactory);
    }

    public final SingleLiveEvent getToastEvent() {
        return (SingleLiveEvent) toastEvent.getValue();
    }

    @Override
    public final void accept(Disposable disposable) {
        // A null disposable is rejected with an exception before it can reach the composite.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable, "disposable");
        disposables.add(disposable);
    }

    public final SingleLiveEvent getNavigateEvent() {
        return (SingleLiveEvent) navigateEvent.getValue();
    }

    public final MutableLiveData getUserLiveData() {
        return (MutableLiveData) userLiveData.getValue();
    }

    public final MutableLiveData getLoginLiveData() {
        return (MutableLiveData) loginLiveData.getValue();
    }

    public final SingleLiveEvent getErrorEvent() {
        return (SingleLiveEvent) errorEvent.getValue();
    }

    public final SingleLiveEvent getLoadingEvent() {
        return (SingleLiveEvent) loadingEvent.getValue();
    }

    public final SingleLiveEvent getFinishEvent() {
        return (SingleLiveEvent) finishEvent.getValue();
    }

    public final void requestMyInfo() {
            BaseRepository model = this.model;
            // The ApiService comes from the repository's lazy service field, the request carries
            // the repository's params built from null, and both SchedulerTransformer variants are
            // applied in turn; the check that follows throws if the chain came back null.
            Observable myList = ((ApiService) model.service.getValue()).getUserInfo(model.getParams(null)).compose(new SchedulerTransformer(0)).compose(new SchedulerTransformer(1));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(myList, "mService.myInfo(getParam….schedulersTransformer())");
            // doOnSubscribe passes the upstream Disposable to its callback, doFinally runs after
            // success, error or disposal, and giving subscribe an error consumer keeps a failure
            // from surfacing as OnErrorNotImplementedException.
            myList.doOnSubscribe(new ViewModelCallback(this, 0)).doFinally(new FinallyCallback(this, 1)).subscribe(new ViewModelCallback(this, 1), ErrorCallbacks.infoError);
    }

    public final void requestMyAccount() {
        BaseRepository model = this.model;
        Observable myList = ((ApiService) model.service.getValue()).getAccounts(model.getParams(null)).compose(new SchedulerTransformer(0)).compose(new SchedulerTransformer(1));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(myList, "mService.myAccount(getPa….schedulersTransformer())");
        // Same chain as requestMyInfo, but with its own callbacks and accountError as the error
        // handler.
        myList.doOnSubscribe(new ViewModelCallback(this, 2)).doFinally(new FinallyCallback(this, 0)).subscribe(new ViewModelCallback(this, 3), ErrorCallbacks.accountError);
    }

    /**
     * These lifecycle overrides are final and only forward to the interface defaults, so
     * subclasses cannot hook them.
     */
    @Override
    public final void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    /**
     * Final, so subclasses cannot add teardown here; clearing the composite disposes every tracked
     * subscription so it stops emitting.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onDestroy(owner);
        // Clears subscriptions as soon as the observed owner is destroyed, ahead of the framework
        // clearing the ViewModel; a later framework clear only disposes what was added since.
        onCleared();
    }

}
