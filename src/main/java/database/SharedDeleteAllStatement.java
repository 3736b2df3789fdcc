/*
 * Reusable parameterless DELETE that empties one whole table, chosen by tableType: 0 Dictionary, 1
 * JobListBean, and any other value InterestListBean.
 */
package database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SharedDeleteAllStatement extends SharedSQLiteStatement {

    public final int tableType;

    @Override
    public String createQuery() {
        switch (tableType) {
            case 0:
                return "DELETE  FROM Dictionary";
            case 1:
                return "DELETE  FROM JobListBean";
            default:
                return "DELETE  FROM InterestListBean";
        }

    }

    public SharedDeleteAllStatement(RoomDatabase roomDatabase, int tableType) {
        super(roomDatabase);
        this.tableType = tableType;
    }
}
