/*
 * Room's concrete database: it builds the SQLite open helper around a delegate, tracks the three
 * entity tables for invalidation, wipes them on request and hands out one DictionaryDao. The open
 * helper's delegate receives this instance and reaches the builder callbacks and the
 * opened-database field through the two static accessors.
 */
package com.prinolix.heartbeat.common.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import database.DatabaseOpenHelperDelegate;
import database.DictionaryDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile DictionaryDao _dictionaryDao;

    /** The callbacks given to the builder (null when none), for the open-helper delegate. */
    public static List<? extends RoomDatabase.Callback> callbacks(AppDatabase_Impl db) {
        return db.mCallbacks;
    }

    /** Records the opened database, for the open-helper delegate. */
    public static void setOpenedDatabase(AppDatabase_Impl db, SupportSQLiteDatabase database) {
        db.mDatabase = database;
    }

    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase database) {
        super.internalInitInvalidationTracker(database);
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The two strings are the schema identity and legacy hashes that RoomOpenHelper checks
        // against those stored in the database file on open.
        SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new DatabaseOpenHelperDelegate(this), "67ce96067d0a51031884f430cce67007", "78071f8c022491cdca63b161a79bb54f");
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback((SupportSQLiteOpenHelper.Callback) _openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        // There are no shadow or view tables; writes to these three named tables notify observing
        // queries.
        return new InvalidationTracker((RoomDatabase) this, shadowTablesMap, _viewTables, new String[]{"Dictionary", "JobListBean", "InterestListBean"});
    }

    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread, because the deletes and VACUUM block.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Dictionary`");
            _db.execSQL("DELETE FROM `JobListBean`");
            _db.execSQL("DELETE FROM `InterestListBean`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run even when a delete threw; VACUUM is skipped while an
            // outer transaction is still open, as SQLite refuses it inside one, e.g. when this
            // call is nested in another transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }

        }

    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No automatic migrations or migration specs are declared.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap _typeConvertersMap = new HashMap();
        // The DAO is listed with no required type converters.
        _typeConvertersMap.put(DictionaryDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final DictionaryDao getDictionaryDao() {
        // Double-checked locking on the volatile field: threads racing on first use still end up
        // sharing a single DAO, and later calls skip the lock.
        if (this._dictionaryDao != null) {
            return this._dictionaryDao;
        } else {
            synchronized (this) {
                if (this._dictionaryDao == null) {
                    this._dictionaryDao = new DictionaryDao((RoomDatabase) this);
                }

                return this._dictionaryDao;
            }
        }
    }
}
