/*
 * Fragment counterpart of BaseMvvmActivity. When the view is first created, it gets the view model
 * from a ViewModelProvider, stores it, registers it as a lifecycle observer, subscribes to the
 * shared events and then calls the subclass's initView. initContentView also dismisses loading
 * and, when a stateManager exists, posts a FragmentRunnable on mainHandler to run 300 ms later.
 * The navigate event gets a NoOpObserver instead of a FragmentObserver.
 */
package com.prinolix.heartbeat.common.mvvm.view;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseViewModel;
import com.prinolix.heartbeat.common.mvvm.viewmodel.SingleLiveEvent;

import app.ui.click.ClickHandler;
import app.ui.FragmentObserver;
import app.ui.FragmentRunnable;
import app.ui.NoOpObserver;
import app.ui.ObserverWrapper;

public abstract class BaseMvvmFragment<DB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<DB> {
    public static final int rootId;

    public VM mViewModel;

    static {
        rootId = 0;
    }

    /**
     * Throws UninitializedPropertyAccessException naming mViewModel until onFirstViewCreated has
     * set it.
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
    /**
     * Called last by onFirstViewCreated, so subclasses can use getViewModel inside it.
     */
    public abstract void initView();

    @Override
    public final void onFirstViewCreated() {
        // The provider uses this fragment as owner, so this call doesn't share the model with the
        // activity or with sibling fragments.
        BaseViewModel viewModel = (BaseViewModel) new ViewModelProvider(this,getViewModelFactory()).get(getViewModelClass());
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        mViewModel = (VM) viewModel;

        // This is the fragment's own lifecycle, not the lifecycle of its view.
        getLifecycle().addObserver(getViewModel());

        // The observers use this fragment as LifecycleOwner, so they stay registered until the
        // fragment itself is destroyed, not just its view.
        observeViewModel();

        initView();
    }

    @Override
    public final void initContentView() {
        super.initContentView();
        dismissLoading();
        // The runnable, carrying this fragment and code 1, is posted only if stateManager is
        // non-null at this moment, and it runs 300 ms after this call.
        if (stateManager != null) {
            mainHandler.getValue().postDelayed(new FragmentRunnable(this, 1), 300L);
        }
    }


    /**
     * LiveData 数据观察绑定
     */
    public void observeViewModel() {
        // The codes don't match the activity's: toast is 4 here, not 5, because navigate uses no
        // FragmentObserver.
        getViewModel().getLoadingEvent().observe(this,new FragmentObserver(this, 0));

        ((SingleLiveEvent) getViewModel().dialogEvent.getValue()).observe(this,new FragmentObserver(this, 1));

        ((SingleLiveEvent) getViewModel().emptyEvent.getValue()).observe(this,new ObserverWrapper(new ClickHandler(this, 3), 1));

        getViewModel().getErrorEvent().observe(this,new FragmentObserver(this, 2));

        getViewModel().getFinishEvent().observe(this,new FragmentObserver(this, 3));

        // Navigate events still get an observer, but it is a NoOpObserver rather than a
        // FragmentObserver.
        getViewModel().getNavigateEvent().observe(this,new NoOpObserver());

        getViewModel().getToastEvent().observe(this,new FragmentObserver(this, 4));
    }
}
