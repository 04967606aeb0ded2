/*
 * Reads a date column that may be stored either as epoch milliseconds or as a local date-time
 * string, returning a Calendar, or null when the value is SQL NULL.
 */
package com.lorbebex.noom.fooddatabase;

import android.database.Cursor;

import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;

import java.util.Calendar;

public class SqliteAbstractionUtils {

    public static Calendar safeGetDate(SqliteAbstraction.SearchCursor cursor, String column) {
        final Calendar date;

        final int columnIndex = cursor.getColumnIndex(column);

        if (cursor.isNull(columnIndex)) {
            date = null;
        }
        else {
            // Integer storage is taken to mean milliseconds since the epoch; any other non-null
            // type is read as text and parsed as a local date-time.
            boolean isStoredAsMillis = cursor.getType(columnIndex) == Cursor.FIELD_TYPE_INTEGER;
            if (isStoredAsMillis) {
                final long dateInMillis = cursor.getLong(columnIndex);
                date = DateUtils.getCalendarFromTimeInMillis(dateInMillis);
            }
            else {
                final String dateString = cursor.getString(columnIndex);
                date = SqlDateUtils.getCalendarFromLocalDateTimeString(dateString);
            }
        }

        return date;
    }

}
