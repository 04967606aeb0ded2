/*
 * Reads every row of the legacy BloodPressureLog table in the Noom SQLite database and turns each
 * one into a BloodPressureLogEntry for migration. getAllBloodPressureLogEntries first asks
 * sqlite_master whether the table exists and returns an empty list when it does not. Otherwise it
 * runs the select and hands the cursor to a loop that builds one entry per row and then closes the
 * cursor.
 */
package com.solveren.android.datastore.migration;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.shared.bloodpressure.model.BloodPressureLogEntry;
import com.lorbebex.noom.trainer.database.NoomDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;

/**
 * Interface for legacy blood pressure data store to be used in migration.
 */
public class BloodPressureLegacyDataStore {

    /**  SQL query for retrieving all the {@link BloodPressureLogEntry} */
    private static final String SELECT_ALL_BLOOD_PRESSURE_MEASUREMENT =
                  "  SELECT uuid, systolicMMHg, diastolicMMHg, heartRateBPM, source, timeCreated " +
                  "   FROM BloodPressureLog";

    /** SQL query for searching for the table {@link BloodPressureLogEntry} resides. */
    private static final String BLOOD_PRESSURE_LOG_TABLE_EXISTENCE_CHECK_QUERY =
            "SELECT name " +
            "  FROM sqlite_master WHERE type='table' AND name='BloodPressureLog'";

    /** Access to legacy NOOM database.  */
    private NoomDatabase database;

    public BloodPressureLegacyDataStore(@Nonnull Context context) {
        database = NoomDatabase.getInstance(context);
    }

    /**
     * Skipping the query when the table is absent means a database that never held blood pressure
     * data migrates nothing, instead of failing on a missing table.
     */
    @Nonnull
    public List<BloodPressureLogEntry> getAllBloodPressureLogEntries() {
        SQLiteDatabase rd = database.getReadableDatabase();
        if (!isLegacyTableExists(rd)) {
            return Collections.emptyList();
        }

        Cursor bpCursor = rd.rawQuery(SELECT_ALL_BLOOD_PRESSURE_MEASUREMENT, null);
        return createBloodPressureLogEntriesFromRows(bpCursor);
    }

    @Nonnull
    private List<BloodPressureLogEntry> createBloodPressureLogEntriesFromRows(@Nonnull Cursor bpCursor) {
        List<BloodPressureLogEntry> result = new ArrayList<>();
        // The cursor starts before the first row, so this loop visits each row once; an empty
        // result gives an empty list.
        while (bpCursor.moveToNext()) {
            result.add(createBloodPressureLogEntryFromRow(bpCursor));
        }
        bpCursor.close();
        return result;
    }

    @Nonnull
    private BloodPressureLogEntry createBloodPressureLogEntryFromRow(@Nonnull Cursor bpCursor) {
        UUID uuid = UuidUtils.uuidFromBytes(bpCursor.getBlob(bpCursor.getColumnIndex("uuid")));
        int systolicMMHg = bpCursor.getInt(bpCursor.getColumnIndex("systolicMMHg"));
        int diastolicMMHg = bpCursor.getInt(bpCursor.getColumnIndex("diastolicMMHg"));

        Integer heartRateBPM = null;
        // Heart rate is optional, so the column is checked with isNull first; a missing rate stays
        // null instead of being read as a number.
        if (!bpCursor.isNull(bpCursor.getColumnIndex("heartRateBPM"))) {
            heartRateBPM = bpCursor.getInt(bpCursor.getColumnIndex("heartRateBPM"));
        }

        // The stored text must exactly match an enum constant name, or valueOf throws
        // IllegalArgumentException.
        BloodPressureLogEntry.BloodPressureLogSource source =
                BloodPressureLogEntry.BloodPressureLogSource.valueOf(
                        bpCursor.getString(bpCursor.getColumnIndex("source")));

        // The stored time has no zone; the provider later interprets it with the system default
        // zone.
        Calendar timeCreated = SqlDateUtils.getCalendarFromLocalDateTimeString(
                bpCursor.getString(bpCursor.getColumnIndex("timeCreated")));

        return new BloodPressureLogEntry(uuid, systolicMMHg, diastolicMMHg, heartRateBPM, source, timeCreated);
    }

    private boolean isLegacyTableExists(SQLiteDatabase rd) {
        final Cursor queryCursor = rd.rawQuery(BLOOD_PRESSURE_LOG_TABLE_EXISTENCE_CHECK_QUERY, null);
        // The existence query returns a row only when the table is present, so reaching a first
        // row means true.
        boolean exists = queryCursor.moveToNext();
        queryCursor.close();
        return exists;
    }
}
