/*
 * Reads blood pressure log rows through a SQLDelight driver taken from the context's service
 * locator and turns them into BloodPressureLogEntry objects. getEntryByDay builds a raw SQL query
 * for one calendar day, reads only the first row in descending timeCreated order (the latest entry
 * that day), and maps it with createEntryFromRow. That mapping reads columns by the fixed
 * positions in Columns, so the column order in SELECT_ENTRY_TEMPLATE and those indices must change
 * together. An IOException is logged and gives the same null result as an empty day.
 */
package com.solveren.wlc.bloodpressure.deprecated;

import android.content.Context;

import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.logger.NoomLogger;
import com.solveren.shared.bloodpressure.model.BloodPressureLogEntry;
import com.solveren.util.ContextExtensionsKt;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;

import java.io.IOException;
import java.util.Calendar;
import java.util.UUID;

import kotlin.Unit;

@Deprecated
public class BloodPressureLogTable {
    public static final String TABLE_NAME = "BloodPressureLog";
    /**
     * Column order here defines the cursor positions: uuid 0, systolicMMHg 1, diastolicMMHg 2,
     * heartRateBPM 3, source 4, timeCreated 5.
     */
    private static final String SELECT_ENTRY_TEMPLATE = "SELECT uuid, systolicMMHg, diastolicMMHg, heartRateBPM, source, timeCreated FROM " + TABLE_NAME;

    private final SqlDriver driver;

    public BloodPressureLogTable(Context context) {
        driver = ContextExtensionsKt.serviceLocator(context).noomSqlDriver();
    }

    /**
     * Systolic and diastolic are unboxed with intValue, so those columns must not be null; heart
     * rate is the only nullable reading and stays null when the column is empty.
     */
    private BloodPressureLogEntry createEntryFromRow(SqlCursor cursor) {
        UUID uuid = UuidUtils.uuidFromBytes(cursor.getBytes(Columns.UUID_COLUMN_INDEX));
        int systolicMmHg = cursor.getLong(Columns.SYSTOLIC_MMHG_COLUMN_INDEX).intValue();
        int diastolicMmHg = cursor.getLong(Columns.DIASTOLIC_MMHG_COLUMN_INDEX).intValue();

        Long heartRate = cursor.getLong(Columns.HEART_RATE_BPM_COLUMN_INDEX);
        Integer heartRateBpm = heartRate != null
                ? Integer.valueOf(heartRate.intValue())
                : null;
        // Enum valueOf needs the stored text to equal a constant name exactly and throws
        // IllegalArgumentException otherwise.
        BloodPressureLogEntry.BloodPressureLogSource source = BloodPressureLogEntry.BloodPressureLogSource.valueOf(cursor.getString(Columns.SOURCE_COLUMN_INDEX));
        Calendar time = SqlDateUtils.getCalendarFromLocalDateTimeString(cursor.getString(Columns.TIME_CREATED_COLUMN_INDEX));

        return new BloodPressureLogEntry(uuid, systolicMmHg, diastolicMmHg, heartRateBpm, source, time);
    }

    public BloodPressureLogEntry getEntryByDay(Calendar day) {
        // Both placeholders get the same day string, giving the half-open range [day, day + 1 day)
        // through SQLite's date modifier, so entries exactly at the next midnight are excluded.
        String query = String.format(SELECT_ENTRY_TEMPLATE + " WHERE timeCreated >= '%s' and timeCreated < date('%s', '+1 day') order by timeCreated desc",
                SqlDateUtils.getSQLDateString(day),
                SqlDateUtils.getSQLDateString(day));

        try {
            // The date values are already formatted into the SQL text, so zero bind parameters and
            // a no-op binder are passed; try-with-resources closes the cursor even on the early
            // return.
            try (SqlCursor cursor = driver.executeQuery(null, query, 0, statement -> Unit.INSTANCE)) {
                if (cursor.next()) {
                    return createEntryFromRow(cursor);
                }
            }
        } catch (IOException ex) {
            NoomLogger.INSTANCE.log(ex);
        }

        // Reached when the day has no rows or reading failed.
        return null;
    }

    private static class Columns {
        public static final int UUID_COLUMN_INDEX = 0;
        public static final int SYSTOLIC_MMHG_COLUMN_INDEX = 1;
        public static final int DIASTOLIC_MMHG_COLUMN_INDEX = 2;
        public static final int HEART_RATE_BPM_COLUMN_INDEX = 3;
        public static final int SOURCE_COLUMN_INDEX = 4;
        public static final int TIME_CREATED_COLUMN_INDEX = 5;
    }
}
