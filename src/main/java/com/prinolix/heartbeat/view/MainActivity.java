package com.prinolix.heartbeat.view;

import android.app.Application;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity;
import com.prinolix.heartbeat.common.widget.FragmentAdapter;
import com.prinolix.heartbeat.common.widget.FragmentTouchListener;
import com.prinolix.heartbeat.common.widget.FragmentTouchListeners;
import com.prinolix.heartbeat.main.databinding.ActivityMainBinding;
import com.prinolix.heartbeat.viewmodel.MainViewModel;
import com.prinolix.heartbeat.viewmodel.MainViewModelFactory;

import mainfactory.MainFactoryHelper;

import java.util.ArrayList;

import net.mmkj.lumao.R;

import app.listeners.MainTabClickListener;

import events.MessageEvent;

import com.therouter.TheRouter;

/**
 * Host screen for the bottom tabs. release builds the home, welfare and mine fragments through
 * TheRouter and places them in a view pager. selectTab keeps the pager page, tab icons and text
 * colours in step with currentTab. Tab clicks wired in initData and event code 4005 both go
 * through selectTab. currentTab survives recreation through the "position" key of the saved state
 * bundle. Every touch is shown to the registered fragment touch listeners before normal dispatch.
 */
public class MainActivity extends BaseMvvmActivity<ActivityMainBinding,MainViewModel> {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Index of the highlighted tab, 0 to 2 in fragment order. It starts at 0 unless restored in
     * onCreate.
     */
    public int currentTab;

    /**
     * Pager pages in tab order, filled by release.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public final Class<MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    public final ViewModelProvider.Factory getViewModelFactory() {
        MainFactoryHelper helper = MainViewModelFactory.helper;
        Application application = getApplication();
        // Double-checked locking on the helper object creates one shared MainViewModelFactory. The
        // second null check stops two threads that both passed the first check from each creating
        // one.
        if (MainViewModelFactory.instance == null) {
            synchronized (helper) {
                if (MainViewModelFactory.instance == null) {
                    MainViewModelFactory.instance = new MainViewModelFactory(application);
                }
            }
        }
        MainViewModelFactory instance = MainViewModelFactory.instance;
        // checkNotNull throws instead of handing a null factory to the view model provider.
        Intrinsics.checkNotNull(instance);
        return instance;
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
        Fragment homeFragment = TheRouter.build("/module_home/luMaoMain").createFragment();
        Intrinsics.checkNotNull(homeFragment);
        fragments.add(homeFragment);
        Fragment welfareFragment = TheRouter.build("/module_welfare/ksContent").createFragment();
        Intrinsics.checkNotNull(welfareFragment);
        fragments.add(welfareFragment);
        Fragment mineFragment = TheRouter.build("/module_mine/mineIndex").createFragment();
        Intrinsics.checkNotNull(mineFragment);
        fragments.add(mineFragment);
        // The offscreen limit equals the page count, 3, so every tab fragment stays alive while
        // switching tabs.
        getBinding().viewPager.setOffscreenPageLimit(fragments.size());
        getBinding().viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // Tab 0 is applied explicitly so the icons and colours get set. When currentTab is already
        // 0, the pager is left where it is.
        selectTab(0);
    }

    @Override
    public final void onEvent(MessageEvent event) {
        super.onEvent(event);
        // Event code 4005 returns to the home tab. Other codes only reach the base handler.
        if(event!=null&&event.code==4005) selectTab(0);
    }

    @Override
    public final void showContent() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // currentTab is restored before super.onCreate, so it is already set when the base class
        // runs its setup.
        if(savedInstanceState != null && savedInstanceState.containsKey("position")){
            currentTab = savedInstanceState.getInt("position");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putInt("position", currentTab);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void initData() {
        getBinding().homeTab.setOnClickListener(new MainTabClickListener(this,0));
        getBinding().xiuxianTab.setOnClickListener(new MainTabClickListener(this,1));
        getBinding().mineTab.setOnClickListener(new MainTabClickListener(this,2));

    }

    public final void selectTab(int tabIndex) {
        // The pager moves only when the index differs from currentTab, and it moves without scroll
        // animation. For example, with currentTab 1, selectTab(2) jumps to page 2, marks the mine
        // icon and text as selected, resets the other two tabs, and sets currentTab to 2.
        if(tabIndex!=currentTab)
            getBinding().viewPager.setCurrentItem(tabIndex, false);

        // An index outside 0 to 2 matches no case, so icons and colours stay as they were while
        // currentTab still takes the new value.
        switch (tabIndex) {
            case 0:
                getBinding().homeIcon.setImageResource(R.drawable.icon_home);
                getBinding().xiuxianIcon.setImageResource(R.drawable.icon_xiuxian_normal);
                getBinding().mineIcon.setImageResource(R.drawable.icon_mine_normal);
                getBinding().homeText.setTextColor(ContextCompat.getColor(this, R.color.tab_selected));
                getBinding().xiuxianText.setTextColor(ContextCompat.getColor(this, R.color.tab_normal));
                getBinding().mineText.setTextColor(ContextCompat.getColor(this, R.color.tab_normal));
                break;
            case 1:
                getBinding().homeIcon.setImageResource(R.drawable.icon_home_normal);
                getBinding().xiuxianIcon.setImageResource(R.drawable.icon_xiuxian);
                getBinding().mineIcon.setImageResource(R.drawable.icon_mine_normal);
                getBinding().homeText.setTextColor(ContextCompat.getColor(this, R.color.tab_normal));
                getBinding().xiuxianText.setTextColor(ContextCompat.getColor(this, R.color.tab_selected));
                getBinding().mineText.setTextColor(ContextCompat.getColor(this, R.color.tab_normal));
                break;
            case 2:
                getBinding().homeIcon.setImageResource(R.drawable.icon_home_normal);
                getBinding().xiuxianIcon.setImageResource(R.drawable.icon_xiuxian_normal);
                getBinding().mineIcon.setImageResource(R.drawable.icon_mine);
                getBinding().homeText.setTextColor(ContextCompat.getColor(this, R.color.tab_normal));
                getBinding().xiuxianText.setTextColor(ContextCompat.getColor(this, R.color.tab_normal));
                getBinding().mineText.setTextColor(ContextCompat.getColor(this, R.color.tab_selected));
                break;
        }
        currentTab = tabIndex;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Each listener sees the event first. The method returns only what
        // super.dispatchTouchEvent gives, so the listeners cannot consume the touch.
        for (FragmentTouchListener listener : FragmentTouchListeners.getFragmentTouchListeners()) {
            listener.onTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }
}
