/*
 * Stores saved meals in one SQLite table and exposes it to replication through ReplicatedTable.
 * Each row holds an autoincrement id, a uuid blob, a save time and the meal serialized as JSON.
 * Reads go through one SELECT template, and createSavedMealDataFromRow rebuilds SavedMealData from
 * its fixed column positions. Local saves and rows arriving from the server both go through
 * insertSavedMeal, the latter via executeInsertUpdateFromJsonObject, while uuidToJsonObject serves
 * the outgoing side.
 */
package com.lorbebex.calorific.savedmeals;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solveren.android.common.replication.ReplicatedTable;
import com.solveren.common.utils.UuidUtils;
import com.lorbebex.calorific.CalorificDatabase;
import com.solveren.common.utils.SqlDateUtils;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class SavedMealsTable extends ReplicatedTable {

    public static final String TABLE_NAME = "SavedMeals";

    /**
     * The column order here fixes the indexes 0 to 3 read in createSavedMealDataFromRow, so the
     * two must be changed together.
     */
    private static final String SELECT_SAVED_MEAL_TEMPLATE = "SELECT id, uuid, dateSaved, mealData FROM " + TABLE_NAME;

    private final CalorificDatabase database;

    public SavedMealsTable(CalorificDatabase database) {
        this.database = database;
    }

    /**
     * Builds a new table wrapper on each call around the database returned by
     * CalorificDatabase.getInstance.
     */
    public static SavedMealsTable getInstance(Context appContext) {
        return new SavedMealsTable(CalorificDatabase.getInstance(appContext));
    }

    public static void createDatabaseTable(SQLiteDatabase db) {
        // IF NOT EXISTS makes a repeat call a no-op. AUTOINCREMENT keeps ids from being reused, so
        // ordering by id follows insertion order.
        String createTableSQL = "CREATE TABLE IF NOT EXISTS "
                + TABLE_NAME
                + "("
                + "id INTEGER PRIMARY KEY ASC AUTOINCREMENT, "
                + " uuid BLOB, "
                + " dateSaved DATETIME DEFAULT CURRENT_TIMESTAMP, "
                + " mealData TEXT, "
                + " generationUpdated INTEGER "
                + ") ";

        db.execSQL(createTableSQL);
    }

    private void executeSQLWrite(String sql) {
        SQLiteDatabase writableDatabase = database.getWritableDatabase();
        writableDatabase.execSQL(sql);
    }

    /**
     * Writes mealData plus the uuid and replication columns filled in by the database helper,
     * using SQLite insert-or-replace. Returns the new row id, or -1 when replace reports a
     * failure.
     */
    public long insertSavedMeal(SavedMealData savedMeal, boolean wasDownloadedFromServer) {
        SQLiteDatabase writableDatabase = database.getWritableDatabase();
        ContentValues rowValues = new ContentValues(5);
        rowValues.put("mealData", savedMeal.getMealDataAsJson());
        database.fillReplicationColumnValues(rowValues, savedMeal.getUuid(), TABLE_NAME, wasDownloadedFromServer);

        return writableDatabase.replace(TABLE_NAME, "", rowValues);
    }

    public void removeSavedMeal(long id) {
        String sqlQuery = "DELETE FROM " + TABLE_NAME + " WHERE id = " + id;
        executeSQLWrite(sqlQuery);
    }

    public Map<String, SavedMealData> getSavedMeals() {
        // Newest id comes first. Rows are keyed by meal name, and an older row with the same
        // name is skipped.
        Map<String, SavedMealData> savedMeals = new LinkedHashMap<String, SavedMealData>();

        String sqlSelect = SELECT_SAVED_MEAL_TEMPLATE + " order by id desc;";
        // The cursor is closed in finally, so an exception while building a meal does not leave it
        // open.
        Cursor q = database.getReadableDatabase().rawQuery(sqlSelect, null);
        try {
            while (q.moveToNext()) {
                SavedMealData savedMeal = createSavedMealDataFromRow(q);
                if (!savedMeals.containsKey(savedMeal.getMealName())) {
                    savedMeals.put(savedMeal.getMealName(), savedMeal);
                }
            }
        } finally {
            q.close();
        }
        return savedMeals;
    }

    /**
     * The JSON text from the mealData column is handed to SavedMealData to rebuild the meal
     * itself; id, uuid and save time come from their own columns.
     */
    private static SavedMealData createSavedMealData(long id, UUID uuid, Calendar dateSaved, String mealDataJson) {
        SavedMealData savedMealData = new SavedMealData();
        savedMealData.setId(id);
        savedMealData.setUuid(uuid);
        savedMealData.setDateSaved(dateSaved);
        savedMealData.populateMealDataFromJsonString(mealDataJson);
        return savedMealData;
    }

    private SavedMealData createSavedMealDataFromRow(final Cursor cursor) {
        UUID uuid = UuidUtils.uuidFromBytes(cursor.getBlob(1));
        // dateSaved is read as a local date-time string and turned into a Calendar.
        Calendar dateSaved = SqlDateUtils.getCalendarFromLocalDateTimeString(cursor.getString(2));
        return createSavedMealData(cursor.getLong(0), uuid, dateSaved, cursor.getString(3));
    }

    /**
     * Returns the first row with this id, or null when none exists.
     */
    public SavedMealData getSavedMealData(long id) {
        String sqlQuery = SELECT_SAVED_MEAL_TEMPLATE + " WHERE id = " + id;
        Cursor q = database.getReadableDatabase().rawQuery(sqlQuery, null);
        SavedMealData savedMealData = null;
        try {
            if (q.moveToNext()) {
                savedMealData = createSavedMealDataFromRow(q);
            }
        } finally {
            q.close();
        }
        return savedMealData;
    }

    public SavedMealData getSavedMealData(UUID uuid) {
        // The uuid goes into the SQL as the text from UuidUtils.encodeToSqliteString. Null is
        // returned when no row matches.
        String sqlQuery = SELECT_SAVED_MEAL_TEMPLATE + " WHERE uuid = " + UuidUtils.encodeToSqliteString(uuid);
        Cursor q = database.getReadableDatabase().rawQuery(sqlQuery, null);
        SavedMealData savedMealData = null;
        try {
            if (q.moveToNext()) {
                savedMealData = createSavedMealDataFromRow(q);
            }
        } finally {
            q.close();
        }
        return savedMealData;
    }

    protected CalorificDatabase getDatabase() {
        return database;
    }

    @Override
    public JSONObject uuidToJsonObject(UUID uuid) throws JSONException {
        // When no row has this uuid the result is null, so there is no object to send for it.
        SavedMealData savedMealData = getSavedMealData(uuid);
        JSONObject jsonObject;
        if (savedMealData == null) {
            jsonObject = null;
        } else {
            jsonObject = new JSONObject();
            savedMealData.toJsonObject(jsonObject);
        }
        return jsonObject;
    }

    @Override
    public void executeInsertUpdateFromJsonObject(JSONObject jsonObject, UUID uuid) {
        try {
            // Incoming rows are inserted with wasDownloadedFromServer set to true. A JSON parse
            // failure is printed and that row is not stored.
            SavedMealData savedMealData = SavedMealData.fromJsonObject(jsonObject);
            insertSavedMeal(savedMealData, true);
        } catch (JSONException e) {
            e.printStackTrace(); //TODO Parse error
        }
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public String getReplicationRequestObjectName() {
        return "savedMeal";
    }
}
