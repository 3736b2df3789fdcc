/*
 * Refreshable list of WithdrawalRecord entries. release shows the loading page and attaches a new
 * WithdrawalRecordAdapter to a vertical RecyclerView. getRefreshHelper pairs that adapter with the
 * SmartRefreshLayout, which also serves as the root view. showContent only calls triggerFinish on
 * WithdrawalRecordViewModel. release has to run before getRefreshHelper, because the adapter is
 * null until then and that call throws.
 */
package com.prinolix.heartbeat.view.activity;

import minefactory.MineFactoryHelper;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ListHolder;

import kotlin.jvm.internal.Intrinsics;
import com.prinolix.heartbeat.common.mvvm.view.BaseRefreshActivity;
import com.prinolix.heartbeat.common.widget.DispatchClickListener;
import com.prinolix.heartbeat.mine.databinding.ActivityWithdrawalRecordBinding;
import com.prinolix.heartbeat.res.bean.WithdrawalRecord;
import com.prinolix.heartbeat.view.adapter.WithdrawalRecordAdapter;
import com.prinolix.heartbeat.viewmodel.MineViewModelFactory;
import com.prinolix.heartbeat.viewmodel.WithdrawalRecordViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.mmkj.lumao.R;

public final class WithdrawalRecordActivity extends BaseRefreshActivity<ActivityWithdrawalRecordBinding, WithdrawalRecordViewModel, WithdrawalRecord> {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigned in release, which replaces it on every call. While it is null, getRefreshHelper
     * throws under the name mAdapter.
     */
    public WithdrawalRecordAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_withdrawal_record;
    }

    @Override
    public final Class<WithdrawalRecordViewModel> getViewModelClass() {
        return WithdrawalRecordViewModel.class;
    }

    @Override
    public final ViewModelProvider.Factory getViewModelFactory() {
        // The same static MineViewModelFactory helper supplies the factory here as in the other
        // screens. A null Application throws NullPointerException in the Kotlin check.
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
        SmartRefreshLayout smartRefreshLayout = getBinding().refresh;
        Intrinsics.checkNotNullExpressionValue(smartRefreshLayout, "mBinding.refresh");
        return smartRefreshLayout;
    }

    @Override
    public final ListHolder<WithdrawalRecord> getRefreshHelper() {
        SmartRefreshLayout smartRefreshLayout = getBinding().refresh;
        Intrinsics.checkNotNullExpressionValue(smartRefreshLayout, "mBinding.refresh");
        // Each call returns a new ListHolder around the adapter that is current at that moment.
        WithdrawalRecordAdapter withdrawalRecordAdapter = this.adapter;
        if (withdrawalRecordAdapter != null) {
            return new ListHolder<>(smartRefreshLayout, withdrawalRecordAdapter);
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }

    @Override
    public final void initData() {
        super.initData();
        ActivityWithdrawalRecordBinding binding = getBinding();
        // The back button is handled by DispatchClickListener with code 10, after the base
        // initData has run.
        binding.ivBack.setOnClickListener(new DispatchClickListener(this, 10));
    }

    @Override
    public final void onViewModelReady() {
    }

    @Override
    public final void showContent() {
        // Unlike CashRecordActivity, this sets nothing on the view model before triggerFinish.
        getViewModel().triggerFinish();
    }

    @Override
    public final void release() {
        // The loading page is shown before the adapter is replaced. A ListHolder obtained
        // earlier keeps the old adapter.
        showLoadingPage();
        this.adapter = new WithdrawalRecordAdapter();
        ActivityWithdrawalRecordBinding binding = getBinding();
        // A new LinearLayoutManager, vertical by default, is set on every call of release.
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView = binding.recycler;
        WithdrawalRecordAdapter withdrawalRecordAdapter = this.adapter;
        if (withdrawalRecordAdapter != null) {
            recyclerView.setAdapter(withdrawalRecordAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

}
