/*
 * Settings screen. release measures the app cache directory and writes a readable size and the
 * installed version name into the binding. initData attaches click listeners to the back button
 * and to the about, account, agreement, privacy and clear-cache rows. The view model is a
 * MineViewModel built from the Application by the shared MineViewModelFactory helper. getRootView
 * returns null, so no root view is handed to the base activity. onViewModelReady and showContent
 * are empty, so this screen loads nothing through the view model itself.
 */
package com.prinolix.heartbeat.view;

import minefactory.MineFactoryHelper;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.device.DeviceUtils;
import app.home.listener.MultiActionClickListener;
import app.listeners.SettingsClickListener;

import kotlin.jvm.internal.Intrinsics;
import com.gyf.immersionbar.ImmersionBar;
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity;
import com.prinolix.heartbeat.mine.databinding.ActivitySettingsBinding;
import com.prinolix.heartbeat.viewmodel.MineViewModel;
import com.prinolix.heartbeat.viewmodel.MineViewModelFactory;

import java.io.File;
import java.math.BigDecimal;

import net.mmkj.lumao.R;

public final class SettingsActivity extends BaseMvvmActivity<ActivitySettingsBinding, MineViewModel> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public final Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public final ViewModelProvider.Factory getViewModelFactory() {
        // Every activity in this document gets its factory from this same static helper. The
        // Kotlin check throws NullPointerException if getApplication() returned null.
        MineFactoryHelper factoryProvider = MineViewModelFactory.factoryHelper;
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        return factoryProvider.getInstance(application);
    }

    @Override
    public final ImmersionBar createImmersionBar() {
        // Asks ImmersionBar to fit the title bar below the status bar, on top of whatever the base
        // activity configured.
        return super.createImmersionBar().titleBar(getBinding().titleBar);
    }

    @Override
    public final View getRootView() {
        return null;
    }

    @Override
    public final void release() {
        String str;
        PackageInfo packageInfo;
        File cacheDir = getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "this@SettingsActivity.cacheDir");
        // Cache size in bytes, shown in the largest unit that keeps the value at least 1
        double d = DeviceUtils.getDirectorySize(cacheDir);
        double d2 = 1024;
        // Each level divides by 1024 and stops at the first quotient below 1, then prints the
        // quotient before it. For 500 bytes, d3 is about 0.49, which gives "500.0Byte"; the ".0"
        // appears because a double is concatenated. For 1536 bytes, d3 is 1.5 and d5 is about
        // 0.0015, which gives "1.50KB".
        double d3 = d / d2;
        if (d3 < 1.0d) {
            str = d + "Byte";
        } else {
            double d5 = d3 / d2;
            if (d5 < 1.0d) {
                // Going through Double.toString rounds the double's shortest decimal form.
                // setScale(2, BigDecimal.ROUND_HALF_UP) rounds half-up to two places, so 1.005 becomes "1.01".
                str = new StringBuilder(new BigDecimal(Double.toString(d3)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()).append("KB").toString();
            } else {
                double d7 = d5 / d2;
                if (d7 < 1.0d) {
                    str = new StringBuilder(new BigDecimal(Double.toString(d5)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()).append("MB").toString();
                } else {
                    // For 3,145,728 bytes, d5 is 3 and d7 is below 1, which gives "3.00MB". Only a
                    // quotient still at least 1 after four divisions reaches the TB branch, and
                    // that branch keeps any larger size in TB, even thousands of them.
                    double d9 = d7 / d2;
                    if (d9 < 1.0d) {
                        str = new StringBuilder(new BigDecimal(Double.toString(d7)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()).append("GB").toString();
                    } else {
                        // Unlike the other branches, this one builds the BigDecimal straight from
                        // the double, so rounding works on its exact binary value rather than on
                        // the shortest form from Double.toString.
                        str = new StringBuilder(new BigDecimal(d9).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()).append("TB").toString();
                    }
                }
            }
        }
        getBinding().tvCacheSize.setText(str);
        try {
            // Flag 0 asks for no extra package data, and only versionName is read. If the lookup
            // fails, the stack trace is printed and the version text becomes the empty string.
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }
        String str2 = "";
        if (packageInfo != null) {
            str2 = packageInfo.versionName;
        }
        getBinding().tvVersion.setText(str2);
    }

    @Override
    public final void initData() {
        ActivitySettingsBinding binding = getBinding();
        // Each row gets its own SettingsClickListener built with this activity, and the rows are
        // told apart only by the integers 0 to 4. The clear-cache row instead gets a
        // MultiActionClickListener with code 4 that also receives the binding.
        binding.ivBack.setOnClickListener(new SettingsClickListener(this, 0));
        binding.itemAbout.setOnClickListener(new SettingsClickListener(this, 1));
        binding.itemAccount.setOnClickListener(new SettingsClickListener(this, 2));
        binding.itemAgreement.setOnClickListener(new SettingsClickListener(this, 3));
        binding.itemPrivacy.setOnClickListener(new SettingsClickListener(this, 4));
        binding.itemClearCache.setOnClickListener(new MultiActionClickListener(4, this, binding));
    }

    @Override
    public final void onViewModelReady() {
    }

    @Override
    public final void showContent() {
    }

}
