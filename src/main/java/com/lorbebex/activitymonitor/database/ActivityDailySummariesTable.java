/*
 * Reads and writes the ActivityDailySummaries table, which has one row per day holding a UUID blob
 * and a total step count. Every read and write keys the day as the minute-accuracy SQL string of 6
 * AM on that date, so any time on a day maps to the same key. A write first looks up the existing
 * row to keep its UUID, then replaces the row. Since the day column is UNIQUE ON CONFLICT REPLACE,
 * a write for a day that already exists overwrites it instead of adding a duplicate.
 */
package com.lorbebex.activitymonitor.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.UuidUtils;
import com.lorbebex.activitymonitor.ActivityDay;
import com.lorbebex.activitymonitor.ActivityDaySummary;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class ActivityDailySummariesTable
{
	public static final String TABLE_NAME = "ActivityDailySummaries";
	/**
	 * The unique index on uuid means no two rows can share a UUID.
	 */
	private static final String ADD_UUID_INDEX = "CREATE UNIQUE INDEX IF NOT EXISTS ActivityDailySummaries_uuid ON ActivityDailySummaries(uuid)";
	private static final String CREATE_TABLE_SQL = "CREATE TABLE " + TABLE_NAME + " (id INTEGER PRIMARY KEY ASC AUTOINCREMENT,  uuid BLOB,  day DATETIME UNIQUE ON CONFLICT REPLACE,  totalSteps INTEGER)";
	private static final String GET_DAY_SUMMARY_SQL = "SELECT uuid, day, totalSteps FROM " + TABLE_NAME;

	public static void createDatabaseTable(SQLiteDatabase database)
	{
		database.execSQL(CREATE_TABLE_SQL);
		database.execSQL(ADD_UUID_INDEX);
	}

	private SQLiteDatabase database;

	public ActivityDailySummariesTable(SQLiteDatabase database)
	{
		super();

		this.database = database;
	}

	/**
	 * Columns are found by name, so the order of columns in the SELECT does not matter.
	 */
	private ActivityDaySummary createDaySummaryFromRow(Cursor cursor)
	{
		int uuidColIndex = cursor.getColumnIndex("uuid");
		byte[] uuidBytes = cursor.getBlob(uuidColIndex);
		UUID uuid = UuidUtils.uuidFromBytes(uuidBytes);

		int dayColIndex = cursor.getColumnIndex("day");
		String day = cursor.getString(dayColIndex);
		Calendar date = SqlDateUtils.getCalendarFromSQLStringWithMinuteAccuracy(day);

		int totalStepsColIndex = cursor.getColumnIndex("totalSteps");
		int totalSteps = cursor.getInt(totalStepsColIndex);

		return new ActivityDaySummary(uuid, date, totalSteps);
	}

	public void addOrUpdateSummaryForDay(ActivityDay activityDay)
	{
		// Reusing the stored summary keeps the day's UUID stable across repeated saves; only a day
		// not seen before gets a random one.
		ActivityDaySummary summary = getSummaryForDate(activityDay.getDate());
		if (summary == null)
		{
			summary = new ActivityDaySummary(UUID.randomUUID(), activityDay.getDate(), activityDay.getTotalStepCount());
		}
		else
		{
			summary.setTotalStepCount(activityDay.getTotalStepCount());
		}

		// The key is built the same way as in getSummaryForDate, so the lookup above and this
		// write agree on the row.
		String dayKey = SqlDateUtils.getSQLDateTimeStringWithMinuteAccuracy(DateUtils.get6AmOnDay(summary.getDate()));
		ContentValues insertMap = new ContentValues(3);
		insertMap.put("uuid", UuidUtils.encodeToByteArray(summary.getUuid()));
		insertMap.put("day", dayKey);
		insertMap.put("totalSteps", summary.getTotalStepCount());

		// replace removes any row that conflicts on a unique column and inserts a new one, so the
		// row may get a new id.
		database.replace(ActivityDailySummariesTable.TABLE_NAME, "", insertMap);
	}

	/**
	 * @return The list of recorded {@link ActivityDaySummary}s, sorted in descending order by date.
	 */
	public List<ActivityDaySummary> getAllDays()
	{
		String sql = GET_DAY_SUMMARY_SQL + " ORDER BY day DESC";
		List<ActivityDaySummary> result = new ArrayList<ActivityDaySummary>();

		Cursor cursor = database.rawQuery(sql, null);
		while (cursor.moveToNext())
		{
			ActivityDaySummary day = createDaySummaryFromRow(cursor);
			result.add(day);
		}

		cursor.close();
		return result;
	}

	/**
	 * Returns null when no row has the 6 AM key for the given date.
	 */
	public ActivityDaySummary getSummaryForDate(Calendar date)
	{
		String sql = String.format(GET_DAY_SUMMARY_SQL + " WHERE day == '%s'", SqlDateUtils.getSQLDateTimeStringWithMinuteAccuracy(DateUtils.get6AmOnDay(date)));
		ActivityDaySummary result = null;

		Cursor cursor = database.rawQuery(sql, null);
		if (cursor.moveToNext())
		{
			result = createDaySummaryFromRow(cursor);
		}

		cursor.close();

		return result;
	}
}
