package com.brivaza.android.sdk.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * A measurement record as the SDK keeps it locally: each setter fills the column of its name, and
 * insert stores the record in a table of the SDK's database, made with the record's columns on
 * first use.
 */
public abstract class SdkRecord {
    public static final String DATABASE_NAME = "brivaza_sdk.db";
    protected final ContentValues values = new ContentValues();

    public ContentValues toContentValues() {
        return new ContentValues(values);
    }

    /** Returns the new row id, or -1 when the insert failed. */
    public static long insert(Context context, String table, SdkRecord record) {
        ContentValues row = record.toContentValues();
        SQLiteDatabase db = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
        try {
            StringBuilder columns = new StringBuilder();
            for (String key : row.keySet()) {
                if (columns.length() > 0) columns.append(", ");
                columns.append(key);
            }
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (" + columns + ")");
            return db.insert(table, null, row);
        } finally {
            db.close();
        }
    }
}
