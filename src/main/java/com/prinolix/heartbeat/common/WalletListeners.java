/*
 * One class serves several callers, chosen by the id given at construction. As a list click
 * listener it opens the cash-record route for a tapped AccountResult, passing its book id. As a
 * tab strategy it labels wallet tabs from a fixed title array. activityNames lists the activities
 * declared by the owner's package, so for that use the owner must be a Context. onClick and
 * onConfigureTab read neither id nor owner, so every instance behaves the same in those roles.
 */
package com.prinolix.heartbeat.common;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.prinolix.heartbeat.res.bean.AccountResult;
import com.therouter.TheRouter;

import java.util.ArrayList;

/**
 * Lambdas told apart by id:
 * 3 = item provider of App's risk-SDK config (the app's activity names);
 * 4, 6, 7 = account-grid item clicks of LuMaoIndexFragment / MineFragment / WelfareFragment: open
 * the cash records of the tapped account book;
 * 5 = MyWalletActivity's tab titles.
 */
public final class WalletListeners implements BaseQuickAdapter.OnItemClickListener, TabLayoutMediator.TabConfigurationStrategy {
    /** Titles of the wallet tabs, in page order (page type 0, 1, 2). */
    private static final String[] WALLET_TABS = {"全部", "收入", "支出"};

    public final Object owner;
    public final int id;

    public WalletListeners(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    /**
     * Id 3: the items given to the risk SDK: the names of the activities the app declares, whose
     * windows the tracker watches (app.device.PipeListCache caches them).
     */
    public ArrayList activityNames() {
        ArrayList names = new ArrayList();
        Context context = (Context) owner;
        try {
            // GET_ACTIVITIES is needed; without it PackageInfo.activities stays null and the list
            // comes back empty.
            ActivityInfo[] activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            if (activities != null) {
                for (ActivityInfo info : activities) {
                    names.add(info.name);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package declares nothing to watch.
        }
        return names;
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        // Items of any other type open nothing, and neither does null, since instanceof is false
        // for null.
        if (item instanceof AccountResult) {
            TheRouter.build("/module_mine/cashRecord")
                    .withString("bookId", ((AccountResult) item).getBook_id())
                    .navigation(view.getContext());
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Positions past the three titles fall back to the number itself, e.g. position 3 shows
        // "3".
        tab.setText(position < WALLET_TABS.length ? WALLET_TABS[position] : String.valueOf(position));
    }
}
