/*
 * Keeps finished days in a synced SQLite table where both finishedDate and uuid are unique, and
 * answers which days in a range count as finished. store passes the entry with its uuid to the
 * SyncedTable base, storeInternal writes the row, and the two overrides below supply the
 * FinishDayEntryDataSyncOperation type. areDaysFinished merges the stored rows with a second
 * source. For days up to firstSeenFinishDay, which is read from settings once in the constructor,
 * it also marks days that FoodEntriesTable reports as having complete food logs. delete(Calendar)
 * turns a date into its row's uuid and removes it through the uuid-based delete.
 */
package com.solveren.wlc.path.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.solveren.android.common.database.ISQLiteCursor;
import com.solveren.android.datasync.SyncedTable;
import com.solveren.android.foodlogging.FoodEntriesTable;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.model.datasync.operation.CrudOperation;
import com.solveren.model.datasync.operation.DataSyncOperation;
import com.solveren.model.datasync.operation.FinishDayEntryDataSyncOperation;
import com.lorbebex.calorific.CalorificDatabase;
import com.lorbebex.calorific.SettingsTableHelper;

import java.util.Calendar;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

public class FinishDayTable extends SyncedTable<FinishDayEntry> {

	public static final String TABLE_NAME = "FinishedDays";
	/**
	 * Read once per instance, so a later change to the setting is not seen until a new
	 * FinishDayTable is built.
	 */
	private final Calendar firstSeenFinishDay;

	private static final String CREATE_TABLE_SQL =
				"CREATE TABLE " + TABLE_NAME + " ("
				+   "id INTEGER PRIMARY KEY ASC AUTOINCREMENT, "
				+   "uuid BLOB, "
				+   "finishedDate DATE UNIQUE, "
				+   "timeUpdated DATETIME"
				+ ")";

	private static final String ADD_UUID_INDEX =
			"CREATE UNIQUE INDEX IF NOT EXISTS " + TABLE_NAME + "_uuid ON " + TABLE_NAME + "(uuid)";

	private static final String ADD_FINISHED_DAY_DATE_INDEX =
			"CREATE UNIQUE INDEX IF NOT EXISTS " + TABLE_NAME + "_finishedDate ON " + TABLE_NAME + "(finishedDate)";

	public FinishDayTable(@Nonnull Context appContext) {
		super(appContext, CalorificDatabase.getInstance(appContext));

		firstSeenFinishDay = SettingsTableHelper.getFirstSeenFinishDay(appContext);
	}

	public static void createDatabaseTable(@Nonnull SQLiteDatabase db) {
		db.execSQL(CREATE_TABLE_SQL);
		ensureIndexesExist(db);
	}

	/**
	 * Dropping first matters because CREATE UNIQUE INDEX IF NOT EXISTS would skip an existing uuid
	 * index of the same name that is not unique.
	 */
	public static void ensureIndexesExist(@Nonnull SQLiteDatabase db) {
		// The uuid index is dropped and created again as a unique index
		db.execSQL("DROP INDEX IF EXISTS " + TABLE_NAME + "_uuid");
		db.execSQL(ADD_FINISHED_DAY_DATE_INDEX);
		db.execSQL(ADD_UUID_INDEX);
	}

	@Nonnull
	public boolean[] areDaysFinished(@Nonnull Calendar startDate, @Nonnull Calendar endDate) {

		// One slot per day with both ends included: index i is startDate plus i days, so a range
		// from day 3 to day 5 gives a difference of 2 and an array of length 3. endDate must not
		// be before startDate, or the size goes negative and the array cannot be built.
		boolean[] dayFinished = new boolean[DateUtils.getDayDifference(startDate, endDate) + 1];

		{
			// This block gets all "Finished day" entries for the period from the DB

			String sqliteStr = "SELECT uuid, finishedDate, timeUpdated FROM " + TABLE_NAME + " WHERE finishedDate >= ? and finishedDate <= ?";

			ISQLiteCursor c = getDatabase().query(sqliteStr, new String[] {
					SqlDateUtils.getSQLDateString(startDate), SqlDateUtils.getSQLDateString(endDate
				)
			});
			while (c.moveToNext()) {
				String dateStr = c.getString(c.getColumnIndex("finishedDate"));
				Calendar finishedDate = SqlDateUtils.getCalendarFromLocalDateString(dateStr);
				// Each stored row sets only its own day's slot; because finishedDate is unique, no
				// day is counted twice.
				dayFinished[DateUtils.getDayDifference(startDate, finishedDate)] = true;
			}
			c.close();
		}

		// compareTo below zero means firstSeenFinishDay lies strictly before startDate, so no day
		// in the range can use the food-log fallback.
		if (firstSeenFinishDay.compareTo(startDate) < 0) {
			// The period starts after the first seen "finished day",
			// so only the stored "Finished day" entries count.
			return dayFinished;
		}

		// The fallback window ends at the earlier of endDate and firstSeenFinishDay. For example,
		// a range of days 1 to 10 with firstSeenFinishDay on day 5 checks days 1 to 5, and a range
		// of days 1 to 3 checks only days 1 to 3.
		Calendar endFinishDayComplete =
			endDate.compareTo(firstSeenFinishDay) < 0
					? endDate
					: firstSeenFinishDay;

		// Days between the start date and firstSeenFinishDay that have complete food logs
		// are marked as "Finished day"

		FoodEntriesTable foodEntriesTable = new FoodEntriesTable(appContext);
		for (Calendar finishedDay :
				foodEntriesTable.getCompleteFoodDayDates(startDate, endFinishDayComplete, firstSeenFinishDay)) {
			// Slots are only ever set to true here, so a day marked from a stored row stays
			// finished.
			dayFinished[DateUtils.getDayDifference(startDate, finishedDay)] = true;
		}

		return dayFinished;
	}

