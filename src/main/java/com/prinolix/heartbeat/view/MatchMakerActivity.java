package com.prinolix.heartbeat.view;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity;
import com.prinolix.heartbeat.mine.databinding.ActivityMatchmakerBinding;
import com.prinolix.heartbeat.viewmodel.MineViewModel;
import com.prinolix.heartbeat.viewmodel.MineViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import com.prinolix.heartbeat.res.bean.UserInfo;

import net.mmkj.lumao.R;

import helpers.MatchMakerInfoObserver;

import app.listeners.MatchMakerClickListener;
import app.listeners.MatchMakerPosterCallback;

import app.ui.ObserverWrapper;

import events.MessageEvent;

import minefactory.MineFactoryHelper;

/**
 * Matchmaker screen backed by MineViewModel. It requests the user's info when content is shown and
 * observes two user-related live data sources.
 */
public final class MatchMakerActivity extends BaseMvvmActivity<ActivityMatchmakerBinding,MineViewModel> {
    public static final int DEFAULT_VALUE = 0;

    /**
     * The user drawn on the poster (Kotlin's lateinit in the original): nothing on this page sets
     * it, so MatchMakerPosterCallback fails while it is unset.
     */
    public UserInfo userInfo;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_matchmaker;
    }

    @Override
    public final ImmersionBar createImmersionBar() {
        return super.createImmersionBar().titleBar(getBinding().titleLayout);
    }

    /**
     * Adds nothing beyond the base event handling.
     */
    @Override
    public final void onEvent(MessageEvent event) {
        super.onEvent(event);
    }

    @Override
    public final void showContent() {
        // Each showContent call starts a new request. The result arrives through the live data
        // observed in onViewModelReady.
        getViewModel().requestMyInfo();
    }
    @Override
    public final View getRootView() {
        return null;
    }


    @Override
    public final void initData() {
        ActivityMatchmakerBinding binding = getBinding();
        // Codes 0, 1 and 2 tell the back, copy and WeChat entries apart inside the one listener
        // class.
        binding.backButton.setOnClickListener(new MatchMakerClickListener(this,0));
        binding.copyLayout.setOnClickListener(new MatchMakerClickListener(this,1));
        binding.wechatLayout.setOnClickListener(new MatchMakerClickListener(this,2));
    }

    @Override
    public final void onViewModelReady() {
        // Both observers are tied to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed. The cast on the second source relies on posterCode holding a
        // MutableLiveData.
        getViewModel().getUserLiveData().observe(this,new ObserverWrapper(MatchMakerInfoObserver.instance,7));
        ((MutableLiveData) getViewModel().posterCode.getValue()).observe(this,new ObserverWrapper(new MatchMakerPosterCallback(this),7));
    }

    @Override
    public final Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public final ViewModelProvider.Factory getViewModelFactory() {
        MineFactoryHelper factoryHelper = MineViewModelFactory.factoryHelper;
        Application application = getApplication();
        return factoryHelper.getInstance(application);
    }
}
