/*
 * Stores each ActivityDay as a Java-serialized blob in the ActivityMonitorEntries table, one row
 * per day string. Lookups format the key from 6 AM on the given date, while saveActivityDay
 * formats the day's own getDate value as it is. Any failure while reading a blob back is logged
 * and turns into a null day, not an exception, so callers must handle null. The static methods
 * take a raw SQLiteDatabase, which lets the upgrade code use them while the helper is still
 * opening; instance methods go through the helper.
 */
package com.lorbebex.activitymonitor.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.crashlytics.android.Crashlytics;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.lorbebex.activitymonitor.ActivityDay;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The table that contains (or, more accurately, the *access* class that contains) activity data.
 */
public class ActivityMonitorEntriesTable
{
	private ActivityMonitorDatabase database;

	public ActivityMonitorEntriesTable(ActivityMonitorDatabase database)
	{
		this.database = database;
	}

	/**
	 * If writing fails, the exception is logged and whatever bytes were written so far are
	 * returned, possibly none.
	 */
	private byte[] activityDayToBytes(ActivityDay activityDay)
	{
		ObjectOutputStream objectOutputStream;
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

		try
		{
			objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
			objectOutputStream.writeObject(activityDay);
			objectOutputStream.close();
		}
		catch (IOException e)
		{
			CrashLogger.logException(e);
			e.printStackTrace();
		}

		return byteArrayOutputStream.toByteArray();
	}

	public static void createDatabaseTable(SQLiteDatabase database)
	{
		String sql = "CREATE TABLE ActivityMonitorEntries (" +
			"id INTEGER PRIMARY KEY ASC AUTOINCREMENT, " +
			" day DATETIME UNIQUE ON CONFLICT REPLACE, " +
			" activity BLOB) ";

		database.execSQL(sql);
	}

	/**
	 * Returns null when the stream is corrupt, cannot be read, or names a class that cannot be
	 * loaded; each case is logged.
	 */
	private static ActivityDay stringToActivityDay(byte[] bytes)
	{
		ByteArrayInputStream byteArrayInputStream;
		ObjectInputStream objectInputStream;
		ActivityDay activityDay;

		try
		{
			byteArrayInputStream = new ByteArrayInputStream(bytes);
			objectInputStream = new ObjectInputStream(byteArrayInputStream);

			activityDay = (ActivityDay) objectInputStream.readObject();
			objectInputStream.close();

			return activityDay;
		}
		catch (StreamCorruptedException e)
		{
			CrashLogger.logException(e);
			e.printStackTrace();
		}
		catch (IOException e)
		{
			CrashLogger.logException(e);
			e.printStackTrace();
		}
		catch (ClassNotFoundException e)
		{
			CrashLogger.logException(e);
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Rows come back in ascending day order, and the list can contain null for any row that could
	 * not be read.
	 */
	public static List<ActivityDay> getAllActivityDays(SQLiteDatabase database)
	{
		String sql = "SELECT day, activity FROM ActivityMonitorEntries ORDER BY day";
		List<ActivityDay> result = new ArrayList<ActivityDay>();

		Cursor cursor = database.rawQuery(sql, null);
		while (cursor.moveToNext())
		{
			byte[] activityBytes = cursor.getBlob(1);
			ActivityDay day = stringToActivityDay(activityBytes);

			result.add(day);
		}

		cursor.close();
		return result;
	}

	/**
	 * Returns -1 when no row matches; used only to add detail to the log message.
	 */
	private int getSizeOfActivityBlob(Calendar date)
	{
		String day = SqlDateUtils.getSQLDateTimeStringWithMinuteAccuracy(DateUtils.get6AmOnDay(date));
		String sql = "SELECT length(activity) FROM ActivityMonitorEntries WHERE day == '" + day + "'";

		Cursor cursor = database.getReadableDatabase().rawQuery(sql, null);
		int result = cursor.moveToNext() ? cursor.getInt(0) : -1;
		cursor.close();

		return result;
	}

	public ActivityDay getActivityDay(Calendar date)
	{
		String day = SqlDateUtils.getSQLDateTimeStringWithMinuteAccuracy(DateUtils.get6AmOnDay(date));
		String sql = "SELECT day, activity FROM ActivityMonitorEntries WHERE day == '" + day + "'";
		ActivityDay result = null;

		Cursor cursor = database.getReadableDatabase().rawQuery(sql, null);
		// Only the first row is read, since the day column is unique.
		if (cursor.moveToNext())
		{
			try
			{
				byte[] activityBytes = cursor.getBlob(1);
				result = stringToActivityDay(activityBytes);
			}
			catch (IllegalStateException e)
			{
				Crashlytics.log(String.format("Activity for day %s is %s bytes", day, getSizeOfActivityBlob(date)));
				CrashLogger.logException(e);
			}
		}

		cursor.close();

		return result;
	}

	public void saveActivityDay(ActivityDay activityDay)
	{
		String day = SqlDateUtils.getSQLDateTimeStringWithMinuteAccuracy(activityDay.getDate());

		SQLiteDatabase db = database.getWritableDatabase();
		ContentValues initialValues = new ContentValues(2);
		initialValues.put("day", day);
		initialValues.put("activity", activityDayToBytes(activityDay));

		// Because day is UNIQUE ON CONFLICT REPLACE, saving a day that already has a row replaces
		// that row instead of failing.
		db.insert("ActivityMonitorEntries", "", initialValues);
	}
}
