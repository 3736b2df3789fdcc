/*
 * Holds stateless constructor references as Kotlin Function0 values. Each invoke builds a fresh
 * SingleLiveEvent, MutableLiveData or LuMaoCashAdapter, so callers that share a factory never
 * share what it builds.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import com.prinolix.heartbeat.common.mvvm.viewmodel.SingleLiveEvent;
import com.prinolix.heartbeat.home.view.adapter.LuMaoCashAdapter;

import kotlin.jvm.functions.Function0;

/**
 * Factories that the view models and LuMaoIndexFragment wrap in lazies: each call builds a new
 * event, live data or adapter.
 */
public final class LazyFactories {
    /**
     * All the event factories build the same type, SingleLiveEvent<Object>; only the field names
     * tell them apart, so picking the wrong one still compiles and runs.
     */
    public static final Function0<SingleLiveEvent<Object>> dialogEventFactory = SingleLiveEvent::new;
    public static final Function0<SingleLiveEvent<Object>> emptyEventFactory = SingleLiveEvent::new;
    public static final Function0<SingleLiveEvent<Object>> errorEventFactory = SingleLiveEvent::new;
    public static final Function0<SingleLiveEvent<Object>> finishEventFactory = SingleLiveEvent::new;
    public static final Function0<SingleLiveEvent<Object>> navigateEventFactory = SingleLiveEvent::new;
    public static final Function0<SingleLiveEvent<Object>> toastEventFactory = SingleLiveEvent::new;
    public static final Function0<SingleLiveEvent<Object>> loadingEventFactory = SingleLiveEvent::new;
    public static final Function0<SingleLiveEvent<Object>> statusEventFactory = SingleLiveEvent::new;
    public static final Function0<SingleLiveEvent<Object>> actionEventFactory = SingleLiveEvent::new;
    public static final Function0<SingleLiveEvent<Object>> resultEventFactory = SingleLiveEvent::new;
    public static final Function0<SingleLiveEvent<Object>> refreshEventFactory = SingleLiveEvent::new;
    public static final Function0<SingleLiveEvent<Object>> loadMoreEventFactory = SingleLiveEvent::new;
    public static final Function0<SingleLiveEvent<Object>> refreshFinishEventFactory = SingleLiveEvent::new;
    /**
     * MutableLiveData's no-argument constructor sets no value, so getValue returns null until
     * something is set.
     */
    public static final Function0<MutableLiveData<Object>> stateLiveDataFactory = MutableLiveData::new;
    public static final Function0<MutableLiveData<Object>> infoCacheFactory = MutableLiveData::new;
    public static final Function0<MutableLiveData<Object>> userLiveDataFactory = MutableLiveData::new;
    public static final Function0<MutableLiveData<Object>> loginLiveDataFactory = MutableLiveData::new;
    /**
     * Uses LuMaoCashAdapter's no-argument constructor; two invokes give two independent adapters
     * with separate lists.
     */
    public static final Function0<LuMaoCashAdapter> cashAdapterFactory = LuMaoCashAdapter::new;

    private LazyFactories() {
    }
}
