/*
 * Insert adapter for the three tables. tableType 0 targets Dictionary, 1 targets JobListBean, and
 * any other value targets InterestListBean. createQuery and bind switch on the same tag, so
 * parameter positions match the column lists. Also provides bindText, the null-aware text binder
 * that RowDeleteUpdateAdapter reuses.
 */
package database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RowInsertAdapter extends EntityInsertionAdapter<Object> {

    public final int tableType;

    @Override
    public String createQuery() {
        switch (tableType) {
            case 0:
                // nullif(?, 0) turns a uid of 0 into NULL, so SQLite's AUTOINCREMENT picks a new
                // key; any other uid is stored as given. For example, uid 0 gets a fresh key and
                // uid 7 becomes row 7. OR ABORT makes an insert with an existing uid fail with a
                // constraint error.
                return "INSERT OR ABORT INTO `Dictionary` (`uid`,`dict_type`,`value`,`label`,`color_type`,`css_class`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 1:
                return "INSERT OR ABORT INTO `JobListBean` (`uid`,`dictLabel`,`dictValue`) VALUES (nullif(?, 0),?,?)";
            default:
                return "INSERT OR ABORT INTO `InterestListBean` (`uid`,`dictLabel`,`dictValue`) VALUES (nullif(?, 0),?,?)";
        }
    }

    public RowInsertAdapter(RoomDatabase roomDatabase, int tableType) {
        super(roomDatabase);
        this.tableType = tableType;
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // The object's class must match the tag, or the cast throws ClassCastException. Index 1 is
        // always uid, and the later indexes follow the column order in createQuery.
        switch (tableType) {
            case 0:
                Dictionary dictionary = (Dictionary) obj;
                supportSQLiteStatement.bindLong(1, dictionary.uid);
                bindText(supportSQLiteStatement, 2, dictionary.dictType);
                bindText(supportSQLiteStatement, 3, dictionary.value);
                bindText(supportSQLiteStatement, 4, dictionary.label);
                bindText(supportSQLiteStatement, 5, dictionary.colorType);
                bindText(supportSQLiteStatement, 6, dictionary.cssClass);
                return;
            case 1:
                JobListBean jobListBean = (JobListBean) obj;
                supportSQLiteStatement.bindLong(1, jobListBean.uid);
                // Inline null handling, the same as bindText: a null label or value is stored as
                // SQL NULL.
                String label = jobListBean.dictLabel;
                if (label == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, label);
                }
                String value = jobListBean.dictValue;
                if (value == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, value);
                }
                return;
            default:
                // The default case casts to bean.InterestListBean from the bean package, not to a
                // class in this one.
                bean.InterestListBean interest = (bean.InterestListBean) obj;
                supportSQLiteStatement.bindLong(1, interest.uid);
                bindText(supportSQLiteStatement, 2, interest.dictLabel);
                bindText(supportSQLiteStatement, 3, interest.dictValue);
                return;
        }
    }

    /** Binds a nullable TEXT column: bindNull for null, else bindString. */
    static void bindText(SupportSQLiteStatement statement, int index, String text) {
        // Indexes are 1-based, as in SQLite statement binding.
        if (text == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, text);
        }
    }
}
