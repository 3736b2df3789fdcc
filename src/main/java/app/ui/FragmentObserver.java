/*
 * Applies observed emissions to a BaseMvvmFragment's loading dialog and state pages, in the same
 * way as the activity observer. The type set at construction picks the reaction. Type 1 hands off
 * to a FragmentRunnable on the fragment's main handler instead of switching pages directly.
 */
package app.ui;

import android.os.Handler;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmFragment;

import viewstate.StateLayoutManager;

public final class FragmentObserver implements Observer {
    public final int type;
    public final BaseMvvmFragment fragment;

    public FragmentObserver(BaseMvvmFragment baseMvvmFragment, int i) {
        this.type = i;
        this.fragment = baseMvvmFragment;
    }

    /**
     * The emitted value is ignored; the type picks the reaction. Type 2 shows the empty page, type
     * 3 the error page, and every type except 0 dismisses loading first.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                BaseMvvmFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Type 0 leaves showing the dialog to the fragment's own showLoading, while the
                // activity observer builds and shows the dialog itself.
                fragment.showLoading();
                return;
            }
            case 1: {
                BaseMvvmFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Loading is dismissed before the post. The stateManager check here does not carry
                // over: FragmentRunnable reads stateManager again when it fires and throws if it
                // was cleared during the 300 ms.
                fragment.dismissLoading();
                // Type 1 shows the loading page only after a 300 ms post on the main handler,
                // while types 2 and 3 show their page at once.
                if (fragment.stateManager != null) {
                    ((Handler) fragment.mainHandler.getValue()).postDelayed(new FragmentRunnable(fragment, 1), 300L);
                    return;
                }
                return;
            }
            case 2: {
                BaseMvvmFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismissLoading();
                StateLayoutManager stateManager = fragment.stateManager;
                if (stateManager != null) {
                    stateManager.show(new StatusPage(1));
                    return;
                }
                return;
            }
            case 3: {
                BaseMvvmFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismissLoading();
                StateLayoutManager stateManager = fragment.stateManager;
                if (stateManager != null) {
                    stateManager.show(new StatusPage(2));
                    return;
                }
                return;
            }
            // Types 4 and above only dismiss loading, because this observer has no finish case.
            default: {
                BaseMvvmFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismissLoading();
                return;
            }
        }
    }
}
