/*
 * Adapts an Android SQLiteDatabase to ISQLiteDatabase by forwarding each method to the matching
 * SQLiteDatabase call. Both query overloads wrap the raw Cursor in SQLiteCursor, and the caller
 * closes it. Transactions follow the platform order: beginTransaction, the work,
 * setTransactionSuccessful, then endTransaction. endTransaction commits only if
 * setTransactionSuccessful ran in between, and otherwise rolls back.
 */
package com.solveren.android.common.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.solveren.android.common.database.ISQLiteCursor;
import com.solveren.android.common.database.ISQLiteDatabase;

import javax.annotation.Nonnull;

/**
 * An Android SQLiteDatabase seen through the ISQLiteDatabase interface.
 */
public class SimpleAndroidSQLiteWrapper implements ISQLiteDatabase {
    private final SQLiteDatabase database;

    public SimpleAndroidSQLiteWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * The context is ignored; this overload only delegates to the one-argument constructor.
     */
    public SimpleAndroidSQLiteWrapper(Context context, SQLiteDatabase database) {
        this(database);
    }

    @Override
    public ISQLiteCursor query(@Nonnull String sql, @Nonnull String[] selectionArgs) {
        return new SQLiteCursor(database.rawQuery(sql, selectionArgs));
    }

    @Override
    public ISQLiteCursor query(@Nonnull String sql) {
        // Null selection arguments mean the SQL must contain no ? placeholders.
        return new SQLiteCursor(database.rawQuery(sql, null));
    }

    @Override
    public int delete(@Nonnull String table, @Nonnull String whereClause, @Nonnull String[] whereArgs) {
        // Returns the number of rows deleted.
        return database.delete(table, whereClause, whereArgs);
    }

    @Override
    public long replace(@Nonnull String table, @Nonnull String nullColumnHack, @Nonnull ContentValues values) {
        // Inserts the row or replaces the one it conflicts with, and returns the row id, or -1 on
        // error.
        return database.replace(table, nullColumnHack, values);
    }

    @Override
    public void executeSql(@Nonnull String sql) {
        database.execSQL(sql);
    }

    @Override
    public void executeSql(@Nonnull String sql, @Nonnull Object[] bindArgs) {
        // bindArgs fill the ? placeholders in order.
        database.execSQL(sql, bindArgs);
    }

    @Override
    public int update(@Nonnull String table, @Nonnull ContentValues values, @Nonnull String whereClause, @Nonnull String[] whereArgs) {
        // Returns the number of rows changed.
        return database.update(table, values, whereClause, whereArgs);
    }

    @Override
    public void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        // Rolls back unless setTransactionSuccessful was called since beginTransaction, so callers
        // put this in a finally block.
        database.endTransaction();
    }
}
