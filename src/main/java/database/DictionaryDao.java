/*
 * Bundles the database with nine statement helpers, all built once in the constructor. Callers
 * pick a helper by field, and every helper is tied to the same database that queries use through
 * db. The helper classes are reused across tables and told apart only by the int each is built
 * with.
 */
package database;

import androidx.room.RoomDatabase;

/**
 * The Room DAO of AppDatabase (tables Dictionary, JobListBean, InterestListBean): the database it
 * reads (queries run against db) and its compiled insert, delete, update and delete-all
 * statements.
 */
public final class DictionaryDao {
  public final RoomDatabase db;
  public final RowInsertAdapter insertDictionary;
  public final RowInsertAdapter insertJobList;
  public final RowInsertAdapter insertInterestList;
  public final RowDeleteUpdateAdapter deleteDictionary;
  public final RowDeleteUpdateAdapter updateDictionary;
  public final SharedDeleteAllStatement deleteAllDictionary;
  public final SharedDeleteAllStatement deleteAllJobList;
  public final SharedDeleteAllStatement deleteAllInterestList;

  /**
   * Slot mapping: the database, then three inserts for types 0, 1 and 2, then delete and update,
   * then delete-all for types 0, 1 and 2.
   */
  public DictionaryDao(RoomDatabase database) {
    db = database;
    // The int has a meaning per class: 1 gives insertJobList for RowInsertAdapter, but
    // updateDictionary for RowDeleteUpdateAdapter.
    insertDictionary = new RowInsertAdapter(database, 0);
    insertJobList = new RowInsertAdapter(database, 1);
    insertInterestList = new RowInsertAdapter(database, 2);
    deleteDictionary = new RowDeleteUpdateAdapter(database, 0);
    updateDictionary = new RowDeleteUpdateAdapter(database, 1);
    deleteAllDictionary = new SharedDeleteAllStatement(database, 0);
    deleteAllJobList = new SharedDeleteAllStatement(database, 1);
    deleteAllInterestList = new SharedDeleteAllStatement(database, 2);
  }
}
