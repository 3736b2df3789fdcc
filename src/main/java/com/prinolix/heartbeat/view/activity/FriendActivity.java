/*
 * Invite screen. release builds a FriendAdapter in a vertical RecyclerView with nested scrolling
 * off, and getRefreshHelper pairs that adapter with the refresh layout. onViewModelReady binds the
 * invite-count LiveData to two labels, while showContent only calls triggerFinish on
 * FriendViewModel. release must run before getRefreshHelper, because the adapter is null until
 * then and that call throws.
 */
package com.prinolix.heartbeat.view.activity;

import minefactory.MineFactoryHelper;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ListHolder;

import kotlin.jvm.internal.Intrinsics;
import com.prinolix.heartbeat.common.mvvm.view.BaseRefreshActivity;
import com.prinolix.heartbeat.common.widget.DispatchClickListener;
import com.prinolix.heartbeat.mine.databinding.ActivityFriendBinding;
import com.prinolix.heartbeat.res.bean.InviteCountBean;
import com.prinolix.heartbeat.res.bean.InviteInfoBean;
import com.prinolix.heartbeat.view.adapter.FriendAdapter;
import com.prinolix.heartbeat.viewmodel.FriendViewModel;
import com.prinolix.heartbeat.viewmodel.MineViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.mmkj.lumao.R;

/**
 * Refreshable list of the user's invitees (InviteInfoBean), under today's and all-time invite counts.
 */
public final class FriendActivity extends BaseRefreshActivity<ActivityFriendBinding, FriendViewModel, InviteInfoBean> {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigned only in release. Until then, getRefreshHelper throws
     * UninitializedPropertyAccessException under the name mAdapter.
     */
    public FriendAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_friend;
    }

    @Override
    public final Class<FriendViewModel> getViewModelClass() {
        return FriendViewModel.class;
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
        // Unlike the other list screens in this document, this one returns the RecyclerView rather
        // than the refresh layout as the root view.
        RecyclerView recyclerView = getBinding().recycler;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recycler");
        return recyclerView;
    }

    @Override
    public final ListHolder<InviteInfoBean> getRefreshHelper() {
        // In this binding the refresh layout is named refresh. The holder pairs it with the
        // adapter that is current when this is called.
        SmartRefreshLayout smartRefreshLayout = getBinding().refresh;
        Intrinsics.checkNotNullExpressionValue(smartRefreshLayout, "mBinding.refresh");
        FriendAdapter friendAdapter = this.adapter;
        if (friendAdapter != null) {
            return new ListHolder<>(smartRefreshLayout, friendAdapter);
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }

    @Override
    public final void initData() {
        super.initData();
        ActivityFriendBinding binding = getBinding();
        // The back button is handled by DispatchClickListener with code 9.
        binding.ivBack.setOnClickListener(new DispatchClickListener(this, 9));
    }

    @Override
    public final void onViewModelReady() {
        ((MutableLiveData<InviteCountBean>) getViewModel().inviteCounts.getValue()).observe(this, counts -> {
            getBinding().toDayInvite.setText("今日邀请：" + counts.getToDayInvite());
            getBinding().allInvite.setText("累计邀请：" + counts.getAllInvite());
        });
    }

    @Override
    public final void showContent() {
        getViewModel().triggerFinish();
    }

    @Override
    public final void release() {
        showLoadingPage();
        this.adapter = new FriendAdapter();
        ActivityFriendBinding binding = getBinding();
        // Nested scrolling is turned off, so this RecyclerView does not join nested scrolling with
        // its parent.
        binding.recycler.setNestedScrollingEnabled(false);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView = binding.recycler;
        FriendAdapter friendAdapter = this.adapter;
        if (friendAdapter != null) {
            recyclerView.setAdapter(friendAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

}
