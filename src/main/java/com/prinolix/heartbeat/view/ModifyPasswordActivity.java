/*
 * Lets the user change the password through MineViewModel, built by the shared Mine factory. Back
 * returns through DispatchClickListener. The result is handled by a ClickHandler bound to this
 * activity, wrapped in ObserverWrapper.
 */
package com.prinolix.heartbeat.view;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity;
import com.prinolix.heartbeat.common.widget.DispatchClickListener;
import com.prinolix.heartbeat.mine.databinding.ActivityModifyPasswordBinding;
import com.prinolix.heartbeat.viewmodel.MineViewModel;
import com.prinolix.heartbeat.viewmodel.MineViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import app.home.listener.MultiActionClickListener;

import app.ui.click.ClickHandler;

import app.ui.ObserverWrapper;

import net.mmkj.lumao.R;

import minefactory.MineFactoryHelper;

/**
 * Password change screen. Submit hands the binding to the shared click listener, and the outcome
 * is observed from passwordResult.
 */
public final class ModifyPasswordActivity extends BaseMvvmActivity<ActivityModifyPasswordBinding,MineViewModel> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    public final ImmersionBar createImmersionBar() {
        // titleBar pads titleLayout so it clears the status bar.
        return super.createImmersionBar().titleBar(getBinding().titleLayout);
    }


    @Override
    public final void showContent() {

    }

    @Override
    public final View getRootView() {
        return null;
    }

    @Override
    public final void initData() {
        ActivityModifyPasswordBinding binding = getBinding();
        binding.backButton.setOnClickListener(new DispatchClickListener(this,6));
        // The submit listener gets the binding first and the activity second, giving it this
        // page's views along with the activity.
        binding.submitButton.setOnClickListener(new MultiActionClickListener(3,binding,this));
    }

    /**
     * The cast relies on passwordResult holding a MutableLiveData. Observation follows this activity's
     * lifecycle.
     */
    @Override
    public final void onViewModelReady() {
        ((MutableLiveData) getViewModel().passwordResult.getValue()).observe(this,new ObserverWrapper(new ClickHandler(this,4),8));
    }

    @Override
    public final Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public final ViewModelProvider.Factory getViewModelFactory() {
        MineFactoryHelper factoryHelper = MineViewModelFactory.factoryHelper;
        Application application = getApplication();
        // The factory comes from MineFactoryHelper.getInstance with the application, as on the
        // other Mine screens.
        return factoryHelper.getInstance(application);
    }
}
