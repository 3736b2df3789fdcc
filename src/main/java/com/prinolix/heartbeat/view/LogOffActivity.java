/*
 * Account log-off screen backed by MineViewModel. The base MVVM activity obtains the view model
 * through getViewModelClass and getViewModelFactory. initData connects the back button and the
 * title view to click listeners. No live data is observed here, so onViewModelReady and
 * showContent do nothing.
 */
package com.prinolix.heartbeat.view;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity;
import com.prinolix.heartbeat.common.widget.DispatchClickListener;
import com.prinolix.heartbeat.mine.databinding.ActivityLogOffBinding;
import com.prinolix.heartbeat.viewmodel.MineViewModel;
import com.prinolix.heartbeat.viewmodel.MineViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import net.mmkj.lumao.R;

import minefactory.MineFactoryHelper;

import app.listeners.LogOffClickListener;

public final class LogOffActivity extends BaseMvvmActivity<ActivityLogOffBinding, MineViewModel> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_log_off;
    }

    @Override
    public final ImmersionBar createImmersionBar() {
        return super.createImmersionBar().titleBar(getBinding().flTitle);
    }

    @Override
    public final View getRootView() {
        return null;
    }

    @Override
    public final void showContent() {

    }

    @Override
    public final Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public final ViewModelProvider.Factory getViewModelFactory() {
        MineFactoryHelper factoryHelper = MineViewModelFactory.factoryHelper;
        Application application = getApplication();
        // The factory comes from MineFactoryHelper.getInstance with the application, the same
        // source the other Mine screens use, so they all construct MineViewModel the same way.
        return factoryHelper.getInstance(application);
    }

    @Override
    public final void onViewModelReady() {

    }
    @Override
    public final void initData() {
        ActivityLogOffBinding binding = getBinding();
        binding.backButton.setOnClickListener(new DispatchClickListener(this,5));
        // The log-off action is bound to the title view, and its listener is built without the
        // activity or the binding.
        binding.toolbarTitle.setOnClickListener(new LogOffClickListener());

    }
}
