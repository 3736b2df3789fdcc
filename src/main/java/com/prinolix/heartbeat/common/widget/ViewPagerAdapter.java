/*
 * ViewPager2 adapter that serves fragments straight from a list held by reference: position n
 * returns the fragment stored at index n and the page count is the list size. Changes to the list
 * show only once the adapter is notified.
 */
package com.prinolix.heartbeat.common.widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ViewPagerAdapter extends FragmentStateAdapter {
    private final ArrayList<Fragment> fragmentList;

    public ViewPagerAdapter(FragmentActivity activity, ArrayList<Fragment> fragmentList) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(fragmentList, "fragmentList");
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment createFragment(int position) {
        // A position outside the list throws IndexOutOfBoundsException from ArrayList.get.
        Object obj = this.fragmentList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "fragmentList[position]");
        return (Fragment) obj;
    }

    @Override
    public int getItemCount() {
        return this.fragmentList.size();
    }

}
