/*
 * Adapts an Android Cursor to ISQLiteCursor by forwarding each call unchanged to the wrapped
 * cursor. Column indexes, type codes and exceptions are therefore those of
 * android.database.Cursor. A cursor from a query starts before the first row, so moveToNext must
 * return true before any getter is called. close() releases the wrapped cursor.
 */
package com.solveren.android.common.sqlite;

import android.database.Cursor;

import com.solveren.android.common.database.ISQLiteCursor;

/**
 * An Android cursor seen through the ISQLiteCursor interface.
 */
public class SQLiteCursor implements ISQLiteCursor {
    private final Cursor cursor;

    public SQLiteCursor(Cursor cursor) {
        this.cursor = cursor;
    }

    @Override
    public int getColumnIndex(String columnName) {
        // Returns -1 for a column name that is not in the result, as Cursor.getColumnIndex does.
        return cursor.getColumnIndex(columnName);
    }

    @Override
    public boolean moveToNext() {
        // Returns false once it has passed the last row, which ends a read loop.
        return cursor.moveToNext();
    }

    @Override
    public int getInt(int columnIndex) {
        return cursor.getInt(columnIndex);
    }

    @Override
    public float getFloat(int columnIndex) {
        return cursor.getFloat(columnIndex);
    }

    @Override
    public double getDouble(int columnIndex) {
        return cursor.getDouble(columnIndex);
    }

    @Override
    public long getLong(int columnIndex) {
        return cursor.getLong(columnIndex);
    }

    @Override
    public String getString(int columnIndex) {
        return cursor.getString(columnIndex);
    }

    @Override
    public boolean isNull(int columnIndex) {
        // The numeric getters cannot signal a SQL NULL, so check this first where a column may be
        // empty.
        return cursor.isNull(columnIndex);
    }

    @Override
    public byte[] getBlob(int columnIndex) {
        return cursor.getBlob(columnIndex);
    }

    @Override
    public int getType(int columnIndex) {
        // Returns one of the Cursor FIELD_TYPE_ constants.
        return cursor.getType(columnIndex);
    }

    @Override
    public int getCount() {
        return cursor.getCount();
    }

    @Override
    public void close() {
        cursor.close();
    }
}
