/*
 * Writes one measurement record into a named table of the SDK's private database. The record's
 * ContentValues give both the column list of a table created on demand and the row inserted. Each
 * call opens and closes the database itself, so no connection outlives an insert.
 */
package com.brivaza.android.sdk.bp.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Keeps measurement records in the SDK's local database, one table a record kind, created with
 * the record's columns on first insert.
 */
public class DatabaseWriter {
    public static final String DATABASE_NAME = "brivaza_sdk.db";
    private final Context context;

    public DatabaseWriter(Context context) {
        this.context = context;
    }

    /**
     * Columns are declared without types, taken from the record's keys. Because CREATE TABLE IF
     * NOT EXISTS leaves an existing table as it is, a record with a key the table lacks makes
     * SQLiteDatabase.insert fail, and it then returns -1.
     */
    public long insert(String table, BPMeasureRecord record) {
        ContentValues values = record.toContentValues();
        SQLiteDatabase db = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
        try {
            StringBuilder columns = new StringBuilder();
            for (String key : values.keySet()) {
                if (columns.length() > 0) columns.append(", ");
                columns.append(key);
            }
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (" + columns + ")");
            return db.insert(table, null, values);
        } finally {
            db.close();
        }
    }
}
