/*
 * Stores saved meals in a SQLite table and reads them back as SavedMealData objects. Each row
 * holds an autoincrement id, a uuid blob with a unique index, the save time and the meal
 * serialized as JSON text. store gives an item a random UUID when it has none and passes it to the
 * SyncedTable base class. storeInternal writes the row with REPLACE. The two sync overrides tie
 * the table to SavedMealDataSyncOperation. Reads go through one shared SELECT whose column order
 * the row mapper depends on.
 */
package com.solveren.android.foodlogging.savedmeals;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.solveren.android.common.database.ISQLiteCursor;
import com.solveren.android.datasync.SyncedTable;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.model.datasync.operation.CrudOperation;
import com.solveren.model.datasync.operation.DataSyncOperation;
import com.solveren.model.datasync.operation.SavedMealDataSyncOperation;
import com.lorbebex.calorific.CalorificDatabase;
import com.lorbebex.calorific.savedmeals.SavedMealData;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

public class SavedMealsTable extends SyncedTable<SavedMealData> {

	public static final String TABLE_NAME = "SavedMeals";
	/**
	 * Column order here is fixed: id is index 0, uuid 1, dateSaved 2 and mealData 3, and
	 * createSavedMealDataFromRow reads by these indexes.
	 */
	private static final String SELECT_SAVED_MEAL_TEMPLATE = "SELECT id, uuid, dateSaved, mealData\n" +
			"  FROM " + TABLE_NAME + "\n";

	public SavedMealsTable(@Nonnull Context context) {
		super(context, CalorificDatabase.getInstance(context));
	}

	public static void createDatabaseTable(@Nonnull SQLiteDatabase database) {
		// IF NOT EXISTS lets this run against a database that already has the table without
		// failing.
		database.execSQL(
				"CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(id INTEGER PRIMARY KEY ASC AUTOINCREMENT, " +
				" uuid BLOB, " +
				" dateSaved DATETIME DEFAULT CURRENT_TIMESTAMP, " +
				" mealData TEXT) ");

		ensureUuidIndexExists(database);
	}

	/**
	 * The cursor must be positioned on a row produced by SELECT_SAVED_MEAL_TEMPLATE, because the
	 * columns are read by position.
	 */
	private SavedMealData createSavedMealDataFromRow(ISQLiteCursor cursor) {
		UUID uuid = UuidUtils.uuidFromBytes(cursor.getBlob(1));
		Calendar dateSaved = SqlDateUtils.getCalendarFromLocalDateTimeString(cursor.getString(2));
		SavedMealData savedMealData = new SavedMealData();
		savedMealData.setId(cursor.getLong(0));
		savedMealData.setUuid(uuid);
		savedMealData.setDateSaved(dateSaved);
		savedMealData.populateMealDataFromJsonString(cursor.getString(3));
		return savedMealData;
	}

	public static void ensureUuidIndexExists(@Nonnull SQLiteDatabase database) {
		// The unique index allows at most one row per non-null uuid, which lets the REPLACE in
		// storeInternal overwrite an existing meal instead of duplicating it.
		database.execSQL(
				"CREATE UNIQUE INDEX IF NOT EXISTS " + TABLE_NAME + "_uuid " +
				"ON " + TABLE_NAME + "(uuid)");
	}

	public static SavedMealsTable getInstance(@Nonnull Context context) {
		// Builds a new table object on every call; it is not cached.
		return new SavedMealsTable(context);
	}

	@Override
	@Nonnull
	protected Class<? extends DataSyncOperation> getDataSyncOperationClass() {
		return SavedMealDataSyncOperation.class;
	}

	@Nullable
	public SavedMealData getSavedMealData(@Nonnull UUID uuid) {
		// The uuid is written into the SQL text as a literal rather than bound as a parameter.
		final String sql = SELECT_SAVED_MEAL_TEMPLATE +
				" WHERE uuid = " + UuidUtils.encodeToSqliteString(uuid);
		ISQLiteCursor cursor = getDatabase().query(sql);
		SavedMealData savedMealData = null;
		try {
			// Only the first row is read; the unique uuid index allows no second one, and null is
			// returned when nothing matches.
			if (cursor.moveToNext()) {
				savedMealData = createSavedMealDataFromRow(cursor);
			}
		} finally {
			cursor.close();
		}

		return savedMealData;
	}

	/**
	 * @return A Map of meal names to meal data, newest first.
	 */
	@Nullable
	public Map<String, SavedMealData> getSavedMeals() {
		Map<String, SavedMealData> result = new LinkedHashMap<>();

		// Descending id puts the most recently inserted rows first, and the LinkedHashMap keeps
		// that order.
		final String sql =
				SELECT_SAVED_MEAL_TEMPLATE +
						" order by id desc;";

		ISQLiteCursor cursor = getDatabase().query(sql);

		try {
			while (cursor.moveToNext()) {
				SavedMealData savedMealData = createSavedMealDataFromRow(cursor);
				// When names repeat, only the first and therefore newest row is kept; rows with
				// ids 3 and 5 both named "Lunch" yield the id 5 meal.
				if (!result.containsKey(savedMealData.getMealName())) {
					result.put(savedMealData.getMealName(), savedMealData);
				}
			}
		} finally {
			cursor.close();
		}

		return result;
	}

	public void store(@Nonnull SavedMealData item) {
		if (item.getUuid() == null) {
			item.setUuid(UUID.randomUUID());
		}
		super.store(item.getUuid(), item);
	}

	@Override
	@Nonnull
	protected SavedMealDataSyncOperation createDataSyncOperation(@Nonnull UUID uuid, @Nonnull CrudOperation operation, @Nonnull ZonedDateTime syncTimestamp, @Nullable SavedMealData data) {
		return new SavedMealDataSyncOperation(uuid, operation, syncTimestamp, data);
	}

	@Override
	protected void storeInternal(@Nonnull SavedMealData item, boolean syncedUpdate, @Nonnull Object... keys) {
		ContentValues values = new ContentValues(5);
		values.put("uuid", UuidUtils.encodeToByteArray(item.getUuid()));
		values.put("mealData", item.getMealDataAsJson());
		String pattern = SqlDateUtils.getSQLDateTimeString(item.getDateSaved());
		values.put("dateSaved", pattern);
		// REPLACE deletes any row with the same uuid and inserts a new one, so the item gets a
		// fresh id, which is copied back onto it. dateSaved is always written explicitly, so the
		// column's CURRENT_TIMESTAMP default is not used on this path.
		item.setId(getDatabase().replace(TABLE_NAME, "", values));
	}

	@Override
	@Nonnull
	public String getTableName() {
		return TABLE_NAME;
	}
}
