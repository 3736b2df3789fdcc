/*
 * Creates the cursors that SQLiteDatabase asks for during FrameworkSQLiteDatabase queries. kind,
 * fixed at construction, picks one of two ways: bind a query object directly, or hand the call to
 * a lambda.
 */
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.jvm.functions.Function4;

/**
 * A kind of 0 needs argument to be a SupportSQLiteQuery, and any other kind needs a Function4
 * (FrameworkSQLiteDatabase's query lambdas).
 * Otherwise the cast throws when a cursor is created.
 */
public final class QueryCursorFactory
        implements android.database.sqlite.SQLiteDatabase.CursorFactory {

    public final int kind;

    public final Object argument;

    public QueryCursorFactory(Object argument, int k) {
        kind = k;
        this.argument = argument;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase d, SQLiteCursorDriver driver, String fileName, SQLiteQuery q) {
        int kind = this.kind;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                ((SupportSQLiteQuery) argument).bindTo(new FrameworkSQLiteProgram(q));
                return new SQLiteCursor(driver, fileName, q);
            default:
                // The lambda receives the same four arguments, and its result is cast to Cursor,
                // so it must return one.
                return (Cursor) ((Function4) argument).invoke(d, driver, fileName, q);
        }
    }
}
