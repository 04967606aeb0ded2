package com.solveren.android.common.database;

import android.content.ContentValues;

import javax.annotation.Nonnull;

/**
 * SQLite database interface. Used to avoid dependence on the specific type of database used.
 */
public interface ISQLiteDatabase {
    /**
     * See SQLiteDatabase.rawQuery documentation.
     */
    ISQLiteCursor query(@Nonnull String sql, @Nonnull String[] selectionArgs);
    /**
     * Overload for SQL that has no ? placeholders, so no selection argument array is passed.
     */
    ISQLiteCursor query(@Nonnull String sql);

    /**
     * See SQLiteDatabase.delete documentation.
     */
    int delete(@Nonnull String table, @Nonnull String whereClause, @Nonnull String[] whereArgs);

    /**
     * See SQLiteDatabase.replace documentation.
     */
    long replace(@Nonnull String table, @Nonnull String nullColumnHack, @Nonnull ContentValues values);

    /**
     * See SQLiteDatabase.execSQL documentation.
     */
    void executeSql(@Nonnull String sql);

    /**
     * See SQLiteDatabase.execSQL documentation.
     */
    void executeSql(@Nonnull String sql, @Nonnull Object[] bindArgs);

    /**
     * See SQLiteDatabase.update documentation.
     */
    int update(@Nonnull String table, @Nonnull ContentValues values, @Nonnull String whereClause, @Nonnull String[] whereArgs);

    /**
     * See SQLiteDatabase.beginTransaction documentation.
     */
    void beginTransaction();

    /**
     * See SQLiteDatabase.setTransactionSuccessful documentation.
     */
    void setTransactionSuccessful();

    /**
     * See SQLiteDatabase.endTransaction documentation.
     */
    void endTransaction();
}
