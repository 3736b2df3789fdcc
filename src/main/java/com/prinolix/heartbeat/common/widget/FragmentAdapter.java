/*
 * Supplies a caller-provided list of fragments to a ViewPager, one page per list element, in list
 * order; the list is held by reference.
 */
package com.prinolix.heartbeat.common.widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public final class FragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;

    public FragmentAdapter(FragmentManager fm, List<? extends Fragment> mFragments) {
        // With this behaviour only the visible page's fragment reaches RESUMED, while off-screen
        // pages stay at most STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragments = (List<Fragment>) mFragments;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        // Indexes the held list directly, so a position outside 0..size-1 throws.
        return mFragments.get(i);
    }
}
