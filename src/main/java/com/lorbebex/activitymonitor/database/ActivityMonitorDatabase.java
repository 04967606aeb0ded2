/*
 * Opens the activityMonitorDb SQLite database at schema version 3 through one shared helper
 * instance. A fresh install creates both the entries and summaries tables. An upgrade from version
 * 1 creates the summaries table and seeds it from the stored activity days. Any version below 3
 * gains the uuid column on the summaries table if it is missing.
 */
package com.lorbebex.activitymonitor.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solveren.android.common.sqlite.SQLiteUtils;
import com.lorbebex.activitymonitor.ActivityDay;

import java.util.List;

public class ActivityMonitorDatabase extends SQLiteOpenHelper
{
	public static final String DATABASE_NAME = "activityMonitorDb";

	private static final int CURRENT_DB_VERSION = 3;
	private static ActivityMonitorDatabase instance;

	public static synchronized ActivityMonitorDatabase getInstance(Context context)
	{
		if (instance == null)
		{
			instance = new ActivityMonitorDatabase(context);
		}

		return instance;
	}

	private ActivityMonitorDatabase(Context context)
	{
		super(context, DATABASE_NAME, null, CURRENT_DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database)
	{
		ActivityMonitorEntriesTable.createDatabaseTable(database);
		ActivityDailySummariesTable.createDatabaseTable(database);
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int version)
	{
		// Only version 1 lacks the summaries table; every stored day is copied in through
		// addOrUpdateSummaryForDay, which also gives each one a UUID.
		if (oldVersion == 1)
		{
			//
			// summary table was added for version 2; seed it from
			// existing activity day info.
			//
			ActivityDailySummariesTable.createDatabaseTable(database);
			List<ActivityDay> allDays = ActivityMonitorEntriesTable.getAllActivityDays(database);
			ActivityDailySummariesTable summariesTable = new ActivityDailySummariesTable(database);

			for (ActivityDay day : allDays)
			{
				// Days that could not be read back come out as null and are skipped.
				if (day != null)
				{
					summariesTable.addOrUpdateSummaryForDay(day);
				}
			}
		}

		if (oldVersion < 3)
		{
			//
			// A UUID column was added in v3.
			//
			String column = "uuid";
			// Coming from version 1, the table was just created with uuid already in it, so this
			// check prevents adding the column twice; coming from version 2, the column is added.
			if (!SQLiteUtils.columnExists(database, ActivityDailySummariesTable.TABLE_NAME, column))
			{
				database.execSQL("ALTER TABLE " + ActivityDailySummariesTable.TABLE_NAME + " ADD " + column + " BLOB");
			}
		}
	}
}
