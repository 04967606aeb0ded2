/*
 * Persists saved meals as JSON in the SQLite table SavedMeals and reads them back. As a
 * SyncedTable subclass, it supplies the table name and the sync-operation hooks. store gives a
 * meal a UUID if it lacks one and passes it to SyncedTable.store, and storeInternal writes the
 * row. createDataSyncOperation and getDataSyncOperationClass tie the SavedMealData type to
 * SavedMealDataSyncOperation. Reads go through the base class's database wrapper and close their
 * cursor in a finally block.
 */
package com.solveren.android.calorific.savedmeal;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solveren.android.common.database.ISQLiteCursor;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.datasync.DataSyncOperationRepo;
import com.solveren.datasync.SyncedTable;
import com.solveren.datasync.model.AbstractDataSyncOperation;
import com.solveren.datasync.model.CrudOperation;
import com.solveren.datasync.model.savedmeal.SavedMealData;
import com.solveren.datasync.model.savedmeal.SavedMealDataSyncOperation;
import com.solveren.system.Clock;

import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SavedMealsTable extends SyncedTable<SavedMealData> {
  public static final String TABLE_NAME = "SavedMeals";

  public static void createDatabaseTable(@Nonnull SQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS SavedMeals("
        + "id INTEGER PRIMARY KEY ASC AUTOINCREMENT, "
        + " uuid BLOB, "
        + " dateSaved DATETIME DEFAULT CURRENT_TIMESTAMP, "
        + " mealData TEXT) ");

    ensureUuidIndexExists(db);
  }

  /**
   * createSavedMealDataFromRow reads columns by position 0 to 3, so this column order must stay
   * id, uuid, dateSaved, mealData; callers append WHERE or ORDER BY text after it.
   */
  private static final String SELECT_SAVED_MEAL_TEMPLATE =
      "SELECT id, uuid, dateSaved, mealData\n" +
      "  FROM SavedMeals\n";

  private SavedMealData createSavedMealDataFromRow(ISQLiteCursor row) {

    UUID uuid = UuidUtils.uuidFromBytes(row.getBlob(1));
    Calendar cal = SqlDateUtils.getCalendarFromLocalDateTimeString(row.getString(2));

    SavedMealData savedMealData = new SavedMealData();
    savedMealData.setId(row.getLong(0));
    savedMealData.setUuid(uuid);
    savedMealData.setDateSaved(cal);
    // The mealData column holds JSON that SavedMealData parses into its own fields.
    savedMealData.populateMealDataFromJsonString(row.getString(3));

    return savedMealData;

  }

  public SavedMealsTable(SQLiteOpenHelper db, DataSyncOperationRepo dataSyncOperationRepo, Clock clock) {
    super(db, dataSyncOperationRepo, clock);
  }

  /**
   * Unlike the favorites index, this one is only created when absent and is never rebuilt.
   */
  public static void ensureUuidIndexExists(@Nonnull SQLiteDatabase db) {
    String addIndexStatement = "CREATE UNIQUE INDEX IF NOT EXISTS SavedMeals_uuid ON SavedMeals(uuid)";
    db.execSQL(addIndexStatement);
  }

  @Nonnull
  @Override
  protected SavedMealDataSyncOperation createDataSyncOperation(@Nonnull UUID uuid, @Nonnull CrudOperation operation,
      @Nonnull ZonedDateTime dateTime, @Nullable SavedMealData data) {

    return new SavedMealDataSyncOperation(uuid, operation, dateTime, data);

  }

  @SuppressWarnings("unused")
  @Nonnull
  @Override
  public Class<? extends AbstractDataSyncOperation<SavedMealData>> getDataSyncOperationClass() {
    return SavedMealDataSyncOperation.class;
  }

  @Nullable
  public SavedMealData getSavedMealData(@Nonnull UUID uuid) {
    // The unique uuid index means at most one row matches, so only the first is read, and no match
    // returns null.
    String query = SELECT_SAVED_MEAL_TEMPLATE + " WHERE uuid = " + UuidUtils.encodeToSqliteString(uuid);

    ISQLiteCursor result = getDatabase().query(query);

    SavedMealData savedMealData = null;

    try {
      if (result.moveToNext()) {
        savedMealData = createSavedMealDataFromRow(result);
      }
    } finally {
      result.close();
    }

    return savedMealData;
  }

  @SuppressWarnings("unused")
  @Nullable
  public Map<String, SavedMealData> getSavedMeals() {
    // Rows arrive with the newest id first. When meals share a name, the newest meal is kept.
    Map<String,SavedMealData> savedMealsMap = new LinkedHashMap<>();

    ISQLiteCursor result = getDatabase().query(
      SELECT_SAVED_MEAL_TEMPLATE + " order by id desc;");

    try {
      while (result.moveToNext()) {
        SavedMealData smd = createSavedMealDataFromRow(result);
        // LinkedHashMap keeps first-insert order, so results stay newest first. For example, ids 3
        // "Lunch", 2 "Lunch" and 1 "Dinner" give Lunch mapped to id 3, then Dinner mapped to id 1.
        if (!savedMealsMap.containsKey(smd.getMealName())) {
          savedMealsMap.put(smd.getMealName(), smd);
        }
      }
    } finally {
      result.close();
    }
    return savedMealsMap;
  }

  @Nonnull
  @Override
  public String getTableName() {
    return TABLE_NAME;
  }

  /**
   * The row id returned by replace is written back as the object's id. isFromRemoteDevice and
   * extras are not read here.
   */
  @Override
  protected void storeInternal(
      @Nonnull SavedMealData dataObject, boolean isFromRemoteDevice, @Nonnull Object... extras) {

    ContentValues values = new ContentValues(5);
    values.put("uuid", UuidUtils.encodeToByteArray(dataObject.getUuid()));
    values.put("mealData", dataObject.getMealDataAsJson());
    values.put("dateSaved", SqlDateUtils.getSQLDateTimeString(dataObject.getDateSaved()));

    dataObject.setId(getDatabase().replace(TABLE_NAME, "", values));

  }

  /**
   * The object is mutated, so its new UUID is visible to the caller and is used as the key for
   * SyncedTable.store.
   */
  public void store(@Nonnull SavedMealData thisPlannerEvent) {
    if (thisPlannerEvent.getUuid() == null) {
      thisPlannerEvent.setUuid(UUID.randomUUID());
    }

    super.store(thisPlannerEvent.getUuid(), thisPlannerEvent);
  }
}
