/*
 * Screen that shows welfare sections and, for a logged-in user, a two-column grid of account
 * entries. It also starts a reward video ad when a section child asks for one. release() sets up
 * both lists with lazily created adapters and chooses between the grid and the login hint.
 * showContent() requests the account (only when LoginState reports logged in) and always the
 * welfare config. initView() observes the view model's config, login and dialog LiveData, and
 * onEvent() reacts to bus codes by toggling the grid, reloading or loading a reward ad.
 */
package com.prinolix.heartbeat.welfare.view.fragment;

import android.view.View;

import com.prinolix.heartbeat.common.WalletListeners;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.LoginState;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmFragment;
import com.prinolix.heartbeat.common.widget.DispatchClickListener;
import com.prinolix.heartbeat.common.widget.GridDividerItemDecoration;
import com.prinolix.heartbeat.res.bean.WelfareConfig;
import com.prinolix.heartbeat.welfare.databinding.FragmentWelfareBinding;
import com.prinolix.heartbeat.welfare.view.adapter.CashAdapter;
import com.prinolix.heartbeat.welfare.view.adapter.WelfareAdapter;
import com.prinolix.heartbeat.welfare.viewmodel.WelfareViewModel;
import com.prinolix.heartbeat.welfare.viewmodel.WelfareViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import events.MessageEvent;

import app.welfare.ComponentFactory;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import listeners.WelfareRewardAdListener;
import app.listeners.WelfareListLambda;
import app.listeners.WelfareRewardLambda;
import app.listeners.WelfareRewardVideoAdListener;

import net.mmkj.lumao.R;

import app.ui.ObserverWrapper;

import app.ui.ValueSupplier;

import kotlin.LazyKt;

/**
 * Description:福利
 */
public final class WelfareFragment extends BaseMvvmFragment<FragmentWelfareBinding, WelfareViewModel> {

  public final static int DEFAULT_CODE = 0;

  public TTRewardVideoAd rewardVideoAd;
  public WelfareRewardAdListener rewardAdListener;
  /**
   * The child carried by the latest 4004 event. It is set before the reward ad load begins.
   */
  public WelfareConfig.Child selectedChild;
  /**
   * Both adapters are created on the first getValue(), so release() and initLazyData() work on the
   * same instances whichever runs first.
   */
  public final Lazy<WelfareAdapter> welfareAdapter = LazyKt.lazy(new ValueSupplier(this, 7));
  public final Lazy<CashAdapter> cashAdapter = LazyKt.lazy(
          (Function0) ComponentFactory.cashFactory);

  @Override
  public void release() {
    ImmersionBar.setTitleBar(hostActivity, new View[]{null == contentBinding ? null : contentBinding.topBar});

    if (null != contentBinding) {

      RecyclerView recyclerView = contentBinding.welfareList;
      recyclerView.setNestedScrollingEnabled(false);
      recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
      recyclerView.setAdapter(welfareAdapter.getValue());

      RecyclerView recyclerView2 = contentBinding.cashList;
      recyclerView2.setNestedScrollingEnabled(false);
      recyclerView2.setLayoutManager(new GridLayoutManager(hostActivity, 2));
      recyclerView2.addItemDecoration(new GridDividerItemDecoration(16, 1));
      recyclerView2.setAdapter(cashAdapter.getValue());

      // The grid and the login hint are exclusive: exactly one is visible, decided by the login
      // state at setup time.
      if (LoginState.isLoggedIn()) {
        recyclerView2.setVisibility(View.VISIBLE);
        contentBinding.loginHint.setVisibility(View.GONE);
      } else {
        recyclerView2.setVisibility(View.GONE);
        contentBinding.loginHint.setVisibility(View.VISIBLE);
      }
    }
  }



  @Override
  public void showContent() {
    // The account request is sent only when logged in, while the welfare config is reloaded in
    // every case.
    if (LoginState.isLoggedIn()) {
      getViewModel().requestMyAccount();
    }
    getViewModel().loadWelfareConfig();
  }

  @Override
  public View getRootView() {
    return null;
  }

  @Override
  public void initLazyData() {
    if (null != contentBinding) {
      contentBinding.actionButton.setOnClickListener(
              new DispatchClickListener(this, 13));
    }
    // getValue() here creates the cash adapter if release() has not yet done so, and the list
    // later reuses that same instance.
    cashAdapter.getValue().setOnItemClickListener(new WalletListeners(this, 7));
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_welfare;
  }

  @Override
  public void initView() {
    ((LiveData) getViewModel().configData.getValue()).observe(this, new ObserverWrapper(
            new WelfareListLambda(this, 0), 12));

    getViewModel().getLoginLiveData().observe(this, new ObserverWrapper(
            new WelfareListLambda(this, 1), 12));

    ((LiveData) getViewModel().dialogContent.getValue()).observe(this, new ObserverWrapper(
            new WelfareRewardLambda(this), 12));
  }

  @Override
  public Class<WelfareViewModel> getViewModelClass() {
    return WelfareViewModel.class;
  }

  @Override
  public ViewModelProvider.Factory getViewModelFactory() {
    return WelfareViewModelFactory.Companion.getInstance(mApplication);
  }

  @Override
  public void onEvent(MessageEvent event) {
    super.onEvent(event);
    // Events that arrive before the first data load are dropped, so no reload or ad load runs
    // against an unprepared screen.
    if (!dataLoaded) {
      return;
    }
    Integer code = null == event ? null : event.code;
    // Codes 4001 and 1001 hide the grid and show the hint. Code 1000 does the reverse and reloads,
    // 4003 only reloads, and 4004 loads a reward ad. A null code or any other code does nothing.
    boolean flag = null != code && (code == 4001 || code == 1001);
    if (flag) {
      if (null != contentBinding) {
        contentBinding.cashList.setVisibility(View.GONE);
        contentBinding.loginHint.setVisibility(View.VISIBLE);
      }
    } else {
      if (null != code && code == 1000) {
        if (null != contentBinding) {
          contentBinding.cashList.setVisibility(View.VISIBLE);
          contentBinding.loginHint.setVisibility(View.GONE);
        }
        // showContent() checks LoginState again, so the account is requested only if the user is
        // logged in at this point.
        showContent();
      } else if (null != code && code == 4003) {
        showContent();
      } else if (null != code && code == 4004) {
        // The cast throws if the data is some other type. Null data ends handling before the
        // loading indicator is shown.
        selectedChild = (WelfareConfig.Child) event.data;
        if (null == selectedChild) {
          return;
        }
        showLoading();
        AdSlot adSlot =
                new AdSlot.Builder().setCodeId("YOUR_CODE_ID").setOrientation(1)
                        .build();

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(hostActivity);
        // The load listener receives this fragment, so load results can reach its fields such as
        // rewardVideoAd.
        TTAdNative.RewardVideoAdListener listener = new WelfareRewardVideoAdListener(this);
        this.rewardAdListener = new WelfareRewardAdListener(this);
        // The load is asynchronous, so this method returns before any ad exists.
        adNative.loadRewardVideoAd(adSlot, listener);
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The stored reward ad, if there is one, destroys its mediation manager when the fragment is
    // destroyed.
    if (null != rewardVideoAd && rewardVideoAd.getMediationManager() != null) {
      rewardVideoAd.getMediationManager().destroy();
    }
  }
}
