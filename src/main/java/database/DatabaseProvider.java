package database;

import android.content.Context;

import androidx.room.Room;

import com.prinolix.heartbeat.common.room.AppDatabase;

public final class DatabaseProvider {

    /**
     * Synchronized on the class, as the instance it guards is static, so two first calls cannot
     * both build the database; once built, the context argument is ignored.
     */
    public AppDatabase getDatabase(Context context) {
        synchronized (DatabaseProvider.class) {
            if (AppDatabase.instance == null) {
                AppDatabase.instance =
                        Room
                                .databaseBuilder(context, AppDatabase.class, "database-lxxd.db")
                                .allowMainThreadQueries()
                                .build();
            }
            return AppDatabase.instance;
        }
    }
}
