package com.solveren.android.debuglog;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.lorbebex.noom.trainer.database.NoomDatabase;

import javax.annotation.Nonnull;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

/**
 * A table in the Noom database designated for writing debug messages.
 */
public class DebugLogTable {

    public static final String TABLE_NAME = "DebugLog";
    /**
     * IF NOT EXISTS makes repeated calls a no-op once the table exists.
     */
    private static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" +
            "  id INTEGER PRIMARY KEY ASC AUTOINCREMENT, " +
            "  message TEXT, " +
            "  clientTimeCreated TEXT" +
            ") ";
    /**
     * Passed to replace() as its nullColumnHack argument. The schema has no unique constraint on
     * message and id is never supplied, so each call adds a new row.
     */
    private static final String UNIQUE_KEY = "message";

    private NoomDatabase db;

    private DebugLogTable(@Nonnull Context context) {
        this.db = NoomDatabase.getInstance(context);
    }

    /**
     * Creates the db table used by DebugLog.
     * @param db The database to create table in.
     */
    public static void createDatabaseTable(@Nonnull SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SQL);
    }

    private void log(@Nonnull String message) {
        ContentValues values = new ContentValues(2);
        values.put("message", message);
        // Stored as the ZonedDateTime string, which includes the offset and zone.
        values.put("clientTimeCreated", ZonedDateTime.now().toString());
        db.getWritableDatabase().replace(TABLE_NAME, UNIQUE_KEY, values);
    }

    /**
     * Inserts a debug message to be output into debug screens.
     * @param context A valid Android context
     * @param message The message to be logged
     */
    public static void log(@Nonnull Context context, @Nonnull String message) {
        DebugLogTable debugLogTable = new DebugLogTable(context);
        debugLogTable.log(message);
    }

    /**
     * Inserts a debug message to be logged unless the provided date has already passed.
     * @param context A valid Android context
     * @param message The message to be logged
     * @param date The last date at which the logging is valid
     */
    public static void log(@Nonnull Context context, @Nonnull String message, @Nonnull LocalDate date) {
        LocalDate today = LocalDate.now();
        // The date is inclusive: logging still happens on that date and stops the day after,
        // judged in the device's default zone.
        if (today.isAfter(date)) {
            return;
        }
        log(context, message);
    }
}
