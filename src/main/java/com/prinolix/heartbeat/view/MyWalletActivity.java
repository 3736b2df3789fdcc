/*
 * Wallet screen that shows three pages of one routed fragment in a ViewPager2 linked to a tab bar.
 * The pages are told apart only by the "type" argument 0, 1 and 2. release builds the pages and
 * attaches the tabs, while initData only wires the back button. MineViewModel is obtained through
 * the shared Mine factory, but nothing is observed.
 */
package com.prinolix.heartbeat.view;

import android.app.Application;
import android.view.View;

import com.prinolix.heartbeat.common.WalletListeners;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity;
import com.prinolix.heartbeat.common.widget.ViewPagerAdapter;
import com.prinolix.heartbeat.common.widget.DispatchClickListener;
import com.prinolix.heartbeat.mine.databinding.ActivityMyWalletBinding;
import com.prinolix.heartbeat.viewmodel.MineViewModel;
import com.prinolix.heartbeat.viewmodel.MineViewModelFactory;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import net.mmkj.lumao.R;

import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import minefactory.MineFactoryHelper;

public final class MyWalletActivity extends BaseMvvmActivity<ActivityMyWalletBinding,MineViewModel> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public final ImmersionBar createImmersionBar() {
        return super.createImmersionBar().titleBar(getBinding().titleLayout);
    }

    @Override
    public final void showContent() {

    }
    @Override
    public final void onViewModelReady() {

    }
    @Override
    public final View getRootView() {
        return null;
    }

    @Override
    public final void release() {
        // Any loading dialog is dismissed before the pages are built.
        showLoadingPage();
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Every page is built from the same route. The type value set with withInt travels with
        // the navigator into the created fragment and is the only difference between the three
        // pages.
        Navigator postcard = TheRouter.build("/module_mine/walletPerson");
        postcard.withInt("type", 0);
        Fragment fragment = postcard.createFragment();
        // checkNotNull throws a NullPointerException if the route yields no fragment, rather than
        // adding null to the list.
        Intrinsics.checkNotNull(fragment);
        fragments.add(fragment);
        Navigator postcard1 = TheRouter.build("/module_mine/walletPerson");
        postcard1.withInt("type", 1);
        Fragment fragment1 = postcard1.createFragment();
        Intrinsics.checkNotNull(fragment1);
        fragments.add(fragment1);
        Navigator postcard2 = TheRouter.build("/module_mine/walletPerson");
        postcard2.withInt("type", 2);
        Fragment fragment2 = postcard2.createFragment();
        Intrinsics.checkNotNull(fragment2);
        fragments.add(fragment2);

        // The list is in type order, so each page index equals its type value.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this,fragments);
        getBinding().userViewPager.setAdapter(viewPagerAdapter);
        // The adapter must be set first, because TabLayoutMediator.attach throws when the pager
        // has no adapter. The two false arguments turn off tab rebuilding on adapter changes and
        // smooth scrolling on tab clicks. WalletListeners(this, 5) configures each tab as it is
        // created.
        new TabLayoutMediator(getBinding().walletTabLayout, getBinding().userViewPager, false,false,new WalletListeners(this,5)).attach();

    }

    @Override
    public final void initData() {
        ActivityMyWalletBinding binding = getBinding();
        binding.backButton.setOnClickListener(new DispatchClickListener(this,7));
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
