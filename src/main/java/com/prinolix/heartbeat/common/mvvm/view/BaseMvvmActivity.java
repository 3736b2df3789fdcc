/*
 * Gives each activity a view model from a ViewModelProvider built on the subclass's factory and
 * class, and connects the model's events to handlers. initView creates the model, stores it in
 * mViewModel, registers it as a lifecycle observer, subscribes to the base events in
 * observeViewModel and then calls onViewModelReady. getViewModel throws if it is called before
 * initView has stored the model.
 */
package com.prinolix.heartbeat.common.mvvm.view;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseViewModel;
import com.prinolix.heartbeat.common.mvvm.viewmodel.SingleLiveEvent;

import app.ui.click.ClickHandler;
import app.ui.ActivityObserver;
import app.ui.ObserverWrapper;

public abstract class BaseMvvmActivity<DB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseActivity<DB> {
    public static final int rootId;

    public VM mViewModel;

    static {
        rootId = 0;
    }

    /**
     * Throws UninitializedPropertyAccessException naming mViewModel while the field is still null;
     * the call throws, so the throw null after it is never reached.
     */
    public final VM getViewModel() {
        VM viewModel = this.mViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        return viewModel;
    }

    public abstract Class getViewModelClass();
    public abstract ViewModelProvider.Factory getViewModelFactory();

    public abstract void onViewModelReady();

    @Override
    public final void initView() {
        // ViewModelProvider keeps models in this activity's ViewModelStore, so get returns the
        // same instance for as long as that store lives.
        BaseViewModel viewModel = (BaseViewModel) new ViewModelProvider(this,getViewModelFactory()).get(getViewModelClass());
        // Throws if get returned null, before the field is assigned.
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        mViewModel = (VM) viewModel;
        // The model is passed as a LifecycleObserver, so from here on it receives this activity's
        // lifecycle events.
        getLifecycle().addObserver(getViewModel());

        // The order is view model, then observers, then onViewModelReady. This lets subclasses use
        // getViewModel and rely on the base observers.
        observeViewModel();

        onViewModelReady();
    }

    public void observeViewModel() {
        // Each ActivityObserver gets this activity and a distinct code: 0 loading, 1 dialog, 2
        // error, 3 finish, 4 navigate and 5 toast, one per event it observes.
        getViewModel().getLoadingEvent().observe(this, new ActivityObserver(this, 0));

        ((SingleLiveEvent) getViewModel().dialogEvent.getValue()).observe(this, new ActivityObserver(this, 1));

        ((SingleLiveEvent) getViewModel().emptyEvent.getValue()).observe(this, new ObserverWrapper(new ClickHandler(this, 2), 0));

        getViewModel().getErrorEvent().observe(this, new ActivityObserver(this, 2));

        getViewModel().getFinishEvent().observe(this, new ActivityObserver(this, 3));

        getViewModel().getNavigateEvent().observe(this, new ActivityObserver(this, 4));

        getViewModel().getToastEvent().observe(this, new ActivityObserver(this, 5));
    }


    /**
     * BaseRefreshActivity overrides this to clear its refresh listener after calling
     * super.onDestroy().
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
