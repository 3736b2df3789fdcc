/*
 * Switches a BaseFragment's state page later, once this runnable is posted to a Handler. The type
 * picks which StatusPage the fragment's stateManager shows when it runs.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import com.prinolix.heartbeat.common.mvvm.view.BaseFragment;

import viewstate.StateLayoutManager;

public final class FragmentRunnable implements Runnable {
    public final int type;
    public final BaseFragment fragment;

    public FragmentRunnable(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    /**
     * Type 0 (showStatus's timeout) shows the empty page on the fragment's stateManager, type 1
     * the loading page. FragmentObserver posts type 1 with a 300 ms delay.
     */
    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                BaseFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                StateLayoutManager stateManager = fragment.stateManager;
                // The observers skip a null stateManager, but here checkNotNull throws, so
                // stateManager must still be set when the runnable fires.
                Intrinsics.checkNotNull(stateManager);
                stateManager.show(new StatusPage(1));
                return;
            }
            // Every type other than 0 ends up here. StatusPage(3) is the only state whose
            // isLoading returns true.
            default: {
                BaseFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                StateLayoutManager stateManager = fragment.stateManager;
                Intrinsics.checkNotNull(stateManager);
                stateManager.show(new StatusPage(3));
                return;
            }
        }
    }
}
