/*
 * Reads blood glucose log rows from the shared app database and turns them into
 * BloodGlucoseLogEntry objects. Both query methods cut the given day back to its start, format it
 * as a SQL date string, and select the rows whose measurementDate equals it, newest first by
 * timeCreated. Each row is built by createEntryFromRow. One method returns every match and the
 * other only the newest.
 */
package com.solveren.wlc.bloodglucose.deprecated;

import android.content.Context;

import com.solveren.android.common.database.ISQLiteCursor;
import com.solveren.android.common.database.ISQLiteDatabase;
import com.solveren.android.common.sqlite.SimpleAndroidSQLiteWrapper;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.shared.bloodglucose.model.BloodGlucoseLogEntry;
import com.solveren.shared.bloodglucose.model.BloodGlucoseLogEntry.BloodGlucoseLogSource;
import com.solveren.shared.bloodglucose.model.BloodGlucoseLogEntry.BloodGlucoseTimeSlot;
import com.lorbebex.noom.trainer.database.NoomDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

/**
 * Basic database table for BloodGlucoseLog.
 */
@Deprecated
public class BloodGlucoseLogTable {
    public static final String TABLE_NAME = "BloodGlucoseLog";
    /**
     * Shared column list for both queries. createEntryFromRow looks each column up by name, so a
     * column renamed here must be renamed there as well.
     */
    private static final String SELECT_ENTRY_TEMPLATE = "SELECT uuid, glucoseMgDl, glucoseTimeslot, " +
            "source, timeCreated, measurementDate FROM "  + TABLE_NAME;

    private final ISQLiteDatabase database;

    public BloodGlucoseLogTable(Context context) {
        // Wraps the writable database from the NoomDatabase singleton; this class only reads from
        // it.
        database = new SimpleAndroidSQLiteWrapper(NoomDatabase.getInstance(context).getWritableDatabase());
    }

    private BloodGlucoseLogEntry createEntryFromRow(ISQLiteCursor cursor) {
        UUID id = UuidUtils.uuidFromBytes(cursor.getBlob(cursor.getColumnIndex("uuid")));
        int glucoseMgDl = cursor.getInt(cursor.getColumnIndex("glucoseMgDl"));
        // valueOf throws IllegalArgumentException unless the stored text exactly matches a
        // constant name, so the glucoseTimeslot and source columns must hold enum names.
        BloodGlucoseTimeSlot glucoseTimeslot = BloodGlucoseTimeSlot.valueOf(cursor.getString(cursor.getColumnIndex("glucoseTimeslot")));
        BloodGlucoseLogSource bloodGlucoseLogSource = BloodGlucoseLogSource.valueOf(cursor.getString(cursor.getColumnIndex("source")));
        Calendar timeCreated = SqlDateUtils.getCalendarFromLocalDateTimeString(cursor.getString(cursor.getColumnIndex("timeCreated")));
        // timeCreated is parsed as a local date-time, but measurementDate is parsed as a date
        // only, which matches how the queries compare it with a plain date string.
        Calendar measurementDate = SqlDateUtils.getCalendarFromLocalDateString(cursor.getString(cursor.getColumnIndex("measurementDate")));
        return new BloodGlucoseLogEntry(id, glucoseMgDl, glucoseTimeslot, bloodGlucoseLogSource, timeCreated, measurementDate);
    }

    public List<BloodGlucoseLogEntry> getAllEntriesByDay(Calendar day) {
        // Taking the start of the day makes any time on that day, such as 08:00 or 14:30, give the
        // same date string, so the equality test on measurementDate finds all of that day's rows.
        Calendar beginningOfDay = DateUtils.getBeginningOfDay(day);

        String sql = String.format(SELECT_ENTRY_TEMPLATE +
                        " WHERE measurementDate = '%s' order by timeCreated desc",
                SqlDateUtils.getSQLDateString(beginningOfDay));

        ISQLiteCursor cursor = database.query(sql);

        List<BloodGlucoseLogEntry> bloodGlucolseLogEntries = new ArrayList<BloodGlucoseLogEntry>();
        while (cursor.moveToNext()) {
            BloodGlucoseLogEntry entry = createEntryFromRow(cursor);
            bloodGlucolseLogEntries.add(entry);
        }
        // The cursor is closed after the loop. A day with no rows yields an empty list, not null.
        cursor.close();

        return bloodGlucolseLogEntries;
    }

    public BloodGlucoseLogEntry getEntryByDay(Calendar day) {
        Calendar beginningOfDay = DateUtils.getBeginningOfDay(day);

        String sql = String.format(SELECT_ENTRY_TEMPLATE +
                        " WHERE measurementDate = '%s' order by timeCreated desc",
                SqlDateUtils.getSQLDateString(beginningOfDay));

        ISQLiteCursor cursor = database.query(sql);

        BloodGlucoseLogEntry bloodGlucoseLogEntry = null;

        // Only the first row is read. Because rows are sorted by timeCreated descending, that row
        // is the entry created most recently for the day. Returns null when the day has no rows.
        if (cursor.moveToNext()) {
           bloodGlucoseLogEntry = createEntryFromRow(cursor);
        }

        cursor.close();

        return bloodGlucoseLogEntry;
    }
}
