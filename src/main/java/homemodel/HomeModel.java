/*
 * Adds no methods or state: the constructor only passes the Application to BaseRepository.
 */
package homemodel;

import android.app.Application;

import repository.BaseRepository;

/**
 * Model of the home page's LuMaoViewModel: only the shared ApiService calls (user info, accounts).
 */
public final class HomeModel extends BaseRepository {

    public HomeModel(Application application) {
        super(application);
    }
}
