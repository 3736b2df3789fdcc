/*
 * Wires the Mine screen to MineViewModel. initView subscribes two MineFragmentHandler instances to
 * the user and login LiveData. initLazyData attaches indexed click listeners to six header views
 * and to the cash adapter, and release sets up the title bar and the cash grid. Once data has
 * loaded, onEvent reacts to message codes by either re-running showContent or resetting the header
 * to its default image and texts. One lazily built MineCashAdapter serves both the click setup and
 * the grid.
 */
package com.prinolix.heartbeat.view.fragment;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import events.MessageEvent;
import app.mine.MineClickListener;
import app.mine.MineFragmentHandler;
import app.ui.ObserverWrapper;
import app.welfare.ComponentFactory;

import app.common.LoginState;
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmFragment;
import com.prinolix.heartbeat.common.widget.GridDividerItemDecoration;
import com.prinolix.heartbeat.mine.databinding.FragmentMineBinding;
import com.prinolix.heartbeat.view.adapter.MineCashAdapter;
import com.prinolix.heartbeat.viewmodel.MineViewModel;
import com.prinolix.heartbeat.viewmodel.MineViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.Lazy;
import kotlin.LazyKt;

import net.mmkj.lumao.R;

/**
 * Profile fragment backed by MineViewModel. It shows the user header and a two-column cash grid,
 * and the grid is visible only while LoginState.isLoggedIn() returns true.
 */
public final class MineFragment extends BaseMvvmFragment<FragmentMineBinding, MineViewModel> {
    public static final int DEFAULT_VALUE;

    /**
     * Built on the first getValue and reused after that, so the item-click listener set in
     * initLazyData and the adapter given to the grid in release are the same MineCashAdapter.
     */
    public final Lazy cashAdapter = LazyKt.lazy(ComponentFactory.mineCashAdapterFactory);

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final View getRootView() {
        return null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public final void initView() {
        // Both observers are bound to this fragment's lifecycle, so they get values only while it
        // is active and are removed when it is destroyed. Handler index 0 serves the user LiveData
        // and index 1 the login LiveData.
        getViewModel().getUserLiveData().observe(this, new ObserverWrapper(new MineFragmentHandler(this, 0), 11));
        getViewModel().getLoginLiveData().observe(this, new ObserverWrapper(new MineFragmentHandler(this, 1), 11));
    }

    /**
     * Header listeners are set only when the binding exists, and each MineClickListener gets its
     * own index from 0 to 5. The cash adapter's item-click listener, index 6, is set after that
     * check, so it is attached even when there is no binding.
     */
    @Override
    public final void initLazyData() {
        FragmentMineBinding fragmentMineBinding = (FragmentMineBinding)this.contentBinding;
        if (fragmentMineBinding != null) {
            MineClickListener listener0 = new MineClickListener(this, 0);
            fragmentMineBinding.itemProfile.setOnClickListener(listener0);
            MineClickListener listener1 = new MineClickListener(this, 1);
            fragmentMineBinding.itemWallet.setOnClickListener(listener1);
            MineClickListener listener2 = new MineClickListener(this, 2);
            fragmentMineBinding.itemVisitors.setOnClickListener(listener2);
            MineClickListener listener3 = new MineClickListener(this, 3);
            fragmentMineBinding.titleBar.setOnClickListener(listener3);
            MineClickListener listener4 = new MineClickListener(this, 4);
            fragmentMineBinding.itemConcerned.setOnClickListener(listener4);
            MineClickListener listener5 = new MineClickListener(this, 5);
            fragmentMineBinding.itemThumbsUp.setOnClickListener(listener5);
        }

        ((MineCashAdapter) this.cashAdapter.getValue()).setOnItemClickListener(new com.prinolix.heartbeat.common.WalletListeners(this, 6));
    }

    /**
     * Sets up the title bar through ImmersionBar.setTitleBar, then configures the cash grid. A null
     * binding gives setTitleBar a one-element array holding null.
     */
    @Override
    public final void release() {
        Activity activity = this.hostActivity;
        View[] array = new View[1];
        FragmentMineBinding fragmentMineBinding = (FragmentMineBinding)this.contentBinding;
        array[0] = (fragmentMineBinding != null)? fragmentMineBinding.titleBar: null;
        ImmersionBar.setTitleBar(activity, array);
        FragmentMineBinding fragmentMineBinding2 = (FragmentMineBinding)this.contentBinding;
        if (fragmentMineBinding2 != null) {
            RecyclerView recyclerView = fragmentMineBinding2.rvCash;
            // Turning nested scrolling off keeps the grid out of a parent's nested scroll.
            recyclerView.setNestedScrollingEnabled(false);
            // Two columns, so 5 cash items fill three rows and the last row holds one item.
            recyclerView.setLayoutManager(new GridLayoutManager(this.hostActivity, 2));
            recyclerView.addItemDecoration(new GridDividerItemDecoration(16, 1));
            recyclerView.setAdapter((MineCashAdapter) this.cashAdapter.getValue());
            // This is only the starting visibility, taken from the login state at setup;
            // showContent and onEvent change it later.
            if (LoginState.isLoggedIn()) {
                recyclerView.setVisibility(View.VISIBLE);
            }
            else {
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Does nothing until dataLoaded is set. Codes 1000 and 1008 re-run showContent. Codes 4001 and
     * 1001 reset the head image, nickname and invite number to fixed values and hide the grid. Any
     * other code, or a null event, does nothing. For example, 1008 fails the first test and goes
     * to showContent, while 4001 passes the first test, fails the second and reaches the reset.
     */
    @Override
    public final void onEvent(final MessageEvent event) {
        super.onEvent(event);
        if (this.dataLoaded) {
            Integer code = null;
            if (event != null) {
                code = event.code;
            }
            if ((code == null || code != 1000) && (code == null || code != 1008)) {
                if ((code == null || code != 4001) && (code == null || code != 1001)) {
                    return;
                }
                final FragmentMineBinding fragmentMineBinding = (FragmentMineBinding)this.contentBinding;
                if (fragmentMineBinding != null) {
                    fragmentMineBinding.ivUserHead.setImageResource(R.drawable.ic_defunct_head);
                    fragmentMineBinding.tvNickName.setText("未登录");
                    fragmentMineBinding.tvInvitedNo.setText("******");
                    fragmentMineBinding.rvCash.setVisibility(View.GONE);
                }
            }
            else {
                this.showContent();
            }
        }
    }

    /**
     * When LoginState.isLoggedIn() holds, the grid is shown and the cash list is loaded. Otherwise the grid is
     * hidden. User info is loaded in both cases.
     */
    @Override
    public final void showContent() {
        if (LoginState.isLoggedIn()) {
            final FragmentMineBinding fragmentMineBinding = (FragmentMineBinding)this.contentBinding;
            View view = null;
            if (fragmentMineBinding != null) {
                view = fragmentMineBinding.rvCash;
            }
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            this.getViewModel().loadCashList();
        }
        else {
            FragmentMineBinding fragmentMineBinding2 = (FragmentMineBinding)this.contentBinding;
            View view = null;
            if (fragmentMineBinding2 != null) {
                view = fragmentMineBinding2.rvCash;
            }
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
        this.getViewModel().loadUserInfo();
    }

    @Override
    public final Class getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public final ViewModelProvider.Factory getViewModelFactory() {
        // The factory comes from MineViewModelFactory's static helper and is built from this
        // fragment's application.
        return MineViewModelFactory.factoryHelper.getInstance(this.mApplication);
    }


}
