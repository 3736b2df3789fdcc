/*
 * Adds nothing to BaseRepository; the constructor only passes the Application on, so all behaviour
 * comes from the superclass.
 */
package launchermodel;

import android.app.Application;

import repository.BaseRepository;

/**
 * Model of the launcher's view model: only the shared ApiService set-up, the launcher calls no
 * endpoint.
 */
public final class LauncherModel extends BaseRepository {

    public LauncherModel(Application application) {
        super(application);
    }
}
