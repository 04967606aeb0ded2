/*
 * Reads a date column from a search cursor, accepting either of the two storage forms it may hold.
 */
package com.solveren.android.foodlogging.fooddatabase;

import android.database.Cursor;

import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.food.data.SearchCursor;

import java.util.Calendar;

public class SqliteAbstractionUtils {

    /**
     * Returns null for SQL NULL. An integer column is read as milliseconds and turned into a
     * Calendar. Any other type is parsed as a local date-time string.
     */
    public static Calendar safeGetDate(final SearchCursor cursor, final String columnName) {
        final int columnIndex = cursor.getColumnIndex(columnName);
        if (cursor.isNull(columnIndex)) {
            return null;
        }
        if (cursor.getType(columnIndex) == Cursor.FIELD_TYPE_INTEGER) { // Sqlite integer
            return DateUtils.getCalendarFromTimeInMillis(cursor.getLong(columnIndex));
        } else { // Otherwise stored as a local date-time string.
            return SqlDateUtils.getCalendarFromLocalDateTimeString(cursor.getString(columnIndex));
        }
    }
}
