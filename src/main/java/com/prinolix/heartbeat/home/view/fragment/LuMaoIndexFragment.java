/*
 * Drives a home screen that has login and logout panels, a two-column list of account balances, a
 * cat animation, and a reward dialog backed by a rewarded video ad. initView observes the view
 * model's login data and user data, and initLazyData wires the click listeners. release lays out
 * the list, sets the panels and starts the feed countdown; showContent requests account and user
 * info for a logged-in user. Events with code 4001 or 1001 show llLogout; code 1000 shows llLogin
 * and requests the data again. onDestroy cancels the countdown and releases any stored reward ad.
 */
package com.prinolix.heartbeat.home.view.fragment;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;

import com.prinolix.heartbeat.common.WalletListeners;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmFragment;
import com.prinolix.heartbeat.common.widget.BaseDialog;
import com.prinolix.heartbeat.common.widget.GridDividerItemDecoration;
import com.prinolix.heartbeat.common.widget.RewardDialog;
import com.prinolix.heartbeat.home.databinding.FragmentLumaoIndexBinding;
import com.prinolix.heartbeat.home.view.adapter.LuMaoCashAdapter;
import com.prinolix.heartbeat.home.viewmodel.LuMaoViewModel;
import com.prinolix.heartbeat.home.viewmodel.LuMaoViewModelFactory;

import app.device.DeviceUtils;

import events.MessageEvent;

import app.ui.LazyFactories;

import kotlin.Lazy;

import app.home.listener.DataObserver;
import app.home.listener.FeedCountdownTimer;
import app.home.listener.LuMaoNavClickListener;
import app.home.listener.MultiActionClickListener;
import app.home.listener.RewardAdStateListener;
import app.home.listener.LuMaoRewardAgreeListener;
import app.home.listener.RewardVideoLoadListener;

import net.mmkj.lumao.R;

import app.ui.ObserverWrapper;

import viewmodelfactory.LuMaoFactoryCompanion;

public final class LuMaoIndexFragment extends BaseMvvmFragment<FragmentLumaoIndexBinding, LuMaoViewModel> {
    public static final int DEFAULT_VALUE;

    /**
     * Built on the first showRewardDialog call made while logged in, then reused.
     */
    public BaseDialog rewardDialog;

    /**
     * Read by updateCatAnimation: true selects cat_1.json and false selects cat_normal.json.
     */
    public boolean canFeed = false;
    /**
     * Name of the current animation, compared before any switch. Because it starts as cat_normal,
     * a first update with canFeed false loads nothing.
     */
    public String currentAnimation = "cat_normal";
    public int feedCount = 5;
    /**
     * When set, it is released through its mediation manager in onDestroy.
     */
    public TTRewardVideoAd rewardVideoAd;
    public RewardAdStateListener rewardAdListener;

    /**
     * The adapter is created on the first getValue call, and that same instance is used by
     * initLazyData and release.
     */
    public final Lazy cashAdapter = DeviceUtils.createLazy(LazyFactories.cashAdapterFactory);
    public final FeedCountdownTimer countdownTimer = new FeedCountdownTimer(this, 0);

