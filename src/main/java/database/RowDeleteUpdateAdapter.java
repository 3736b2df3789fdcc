/*
 * Delete-or-update adapter for Dictionary rows, with tableType choosing the statement. Tag 0
 * deletes by uid, and any other value rewrites all six columns of the row with that uid.
 * createQuery and bind branch on the same tag, so the placeholders and the bound values line up.
 */
package database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RowDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {

    /**
     * Fixed at construction. Whatever the tag, the object passed to bind must be a Dictionary,
     * otherwise the cast throws ClassCastException.
     */
    public final int tableType;

    @Override
    public String createQuery() {
        switch (tableType) {
            case 0:
                return "DELETE FROM `Dictionary` WHERE `uid` = ?";
            default:
                return "UPDATE OR ABORT `Dictionary` SET `uid` = ?,`dict_type` = ?,`value` = ?,`label` = ?,`color_type` = ?,`css_class` = ? WHERE `uid` = ?";
        }

    }

    public RowDeleteUpdateAdapter(RoomDatabase roomDatabase, int tableType) {
        super(roomDatabase);
        this.tableType = tableType;
    }

    @Override
    public void bind(
            SupportSQLiteStatement supportSQLiteStatement,
            Object obj
    ) {
        switch (tableType) {
            case 0:
                supportSQLiteStatement.bindLong(1, ((Dictionary) obj).uid);
                return;
            default:
                Dictionary dictionary = (Dictionary) obj;
                // uid fills two placeholders: parameter 1 sets the column and parameter 7 picks
                // the row in WHERE. The row is therefore matched by the same uid it is written
                // with.
                supportSQLiteStatement.bindLong(1, dictionary.uid);
                // Reuses RowInsertAdapter's package-private bindText, which binds NULL for a null
                // string.
                RowInsertAdapter.bindText(supportSQLiteStatement, 2, dictionary.dictType);
                RowInsertAdapter.bindText(supportSQLiteStatement, 3, dictionary.value);
                RowInsertAdapter.bindText(supportSQLiteStatement, 4, dictionary.label);
                RowInsertAdapter.bindText(supportSQLiteStatement, 5, dictionary.colorType);
                RowInsertAdapter.bindText(supportSQLiteStatement, 6, dictionary.cssClass);
                supportSQLiteStatement.bindLong(7, dictionary.uid);
                return;
        }
    }
}
