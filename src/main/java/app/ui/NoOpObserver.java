/*
 * Observer that ignores every emission, so observing has no effect.
 */
package app.ui;

import androidx.lifecycle.Observer;

public final class NoOpObserver implements Observer {
    public NoOpObserver() {
    }

    @Override
    public void onChanged(Object obj) {
    }
}
