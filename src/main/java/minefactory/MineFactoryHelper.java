/*
 * Returns the one MineViewModelFactory kept in that class's static instance field, creating it
 * with the given application on the first call; later calls ignore their argument and return the
 * stored factory.
 */
package minefactory;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.prinolix.heartbeat.viewmodel.MineViewModelFactory;

/**
 * Companion of MineViewModelFactory (its static factoryHelper): hands every Mine screen the one
 * shared factory, created on first use.
 */
public final class MineFactoryHelper {

    public final ViewModelProvider.Factory getInstance(Application application) {
        // The second null check inside the lock stops two threads that both saw null from each
        // constructing one.
        if (MineViewModelFactory.instance == null) {
            // Locks on this helper object, so only callers that share one helper are serialised.
            synchronized (this) {
                if (MineViewModelFactory.instance == null) {
                    MineViewModelFactory.instance = new MineViewModelFactory(application);
                }
            }
        }
        return MineViewModelFactory.instance;
    }
}
