/*
 * Withdrawal screen. release sets up three lists: amount options in a three-column grid,
 * providers, and explanation lines. initData attaches click listeners to two of those adapters and
 * to the record, back and withdraw controls. onViewModelReady observes the config, login and
 * withdraw-result LiveData with WithdrawalCallback codes 0, 1 and 2. showContent asks the API for
 * the withdrawal config and then requests the account. initData reads projectAdapter and
 * providerAdapter, so release must run before it or it throws.
 */
package com.prinolix.heartbeat.view.activity;

import callbacks.WithdrawConfigErrorLogger;

import minefactory.MineFactoryHelper;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MineAction;
import app.callbacks.MineConsumer;
import app.home.listener.MultiActionClickListener;
import app.mine.ui.WithdrawalCallback;
import app.mine.ui.WithdrawalClickListener;
import app.mine.ui.WithdrawalItemClickListener;
import app.network.SchedulerTransformer;
import app.ui.ObserverWrapper;

import kotlin.jvm.internal.Intrinsics;
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity;
import com.prinolix.heartbeat.common.widget.GridDividerLeftItemDecoration;
import com.prinolix.heartbeat.mine.databinding.ActivityWithdrawalBinding;
import com.prinolix.heartbeat.view.adapter.ExplainAdapter;
import com.prinolix.heartbeat.view.adapter.ProviderAdapter;
import com.prinolix.heartbeat.view.adapter.WithdrawalProjectAdapter;
import com.prinolix.heartbeat.viewmodel.MineViewModel;
import com.prinolix.heartbeat.viewmodel.MineViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.rxjava3.core.Observable;

import net.mmkj.lumao.R;

import repository.HeartbeatApiRepository;

public final class WithdrawalActivity extends BaseMvvmActivity<ActivityWithdrawalBinding, MineViewModel> {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Each adapter is null until release assigns it. initData and release throw
     * UninitializedPropertyAccessException when an adapter they read is null.
     */
    public WithdrawalProjectAdapter projectAdapter;
    public ProviderAdapter providerAdapter;
    public ExplainAdapter explainAdapter;
    /**
     * Both start as empty strings, and nothing in this class reassigns them.
     */
    public String selectedAmount = "";
    public String selectedProvider = "";

    @Override
    public final int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    public final Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public final ViewModelProvider.Factory getViewModelFactory() {
        MineFactoryHelper factoryProvider = MineViewModelFactory.factoryHelper;
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        return factoryProvider.getInstance(application);
    }

    @Override
    public final ImmersionBar createImmersionBar() {
        return super.createImmersionBar().titleBar(getBinding().titleBar);
    }

    @Override
    public final View getRootView() {
        return null;
    }

    @Override
    public final void onViewModelReady() {
        // The config (withdrawalConfig) and withdraw-result (withdrawalDone) LiveData sit behind getValue(),
        // and the cast assumes a MutableLiveData. A null value throws on observe. Observers are
        // bound to this activity's lifecycle, so they are removed when it is destroyed.
        LiveData configData = (MutableLiveData) getViewModel().withdrawalConfig.getValue();
        configData.observe(this, new ObserverWrapper(new WithdrawalCallback(this, 0), 10));
        // The login LiveData comes from a getter rather than from getValue(), so no cast is
        // applied. All three observers are wrapped in ObserverWrapper with the same second
        // argument, 10.
        LiveData loginData = getViewModel().getLoginLiveData();
        loginData.observe(this, new ObserverWrapper(new WithdrawalCallback(this, 1), 10));
        LiveData resultData = (MutableLiveData) getViewModel().withdrawalDone.getValue();
        resultData.observe(this, new ObserverWrapper(new WithdrawalCallback(this, 2), 10));
    }