    static {
        DEFAULT_VALUE = 0;
    }


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_lumao_index;
    }
    @Override
    public final View getRootView() {
        return null;
    }

    @Override
    public final Class getViewModelClass() {
        return LuMaoViewModel.class;
    }

    @Override
    public final ViewModelProvider.Factory getViewModelFactory() {
        // The companion object serves as the lock while the factory is created.
        LuMaoFactoryCompanion lock = LuMaoViewModelFactory.Companion;
        Application application = mApplication;
        // Lazily creates the shared factory instance with double-checked locking.
        if (LuMaoViewModelFactory.instance == null) {
            synchronized (lock) {
                if (LuMaoViewModelFactory.instance == null) {
                    LuMaoViewModelFactory.instance = new LuMaoViewModelFactory(application);
                }
            }
        }
        // Every fragment gets the same factory, built with the application of the first caller.
        return LuMaoViewModelFactory.instance;
    }


    @Override
    public final void initView() {
        // Both observers use DataObserver and differ only in the int passed: 0 for login data and
        // 1 for user data.
        getViewModel().getLoginLiveData().observe(this, new ObserverWrapper(new DataObserver(this, 0), 5));
        getViewModel().getUserLiveData().observe(this, new ObserverWrapper(new DataObserver(this, 1), 5));
    }

    @Override
    public final void initLazyData() {
        ((LuMaoCashAdapter) cashAdapter.getValue()).setOnItemClickListener(new WalletListeners(this, 4));
        FragmentLumaoIndexBinding contentBinding = (FragmentLumaoIndexBinding) this.contentBinding;
        // The binding may be null, so the listeners are attached only when it exists.
        if (contentBinding != null) {
            contentBinding.ivUserHead.setOnClickListener(new LuMaoNavClickListener(this, 0));
            contentBinding.llContent.setOnClickListener(new MultiActionClickListener(0, this, contentBinding));
            contentBinding.login.setOnClickListener(new LuMaoNavClickListener(this, 1));
        }
    }

    @Override
    public final void showContent() {
        // Nothing is requested for a logged-out user.
        if(app.common.LoginState.isLoggedIn()){
            getViewModel().requestMyAccount();
            getViewModel().requestMyInfo();
        }
    }

    @Override
    public final void release() {
        FragmentLumaoIndexBinding topBinding = (FragmentLumaoIndexBinding) this.contentBinding;
        // The top container is passed to ImmersionBar as the title bar; when there is no binding,
        // the array holds a single null entry.
        com.gyf.immersionbar.ImmersionBar.setTitleBar(hostActivity, new View[]{topBinding != null ? topBinding.clTop : null});

        // The countdown started here is cancelled in onDestroy.
        countdownTimer.start();
        updateCatAnimation();

        FragmentLumaoIndexBinding contentBinding = (FragmentLumaoIndexBinding) this.contentBinding;
        if (contentBinding != null) {
            RecyclerView recyclerCash = contentBinding.recyclerCash;
            recyclerCash.setNestedScrollingEnabled(false);
            // Two columns, with GridDividerItemDecoration spacing, show the adapter's account
            // rows.
            recyclerCash.setLayoutManager(new GridLayoutManager(hostActivity, 2));
            recyclerCash.addItemDecoration(new GridDividerItemDecoration(16, 1));
            recyclerCash.setAdapter((LuMaoCashAdapter) cashAdapter.getValue());

            // The two panels are always opposite: when logged in, llLogin is shown and llLogout is
            // hidden, and the reverse when logged out.
            if (app.common.LoginState.isLoggedIn()) {
                contentBinding.llLogin.setVisibility(View.VISIBLE);
                contentBinding.llLogout.setVisibility(View.GONE);
            }else{
                contentBinding.llLogin.setVisibility(View.GONE);
                contentBinding.llLogout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onEvent(MessageEvent event) {
        super.onEvent(event);
        // The base class always sees the event, but events arriving before data has loaded change
        // nothing here.
        if (!dataLoaded) return;

        Integer code = event != null ? event.code : null;
        // Null codes and codes other than 4001, 1001 and 1000 are ignored.
        if ((code != null && code == 4001) || (code != null && code == 1001)) {
            FragmentLumaoIndexBinding contentBinding = (FragmentLumaoIndexBinding) this.contentBinding;
            if (contentBinding != null) {
                contentBinding.llLogin.setVisibility(View.GONE);
                contentBinding.llLogout.setVisibility(View.VISIBLE);
            }
        } else if (code != null && code == 1000) {
            FragmentLumaoIndexBinding contentBinding = (FragmentLumaoIndexBinding) this.contentBinding;
            if (contentBinding != null) {
                contentBinding.llLogin.setVisibility(View.VISIBLE);
                contentBinding.llLogout.setVisibility(View.GONE);
            }
            // A 1000 event reruns the account and info requests through showContent, which checks
            // login again.
            showContent();
        }
    }

    // Switches the cat animation only when its state changed.
    public final void updateCatAnimation() {
        FragmentLumaoIndexBinding contentBinding = (FragmentLumaoIndexBinding) this.contentBinding;
        if (contentBinding != null) {
            LottieAnimationView lottieView = contentBinding.hamAnimaImg;
            // For example, canFeed true with currentAnimation cat_normal loads and plays
            // cat_1.json; a second call with canFeed true only keeps the name.
            if (this.canFeed) {
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currentAnimation, "cat1")) {
                    lottieView.setAnimation("cat_1.json");
                    lottieView.playAnimation();
                }
                // The name is stored even when no switch happened, so it matches canFeed after any
                // call that had a binding.
                this.currentAnimation = "cat1";
            } else {
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currentAnimation, "cat_normal")) {
                    lottieView.setAnimation("cat_normal.json");
                    lottieView.playAnimation();
                }
                this.currentAnimation = "cat_normal";
            }
        }
    }

    public final void loadRewardAd() {
        // The loading state is shown before the ad request is built and sent.
        showLoading();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_REWARD_VIDEO_CODE_ID")
                .setOrientation(1)
                .build();

        TTAdNative ttAdManager = TTAdSdk.getAdManager().createAdNative(this.hostActivity);

        RewardVideoLoadListener listener = new RewardVideoLoadListener(this);
        // rewardAdListener is replaced on each load with a new listener for this fragment.
        this.rewardAdListener = new RewardAdStateListener(this);

        ttAdManager.loadRewardVideoAd(adSlot, listener);
    }

    public final void showRewardDialog() {
        // Logged-out users never see the dialog.
        if (app.common.LoginState.isLoggedIn()) {
            if (this.rewardDialog == null) {
                Activity activity = this.hostActivity;

                this.rewardDialog = new RewardDialog.Builder(activity)
                        .setOnItemClickListener(new LuMaoRewardAgreeListener(this))
                        .setContent("领猫粮啦", "最高 10000 猫粮")
                        .create();
            }

            Dialog dialog = this.rewardDialog;

            // show is skipped while the dialog is already showing, so repeated calls open it only
            // once.
            if (dialog != null && !dialog.isShowing()) {
                Dialog dialog2 = this.rewardDialog;
                if (dialog2 != null) {
                    dialog2.show();
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The feed countdown started in release() ends with the fragment.
        countdownTimer.cancel();
        // An ad is released only if one was stored and it has a mediation manager.
        TTRewardVideoAd tTRewardVideoAd = this.rewardVideoAd;
        if (tTRewardVideoAd != null) {
            if (tTRewardVideoAd.getMediationManager() != null) {
                tTRewardVideoAd.getMediationManager().destroy();
            }
        }
    }

}
