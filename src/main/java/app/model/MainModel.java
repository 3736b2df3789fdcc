/*
 * Adds nothing to BaseRepository beyond passing the Application to its constructor.
 */
package app.model;

import android.app.Application;

import repository.BaseRepository;

/**
 * Model of MainViewModel: only the shared ApiService calls (user info, accounts).
 */
public final class MainModel extends BaseRepository {

    public MainModel(Application application) {
        super(application);
    }
}