    @Override
    public final void initData() {
        WithdrawalProjectAdapter withdrawalProjectAdapter = this.projectAdapter;
        if (withdrawalProjectAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProjectAdapter");
            throw null;
        }
        // Precondition: release must already have created both adapters; otherwise this throws
        // under the name mProjectAdapter or providerAdapter. explainAdapter gets no listener.
        withdrawalProjectAdapter.setOnItemClickListener(new WithdrawalItemClickListener(this, 0));
        ProviderAdapter providerAdapter = this.providerAdapter;
        if (providerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("providerAdapter");
            throw null;
        }
        providerAdapter.setOnItemClickListener(new WithdrawalItemClickListener(this, 1));
        ActivityWithdrawalBinding binding = getBinding();
        // Record and back share WithdrawalClickListener and are told apart by codes 0 and 1. The
        // withdraw button gets MultiActionClickListener with code 5 and the binding.
        binding.tvRecord.setOnClickListener(new WithdrawalClickListener(this, 0));
        binding.ivBack.setOnClickListener(new WithdrawalClickListener(this, 1));
        binding.btnWithdraw.setOnClickListener(new MultiActionClickListener(5, this, binding));
    }

    @Override
    public final void showContent() {
        MineViewModel model = getViewModel();
        // The view model's MineModel is a HeartbeatApiRepository: its API and header map make the
        // request.
        HeartbeatApiRepository repository = model.model;
        // Request the withdrawal configuration, then load the account
        Observable observable = repository.getApi().withdrawalConfig(repository.getParams(null))
                .compose(new SchedulerTransformer(0)).compose(new SchedulerTransformer(1));
        // The Kotlin check throws NullPointerException if the composed observable is null; the
        // message text is only a label.
        Intrinsics.checkNotNullExpressionValue(observable, "mService.withdrawalConfi\u2026.schedulersTransformer())");
        // MineConsumer code 2 runs on subscription. MineAction code 0 runs once the stream ends
        // through completion, error or disposal. Each result goes to MineConsumer code 3 and each
        // error goes to the shared logger consumer.
        observable.doOnSubscribe(new MineConsumer(model, 2)).doFinally(new MineAction(model, 0))
                .subscribe(new MineConsumer(model, 3), WithdrawConfigErrorLogger.ERROR_CONSUMER);
        // This call is made as soon as subscribe returns, not from the config stream's callbacks,
        // so the two requests are not chained.
        getViewModel().requestMyAccount();
    }

    @Override
    public final void release() {
        showLoadingPage();
        this.projectAdapter = new WithdrawalProjectAdapter();
        ActivityWithdrawalBinding binding = getBinding();
        binding.rvProject.setNestedScrollingEnabled(false);
        // The decoration's first argument, 3, matches the span count of the GridLayoutManager set
        // on the next line.
        binding.rvProject.addItemDecoration(new GridDividerLeftItemDecoration(3, 20, 20));
        binding.rvProject.setLayoutManager(new GridLayoutManager(this, 3));
        RecyclerView recyclerView = binding.rvProject;
        WithdrawalProjectAdapter withdrawalProjectAdapter = this.projectAdapter;
        if (withdrawalProjectAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProjectAdapter");
            throw null;
        }
        recyclerView.setAdapter(withdrawalProjectAdapter);
        this.providerAdapter = new ProviderAdapter();
        ActivityWithdrawalBinding binding2 = getBinding();
        // Each list gets nested scrolling off and its own layout manager; the provider and
        // explanation lists are vertical.
        binding2.rvProvider.setNestedScrollingEnabled(false);
        binding2.rvProvider.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView2 = binding2.rvProvider;
        ProviderAdapter providerAdapter = this.providerAdapter;
        if (providerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("providerAdapter");
            throw null;
        }
        recyclerView2.setAdapter(providerAdapter);
        this.explainAdapter = new ExplainAdapter();
        ActivityWithdrawalBinding binding3 = getBinding();
        binding3.rvExplain.setNestedScrollingEnabled(false);
        binding3.rvExplain.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView3 = binding3.rvExplain;
        ExplainAdapter explainAdapter = this.explainAdapter;
        if (explainAdapter != null) {
            recyclerView3.setAdapter(explainAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("explainAdapter");
            throw null;
        }
    }

}
