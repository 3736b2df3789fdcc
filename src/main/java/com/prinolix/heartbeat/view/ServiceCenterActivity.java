/*
 * Service center screen with no view model. It fits the title below the status bar and wires back
 * and the blind date entry to ServiceCenterClickListener, which tells them apart by the index 0 or
 * 1.
 */
package com.prinolix.heartbeat.view;

import android.view.View;

import com.prinolix.heartbeat.common.mvvm.view.BaseActivity;
import com.prinolix.heartbeat.mine.databinding.ActivityServiceCenterBinding;
import com.gyf.immersionbar.ImmersionBar;

import net.mmkj.lumao.R;

import app.listeners.ServiceCenterClickListener;

public final class ServiceCenterActivity extends BaseActivity<ActivityServiceCenterBinding> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_service_center;
    }

    @Override
    public final ImmersionBar createImmersionBar() {
        return super.createImmersionBar().titleBar(getBinding().titleLayout);
    }

    @Override
    public final void release() {

    }

    @Override
    public final View getRootView() {
        return null;
    }

    @Override
    public final void showContent() {

    }

    @Override
    public final void initData() {
        ActivityServiceCenterBinding binding = getBinding();
        // Indices are per listener class: 0 here is the back button, just as on the security
        // center page.
        binding.backButton.setOnClickListener(new ServiceCenterClickListener(this,0));
        binding.blindDateLayout.setOnClickListener(new ServiceCenterClickListener(this,1));
    }
}
