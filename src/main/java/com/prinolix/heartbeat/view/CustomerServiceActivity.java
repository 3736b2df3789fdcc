/*
 * Customer service screen with no view model. It inflates its layout and fits the title bar below
 * the status bar. In initData it wires the back button and the customer phone entry to shared
 * click listeners, which carry out the actual actions.
 */
package com.prinolix.heartbeat.view;

import android.view.View;

import com.prinolix.heartbeat.common.mvvm.view.BaseActivity;
import com.prinolix.heartbeat.common.widget.DispatchClickListener;
import com.prinolix.heartbeat.mine.databinding.ActivityCustomerServiceBinding;
import com.gyf.immersionbar.ImmersionBar;

import app.home.listener.MultiActionClickListener;

import net.mmkj.lumao.R;

public final class CustomerServiceActivity extends BaseActivity<ActivityCustomerServiceBinding> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_customer_service;
    }

    @Override
    public final ImmersionBar createImmersionBar() {
        // ImmersionBar's titleBar pads flTitle so the title sits below the status bar instead of
        // under it.
        return super.createImmersionBar().titleBar(getBinding().flTitle);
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
        ActivityCustomerServiceBinding binding = getBinding();
        binding.backButton.setOnClickListener(new DispatchClickListener(this,3));
        // The listener receives both the activity and the binding, which gives its handler access
        // to this page's views.
        binding.customerMobile.setOnClickListener(new MultiActionClickListener(1,this,binding));
    }

}
