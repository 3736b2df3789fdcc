/*
 * Room database definition over three entity tables at schema version 1, exposing one DAO.
 */
package com.prinolix.heartbeat.common.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import database.DatabaseProvider;
import database.JobListBean;
import database.Dictionary;
import database.DictionaryDao;

import bean.InterestListBean;

@Database(
   entities = {Dictionary.class, JobListBean.class, InterestListBean.class},
   version = 1
)
public abstract class AppDatabase  extends RoomDatabase {
    // Nothing here assigns it, so it stays null until other code sets it.
    public static AppDatabase instance;
    public static final DatabaseProvider databaseProvider = new DatabaseProvider();

    public abstract DictionaryDao getDictionaryDao();
}
