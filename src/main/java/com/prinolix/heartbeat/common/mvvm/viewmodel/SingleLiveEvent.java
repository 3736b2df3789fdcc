/*
 * LiveData that raises a pending flag before each value change and registers every observer
 * through an ObserverWrapper built from this event and the original observer, giving the wrapper
 * access to the flag.
 */
package com.prinolix.heartbeat.common.mvvm.viewmodel;

import app.callbacks.CallbackLambda;

import app.ui.ObserverWrapper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {

    public final AtomicBoolean pending;

    public SingleLiveEvent() {
        this.pending = new AtomicBoolean(false);
    }

    @Override
    public final void observe(LifecycleOwner owner, Observer observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        super.observe(owner, (Observer) (new ObserverWrapper(new CallbackLambda(0,this,observer), 4)));
    }

    @Override
    public final void setValue(T value) {
        // postValue also lands here on the main thread, so posted values raise the flag too.
        this.pending.set(true);
        super.setValue(value);
    }

}
