package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.jvm.functions.Function4;

/**
 * A kind of 0 needs b to be a SupportSQLiteQuery, and any other kind needs a Function4
 * (FrameworkSQLiteDatabase's query lambdas).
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
                ((SupportSQLiteQuery) argument).bindTo(new FrameworkSQLiteProgram(q));
                return new SQLiteCursor(driver, fileName, q);
            default:
                return (Cursor) ((Function4) argument).invoke(d, driver, fileName, q);
        }
    }
}