	public void delete(@Nonnull Calendar date) {
		String sqliteStr = "SELECT uuid, finishedDate, timeUpdated FROM " + TABLE_NAME + " WHERE finishedDate = ?";

		ISQLiteCursor c = getDatabase().query(sqliteStr, new String[] {
			SqlDateUtils.getSQLDateString(date)
		});

		// finishedDate is unique, so at most one row matches; if none matches, nothing is deleted.
		if (c.moveToNext()) {
			byte[] uuidBytes = c.getBlob(c.getColumnIndex("uuid"));
			UUID uuid = UuidUtils.uuidFromBytes(uuidBytes);
			delete(uuid);
		}
		c.close();
	}

	@Nullable
	public FinishDayEntry getEntry(@Nonnull UUID uuid) {
		FinishDayEntry entry = null;
		String sqliteStr = "SELECT uuid, finishedDate, timeUpdated FROM " + TABLE_NAME + " WHERE uuid = %s";
		// The uuid is written into the SQL text as a literal from UuidUtils instead of a bound
		// argument, and it is matched against the BLOB column.
		sqliteStr = String.format(sqliteStr, UuidUtils.encodeToSqliteString(uuid));
		ISQLiteCursor c = getDatabase().query(sqliteStr);
		if (c.moveToNext()) {
			String dateStr = c.getString(c.getColumnIndex("finishedDate"));
			Calendar finishedDate = SqlDateUtils.getCalendarFromLocalDateString(dateStr);
			String timeUpdatedStr = c.getString(c.getColumnIndex("timeUpdated"));
			Calendar timeUpdated = SqlDateUtils.getCalendarFromLocalDateTimeString(timeUpdatedStr);
			// The returned entry reuses the uuid that was asked for, not one decoded from the row.
			entry = new FinishDayEntry(uuid, finishedDate, timeUpdated);
		}
		c.close();
		return entry;
	}

	public void store(@Nonnull FinishDayEntry finishDayEntry) {
		super.store(finishDayEntry.getUuid(), finishDayEntry);
	}

	@Override
	protected void storeInternal(@Nonnull FinishDayEntry finishDayEntry, boolean modifyTimeWhenDirtying, @Nonnull Object... additionalArgs) {
		ContentValues values = new ContentValues();
		values.put("uuid", UuidUtils.encodeToByteArray(finishDayEntry.getUuid()));
		values.put("finishedDate", SqlDateUtils.getSQLDateString(finishDayEntry.getDate()));
		values.put("timeUpdated", SqlDateUtils.getSQLDateTimeString(finishDayEntry.getClientTimeUpdated()));
		// replace is SQLite INSERT OR REPLACE: an existing row with the same uuid or the same
		// finishedDate is removed first. Storing a new entry for a day that is already finished
		// therefore replaces the older row.
		getDatabase().replace(TABLE_NAME, "", values);
	}

	public boolean isDayFinished(@Nonnull Calendar date) {
		// A one-day range yields a single-slot array, so slot 0 is that day.
		return areDaysFinished(date, date)[0];
	}

	@Nonnull
	@Override
	protected Class<? extends DataSyncOperation> getDataSyncOperationClass() {
		return FinishDayEntryDataSyncOperation.class;
	}

	@Nonnull
	@Override
	protected FinishDayEntryDataSyncOperation createDataSyncOperation(
			@Nonnull UUID uuid,
			@Nonnull CrudOperation method,
			@Nonnull ZonedDateTime time,
			@Nullable FinishDayEntry newEntry
	) {
		return new FinishDayEntryDataSyncOperation(uuid, method, time, newEntry);
	}

	@Nonnull
	@Override
	public String getTableName() {
		return TABLE_NAME;
	}
}
