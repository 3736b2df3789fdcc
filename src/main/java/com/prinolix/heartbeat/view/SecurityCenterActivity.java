/*
 * Security center menu screen with no view model. It fits the title below the status bar and
 * routes back, log off and change password taps to SecurityCenterClickListener. The listener tells
 * them apart by the index 0, 1 or 2 passed with the activity.
 */
package com.prinolix.heartbeat.view;

import android.view.View;

import com.prinolix.heartbeat.common.mvvm.view.BaseActivity;
import com.prinolix.heartbeat.mine.databinding.ActivitySecurityCenterBinding;
import com.gyf.immersionbar.ImmersionBar;

import net.mmkj.lumao.R;

import app.listeners.SecurityCenterClickListener;

public final class SecurityCenterActivity extends BaseActivity<ActivitySecurityCenterBinding> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_security_center;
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
        ActivitySecurityCenterBinding binding = getBinding();
        // Each view gets its own listener instance, and the number passed alongside the activity
        // selects which action runs.
        binding.backButton.setOnClickListener(new SecurityCenterClickListener(this,0));
        binding.logOffLayout.setOnClickListener(new SecurityCenterClickListener(this,1));
        binding.modifyPasswordLayout.setOnClickListener(new SecurityCenterClickListener(this,2));
    }
}
