/*
 * Implements Room's open-helper hooks for a version 1 schema of three tables: Dictionary,
 * JobListBean and InterestListBean. Room runs createAllTables on a fresh file and then onCreate,
 * runs onOpen on each open, runs dropAllTables on a destructive migration, and runs
 * onValidateSchema to compare the live tables with the expected ones. Every lifecycle hook
 * forwards to the callbacks list of the shared appDatabase in list order, and does nothing when
 * that list is null.
 */
package database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.prinolix.heartbeat.common.room.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class DatabaseOpenHelperDelegate extends RoomOpenHelper.Delegate {

    /**
     * The database whose callbacks list and opened-database slot the hooks read and set; it is
     * assigned once in the constructor.
     */
    public final AppDatabase_Impl appDatabase;

    @Override
    public void createAllTables(SupportSQLiteDatabase database) {
        // IF NOT EXISTS makes a repeated call harmless on tables that already exist. Because uid
        // is AUTOINCREMENT, the nullif(?, 0) in RowInsertAdapter can hand a zero uid to SQLite for
        // key assignment.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `Dictionary` (`uid` INTEGER PRIMARY KEY" +
                        " AUTOINCREMENT NOT NULL, `dict_type` TEXT, `value` TEXT, `label` TEXT, `color_type` TEXT,"
                        +
                        " `css_class` TEXT)"
        );
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `JobListBean` (`uid` INTEGER PRIMARY KEY" +
                        " AUTOINCREMENT NOT NULL, `dictLabel` TEXT, `dictValue` TEXT)"
        );
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `InterestListBean` (`uid` INTEGER PRIMARY" +
                        " KEY AUTOINCREMENT NOT NULL, `dictLabel` TEXT, `dictValue` TEXT)"
        );
        // Room reads this one-row table on later opens to check the schema identity.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY" +
                        " KEY,identity_hash TEXT)"
        );
        // INSERT OR REPLACE on the fixed id keeps a single row, so running it again overwrites the
        // row instead of failing. The hash literal has to change together with any table
        // definition above.
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash)" +
                " VALUES(42, '67ce96067d0a51031884f430cce67007')");
    }

    /**
     * Drops only the three entity tables and leaves room_master_table. Callbacks are notified
     * after the drops, so they see the emptied schema.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS `Dictionary`");
        database.execSQL("DROP TABLE IF EXISTS `JobListBean`");
        database.execSQL("DROP TABLE IF EXISTS `InterestListBean`");
        if (AppDatabase_Impl.callbacks(appDatabase) != null) {
            int _size = AppDatabase_Impl.callbacks(appDatabase).size();
            for (int _i = 0; _i < _size; _i++) {
                ((RoomDatabase.Callback) AppDatabase_Impl.callbacks(appDatabase).get(_i)).onDestructiveMigration(database);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase database) {
        // Only notifies callbacks; the tables already exist, because Room calls createAllTables
        // before this hook.
        if (AppDatabase_Impl.callbacks(appDatabase) != null) {
            int _size = AppDatabase_Impl.callbacks(appDatabase).size();
            for (int _i = 0; _i < _size; _i++) {
                ((RoomDatabase.Callback) AppDatabase_Impl.callbacks(appDatabase).get(_i)).onCreate(database);
            }
        }
    }

    /**
     * The order matters: the opened database is stored and the invalidation tracker is set up
     * before any callback runs, so callbacks find appDatabase ready.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase database) {
        AppDatabase_Impl.setOpenedDatabase(appDatabase, database);
        appDatabase.internalInitInvalidationTracker(database);
        if (AppDatabase_Impl.callbacks(appDatabase) != null) {
            int _size = AppDatabase_Impl.callbacks(appDatabase).size();
            for (int _i = 0; _i < _size; _i++) {
                ((RoomDatabase.Callback) AppDatabase_Impl.callbacks(appDatabase).get(_i)).onOpen(database);
            }
        }
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase database) {
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase database) {
        // Runs before any migration step and removes the FTS sync triggers that DBUtil finds. None
        // of the three CREATE statements above makes such triggers.
        DBUtil.dropFtsSyncTriggers(database);
    }

    /**
     * Builds the expected TableInfo for each table, reads the real one with TableInfo.read and
     * compares them with equals. It returns at the first mismatch, in the order Dictionary,
     * JobListBean, InterestListBean, so later tables go unchecked.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(
            SupportSQLiteDatabase database) {
        final HashMap<String, TableInfo.Column> _columnsDictionary =
                new HashMap<String, TableInfo.Column>(6);
        // Column arguments are the name, the type, notNull, the primary-key position and the
        // default. Here uid is INTEGER, notNull true, key position 1; each TEXT column is nullable
        // with position 0, matching the CREATE SQL.
        _columnsDictionary.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1,
                null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionary.put("dict_type", new TableInfo.Column("dict_type", "TEXT",
                false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionary.put("value", new TableInfo.Column("value", "TEXT", false, 0,
                null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionary.put("label", new TableInfo.Column("label", "TEXT", false, 0,
                null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionary.put("color_type", new TableInfo.Column("color_type", "TEXT",
                false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionary.put("css_class", new TableInfo.Column("css_class", "TEXT",
                false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the live table must have none of either for equals
        // to hold.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDictionary =
                new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDictionary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDictionary =
                new TableInfo("Dictionary", _columnsDictionary, _foreignKeysDictionary,
                        _indicesDictionary);
        final TableInfo _existingDictionary =
                TableInfo.read(database, "Dictionary");
        if (!_infoDictionary.equals(_existingDictionary)) {
            // The failure message gives the table, then the expected and found descriptions, for
            // diagnosing the mismatch.
            return new RoomOpenHelper.ValidationResult(false, "Dictionary(com.prinolix.heartbeat.common.room.Dictionary).\n"
                    + " Expected:\n" + _infoDictionary + "\n"
                    + " Found:\n" + _existingDictionary);
        }
        final HashMap<String, TableInfo.Column> _columnsJobListBean =
                new HashMap<String, TableInfo.Column>(3);
        _columnsJobListBean.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1,
                null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobListBean.put("dictLabel", new TableInfo.Column("dictLabel", "TEXT",
                false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobListBean.put("dictValue", new TableInfo.Column("dictValue", "TEXT",
                false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJobListBean =
                new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJobListBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJobListBean =
                new TableInfo("JobListBean", _columnsJobListBean, _foreignKeysJobListBean,
                        _indicesJobListBean);
        final TableInfo _existingJobListBean =
                TableInfo.read(database, "JobListBean");
        if (!_infoJobListBean.equals(_existingJobListBean)) {
            return new RoomOpenHelper.ValidationResult(false, "JobListBean(com.prinolix.heartbeat.common.room.JobListBean).\n"
                    + " Expected:\n" + _infoJobListBean + "\n"
                    + " Found:\n" + _existingJobListBean);
        }
        final HashMap<String, TableInfo.Column> _columnsInterestListBean =
                new HashMap<String, TableInfo.Column>(3);
        _columnsInterestListBean.put("uid", new TableInfo.Column("uid", "INTEGER", true,
                1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestListBean.put("dictLabel", new TableInfo.Column("dictLabel",
                "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestListBean.put("dictValue", new TableInfo.Column("dictValue",
                "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInterestListBean =
                new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInterestListBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInterestListBean =
                new TableInfo("InterestListBean", _columnsInterestListBean, _foreignKeysInterestListBean,
                        _indicesInterestListBean);
        final TableInfo _existingInterestListBean =
                TableInfo.read(database, "InterestListBean");
        if (!_infoInterestListBean.equals(_existingInterestListBean)) {
            return new RoomOpenHelper.ValidationResult(false, "InterestListBean(com.prinolix.heartbeat.common.room.InterestListBean).\n"
                    + " Expected:\n" + _infoInterestListBean + "\n"
                    + " Found:\n" + _existingInterestListBean);
        }
        // Reached only when all three tables match; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    public DatabaseOpenHelperDelegate(AppDatabase_Impl appDatabase) {
        // Passes schema version 1 to Room's delegate.
        super(1);
        this.appDatabase = appDatabase;
    }
}
