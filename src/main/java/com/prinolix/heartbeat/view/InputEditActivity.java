/*
 * Input editing screen with no view model. It inflates its layout and offsets the title bar for
 * the status bar. In initData it attaches a shared back handler and a completion handler.
 */
package com.prinolix.heartbeat.view;

import android.view.View;

import com.prinolix.heartbeat.common.mvvm.view.BaseActivity;
import com.prinolix.heartbeat.common.widget.DispatchClickListener;
import com.prinolix.heartbeat.mine.databinding.ActivityInputEditBinding;
import com.gyf.immersionbar.ImmersionBar;

import app.home.listener.MultiActionClickListener;

import net.mmkj.lumao.R;

public final class InputEditActivity extends BaseActivity<ActivityInputEditBinding> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_input_edit;
    }
    @Override
    public final ImmersionBar createImmersionBar() {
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
        ActivityInputEditBinding binding = getBinding();
        binding.backButton.setOnClickListener(new DispatchClickListener(this,4));
        // This listener is passed the binding before the activity, the reverse of the customer
        // service page, so the handler can reach this page's views when the button is tapped.
        binding.completeButton.setOnClickListener(new MultiActionClickListener(2,binding,this));
    }
}
