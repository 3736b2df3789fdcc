package app.ui;

import androidx.lifecycle.Observer;

import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmFragment;

public final class NoOpObserver implements Observer {
    public NoOpObserver() {
    }

    /**
     * Ignores every emitted value; registering it has no visible effect.
     */
    @Override
    public void onChanged(Object obj) {
        int i = BaseMvvmFragment.rootId;
    }
}
