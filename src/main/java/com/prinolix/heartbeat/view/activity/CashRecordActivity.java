/*
 * Refreshable list of CashRecord entries for one book, shown in a vertical RecyclerView inside a
 * SmartRefreshLayout. release creates the adapter and wires up the list. getRefreshHelper pairs
 * that adapter with the refresh layout for the base refresh activity. showContent hands the routed
 * bookId to CashRecordViewModel and then calls triggerFinish. getRefreshHelper needs release to
 * have run first; until then the adapter is null and the call throws.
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
import com.prinolix.heartbeat.mine.databinding.ActivityCashRecordBinding;
import com.prinolix.heartbeat.res.bean.CashRecord;
import com.prinolix.heartbeat.view.adapter.CashRecordAdapter;
import com.prinolix.heartbeat.viewmodel.CashRecordViewModel;
import com.prinolix.heartbeat.viewmodel.MineViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.mmkj.lumao.R;

public final class CashRecordActivity extends BaseRefreshActivity<ActivityCashRecordBinding, CashRecordViewModel, CashRecord> {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Null until release assigns it. While it is null, getRefreshHelper throws
     * UninitializedPropertyAccessException under the name mAdapter.
     */
    public CashRecordAdapter adapter;
    // Filled by CashRecordActivity__TheRouter__Autowired
    public String bookId = "";

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cash_record;
    }

    @Override
    public final Class<CashRecordViewModel> getViewModelClass() {
        return CashRecordViewModel.class;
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
        // The refresh layout, not the RecyclerView, is given as the root view. The Kotlin check
        // throws NullPointerException if the binding field is null.
        SmartRefreshLayout smartRefreshLayout = getBinding().refreshLayout;
        Intrinsics.checkNotNullExpressionValue(smartRefreshLayout, "mBinding.refreshLayout");
        return smartRefreshLayout;
    }

    @Override
    public final ListHolder<CashRecord> getRefreshHelper() {
        SmartRefreshLayout smartRefreshLayout = getBinding().refreshLayout;
        Intrinsics.checkNotNullExpressionValue(smartRefreshLayout, "mBinding.refreshLayout");
        // Each call wraps the refresh layout and whichever adapter is current at that moment in a
        // new ListHolder.
        CashRecordAdapter cashRecordAdapter = this.adapter;
        if (cashRecordAdapter != null) {
            return new ListHolder<>(smartRefreshLayout, cashRecordAdapter);
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }

    @Override
    public final void initData() {
        super.initData();
        ActivityCashRecordBinding binding = getBinding();
        // The back button uses DispatchClickListener with code 8. The other two list screens in
        // this document use the same class with codes 9 and 10.
        binding.ivBack.setOnClickListener(new DispatchClickListener(this, 8));
    }

    @Override
    public final void onViewModelReady() {
    }

    @Override
    public final void showContent() {
        CashRecordViewModel viewModel = getViewModel();
        String bookId = this.bookId;
        // bookId starts as the empty string and stays empty when no router parser supplies a
        // value, so an empty id can reach the view model. Only null makes this check throw.
        Intrinsics.checkNotNullParameter(bookId, "bookId");
        viewModel.bookId = bookId;
        // The id is stored on the view model before triggerFinish is called, so it is in place for
        // that call.
        getViewModel().triggerFinish();
    }

    /**
     * Shows the loading page, then attaches a fresh adapter. Each call replaces the adapter, so a
     * ListHolder obtained earlier keeps the old one.
     */
    @Override
    public final void release() {
        showLoadingPage();
        this.adapter = new CashRecordAdapter();
        ActivityCashRecordBinding binding = getBinding();
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView = binding.recycler;
        CashRecordAdapter cashRecordAdapter = this.adapter;
        if (cashRecordAdapter != null) {
            recyclerView.setAdapter(cashRecordAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

}
