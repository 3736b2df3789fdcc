package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

import functions.QuadFunction;

/**
 * A kind of 0 needs b to be a SupportSQLiteQuery, and any other kind needs a QuadFunction.
 * Otherwise the cast throws when a cursor is created.
 */
public final class a_2
        implements android.database.sqlite.SQLiteDatabase.CursorFactory {

    public final int a;

    public final Object b;

    public a_2(Object argument, int k) {
        a = k;
        b = argument;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase d, SQLiteCursorDriver driver, String fileName, SQLiteQuery q) {
        int kind = this.a;
        Object argument = this.b;
        switch (kind) {
            case 0:
                return FrameworkSQLiteDatabase.a((SupportSQLiteQuery) argument, d, driver, fileName, q);
            default:
                return FrameworkSQLiteDatabase.b((QuadFunction) argument, d, driver, fileName, q);
        }
    }
}
