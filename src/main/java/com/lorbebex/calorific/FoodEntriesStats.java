/*
 * Runs aggregate read-only queries on the FoodEntries table of the database taken from a
 * FoodEntriesTable. It returns the total number of entries and the time of the latest entry that
 * is not in the future. Each method compiles a single-value statement, reads it and then closes
 * it.
 */
package com.lorbebex.calorific;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.solveren.common.utils.SqlDateUtils;

import java.util.Calendar;

public class FoodEntriesStats {
    private CalorificDatabase database;

    public FoodEntriesStats(FoodEntriesTable foodEntriesTable) {
        database = foodEntriesTable.getDatabase();
    }

    public int getTotalEntriesCount() {
        SQLiteDatabase database = this.database.getReadableDatabase();

        SQLiteStatement sqlQuery = database.compileStatement("SELECT COUNT(*) FROM FoodEntries");

        // The long count is narrowed to int.
        int totalEntriesCount = (int) sqlQuery.simpleQueryForLong();

        sqlQuery.close();

        return totalEntriesCount;
    }

    public Calendar getTimeOfMostRecentEntry() {
        String now = SqlDateUtils.getSQLDateTimeString(Calendar.getInstance());

        SQLiteDatabase database = this.database.getReadableDatabase();

        // Entries timed after now are left out. MAX over no rows yields NULL, so the method then
        // returns null.
        SQLiteStatement sqlQuery = database.compileStatement("SELECT MAX(time) FROM FoodEntries WHERE time <= '" + now + "'");

        String latestEntryString = sqlQuery.simpleQueryForString();

        sqlQuery.close();

        return latestEntryString != null ? SqlDateUtils.getCalendarFromLocalDateTimeString(latestEntryString) : null;
    }
}
