/*
 * Register screen. Once the view model is ready, it builds the agreement text with two tappable,
 * colored ranges, and initData wires the login and register buttons to RegisterClickListener with
 * indices 0 and 1. The view model comes from the shared LoginViewModelFactory, and the views come
 * from the register binding.
 */
package com.prinolix.heartbeat.login.view.activity;

import android.app.Application;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.login.ui.RegisterAgreementSpan;
import app.login.ui.RegisterClickListener;

import kotlin.jvm.internal.Intrinsics;
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity;
import com.prinolix.heartbeat.login.databinding.ActivityRegisterBinding;
import com.prinolix.heartbeat.login.viewmodel.LoginViewModel;
import com.prinolix.heartbeat.login.viewmodel.LoginViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import net.mmkj.lumao.R;

/**
 * 注册界面
 */
public final class RegisterActivity extends BaseMvvmActivity<ActivityRegisterBinding, LoginViewModel> {

    /**
     * Index 0 is used for the second agreement span and the login button listener; the other span
     * and the register button use 1.
     */
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public final View getRootView() {
        return null;
    }

    @NonNull
    @Override
    public final ImmersionBar createImmersionBar() {
        return super.createImmersionBar().titleBar(getBinding().tvTitle);
    }


    @Override
    public final void onViewModelReady() {
        showLoadingPage();
        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append(getString(R.string.login_privacy));
        // 特殊地方设置点击事件
        RegisterAgreementSpan span2 = new RegisterAgreementSpan(this, 1);
        RegisterAgreementSpan span1 = new RegisterAgreementSpan(this, DEFAULT_INDEX);

        // The ranges are character offsets into login_privacy: 4 to 10 goes to index 1 and 11 to
        // 19 to index 0. The string must be at least 19 characters long, or setSpan throws.
        builder.setSpan(span2, 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(span1, 11, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置高亮颜色
        getBinding().tvAgreementPrivacy.setText(builder);
        // Colors the same two ranges as the click spans, so the tappable parts stand out.
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.privacy_agree)), 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.privacy_agree)), 11, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, clickable spans in a TextView do not receive taps.
        getBinding().tvAgreementPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        // Sets the text again after the color spans and movement method are added, so the view
        // shows the builder with all four spans.
        getBinding().tvAgreementPrivacy.setText(builder);
    }

    @Override
    public final void showContent() {
    }

    @Override
    public final void initData() {
        // 注册点击事件
        getBinding().loginButton.setOnClickListener(new RegisterClickListener(this, DEFAULT_INDEX));
        getBinding().registerButton.setOnClickListener(new RegisterClickListener(this, 1));
    }

    @Override
    public final void release() {
    }

    @NonNull
    @Override
    public final Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    @Override
    public final ViewModelProvider.Factory getViewModelFactory() {
        // The factory is the shared LoginViewModelFactory, built for this activity's Application.
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        return LoginViewModelFactory.getInstance(application);

    }
}
