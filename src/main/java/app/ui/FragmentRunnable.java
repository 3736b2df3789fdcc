package app.ui;

import com.bumptech.glide.e_2;
import com.prinolix.heartbeat.common.mvvm.view.BaseFragment;

import navigation.Navigator;

public final class FragmentRunnable implements Runnable {
    public final int type;
    public final BaseFragment fragment;

    public FragmentRunnable(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    /**
     * Both type values do the same thing and show StatusPage on the fragment's stateManager.
     * FragmentObserver posts this with a 300 ms delay.
     */
    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                BaseFragment fragment = this.fragment;
                int i = BaseFragment.DEFAULT_RESULT;
                e_2.x(fragment, "this$0");
                // This relies on stateManager being set; unlike the observers, it has no null
                // branch.
                Navigator stateManager = fragment.stateManager;
                e_2.u(stateManager);
                stateManager.show(StatusPage.class);
                return;
            }
            default: {
                BaseFragment fragment = this.fragment;
                int i = BaseFragment.DEFAULT_RESULT;
                e_2.x(fragment, "this$0");
                Navigator stateManager = fragment.stateManager;
                e_2.u(stateManager);
                stateManager.show(StatusPage.class);
                return;
            }
        }
    }
}
