/*
 * Records which recipes the user has marked as favorites in a SQLite table and exposes those rows
 * to replication through ReplicatedTable. Each row holds an entry uuid, the recipe uuid and an
 * insertion time, and recipeUuid is unique, so a recipe has at most one row. Local changes go
 * through setFavorite, executeInsertUpdateFromJsonObject writes rows that arrive from the server,
 * and uuidToJsonObject serialises a row looked up by entry uuid. Both write paths end in
 * insertRecipeFavoritesEntry, whose replace lets a repeated recipe overwrite its existing row.
 */
package com.lorbebex.calorific.recipefavorites;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solveren.android.common.replication.ReplicatedTable;
import com.solveren.common.utils.UuidUtils;
import com.lorbebex.calorific.CalorificDatabase;
import com.solveren.common.utils.SqlDateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class RecipeFavoritesTable extends ReplicatedTable {

    public static final String TABLE_NAME = "RecipeFavorites";

    private final CalorificDatabase database;
    /**
     * Every query selects these columns, and createRecipeFavoritesEntryFromRow reads them back by
     * name.
     */
    private static final String SELECT_TEMPLATE =
            "SELECT addedId, uuid, recipeUuid, timeInserted FROM RecipeFavorites";

    /**
     * Completed by appending a uuid encoded by UuidUtils.encodeToSqliteString as the literal to
     * compare against.
     */
    private static final String QUERY_SELECT_BY_UUID = SELECT_TEMPLATE + " WHERE uuid = ";
    private static final String QUERY_SELECT_BY_RECIPE_UUID = SELECT_TEMPLATE + " WHERE recipeUuid = ";

    private static final String DELETE_BY_RECIPE_UUID_WHERE_CLAUSE = "recipeUuid = ";

    public RecipeFavoritesTable(CalorificDatabase database) {
        this.database = database;
    }

    /**
     * Builds a new table wrapper on each call, around the database returned by
     * CalorificDatabase.getInstance.
     */
    public static RecipeFavoritesTable getInstance(Context appContext) {
        return new RecipeFavoritesTable(CalorificDatabase.getInstance(appContext));
    }

    public static void createDatabaseTable(SQLiteDatabase db) {
        // The UNIQUE constraint on recipeUuid is what makes replace in insertRecipeFavoritesEntry
        // delete an existing row for the same recipe and insert a new one with a new addedId,
        // instead of adding a duplicate.
        String createTableSQL =
                "CREATE TABLE IF NOT EXISTS RecipeFavorites(" +
                        "addedId INTEGER PRIMARY KEY ASC AUTOINCREMENT, " +
                        " uuid BLOB, " +
                        " recipeUuid BLOB UNIQUE, " +
                        " timeInserted DATETIME, " +
                        " generationUpdated INTEGER" +
                        ") ";
        db.execSQL(createTableSQL);
    }

    /**
     * Returns recipe uuids, not entry uuids, in whatever order SQLite yields, since the query has
     * no ORDER BY; an empty table gives an empty list.
     */
    public List<UUID> getFavoriteUuids() {
        SQLiteDatabase db = database.getReadableDatabase();
        Cursor c = db.rawQuery(SELECT_TEMPLATE, null);
        List<UUID> uuids = new ArrayList<UUID>(c.getCount());
        int colIndex = c.getColumnIndex("recipeUuid");
        while (c.moveToNext()) {
            UUID uuid = UuidUtils.uuidFromBytes(c.getBlob(colIndex));
            uuids.add(uuid);
        }
        c.close();
        return uuids;
    }

    /**
     * True when at least one row holds this recipe uuid; with the UNIQUE column the count is 0 or
     * 1.
     */
    public boolean isFavorite(UUID recipeUuid) {
        SQLiteDatabase db = database.getReadableDatabase();
        Cursor c = db.rawQuery(QUERY_SELECT_BY_RECIPE_UUID + UuidUtils.encodeToSqliteString(recipeUuid), null);
        int count = c.getCount();
        c.close();
        return count > 0;
    }

    /**
     * Marks or unmarks a recipe as a favorite.
     *
     * @param recipeUuid recipe uuid
     * @param isFavorite is it a favorite?
     */
    public void setFavorite(UUID recipeUuid, boolean isFavorite) {
        if (isFavorite) {
            // Local favorites pass a null entry uuid and the current time, and are inserted with
            // the downloaded flag false.
            RecipeFavoritesEntry entry = new RecipeFavoritesEntry(null, recipeUuid, Calendar.getInstance());
            insertRecipeFavoritesEntry(entry, false);
        } else {
            // Unfavoriting deletes the row for the recipe directly; no entry object is built on
            // this path.
            String whereClause = DELETE_BY_RECIPE_UUID_WHERE_CLAUSE + UuidUtils.encodeToSqliteString(recipeUuid);
            database.getWritableDatabase().delete(TABLE_NAME, whereClause, null);
        }
    }

    private void insertRecipeFavoritesEntry(RecipeFavoritesEntry entry, boolean isDownloadedFromServer) {
        ContentValues rowValues = new ContentValues();
        rowValues.put("recipeUuid", UuidUtils.encodeToByteArray(entry.getRecipeUuid()));
        // With no time the column is left out, so it stays NULL in the new row.
        if (entry.getTimeInserted() != null) {
            rowValues.put("timeInserted", SqlDateUtils.getSQLDateTimeString(entry.getTimeInserted()));
        }

        // Adds the replication column values for this row from the entry uuid and the downloaded
        // flag, which is true only on the executeInsertUpdateFromJsonObject path.
        database.fillReplicationColumnValues(rowValues, entry.getUuid(), TABLE_NAME, isDownloadedFromServer);

        // replace is SQLite INSERT OR REPLACE, so a conflict on recipeUuid removes the old row
        // before the new one is written.
        database.getWritableDatabase().replace(TABLE_NAME, "", rowValues);
    }

    /**
     * Get favorites entry by UUID.
     *
     * @param uuid favorites entry uuid
     * @return RecipeFavoritesEntry or null
     */
    public RecipeFavoritesEntry getRecipeFavoriteEntry(UUID uuid) {
        SQLiteDatabase db = database.getReadableDatabase();
        Cursor q = db.rawQuery(QUERY_SELECT_BY_UUID + UuidUtils.encodeToSqliteString(uuid), null);
        RecipeFavoritesEntry data = null;
        // Only the first matching row is used.
        if (q.moveToNext()) {
            data = createRecipeFavoritesEntryFromRow(q);
        }
        q.close();
        return data;
    }

    private RecipeFavoritesEntry createRecipeFavoritesEntryFromRow(Cursor c) {
        UUID uuid = UuidUtils.uuidFromBytes(c.getBlob(c.getColumnIndex("uuid")));
        UUID recipeUuid = UuidUtils.uuidFromBytes(c.getBlob(c.getColumnIndex("recipeUuid")));

        // The time text written by SqlDateUtils.getSQLDateTimeString is read back here as a local
        // date-time.
        String timeInsertedStr = c.getString(c.getColumnIndex("timeInserted"));
        Calendar timeInserted = SqlDateUtils.getCalendarFromLocalDateTimeString(timeInsertedStr);

        return new RecipeFavoritesEntry(uuid, recipeUuid, timeInserted);
    }

    protected CalorificDatabase getDatabase() {
        return database;
    }

    @Override
    public JSONObject uuidToJsonObject(UUID uuid) throws JSONException {
        RecipeFavoritesEntry recipeData = getRecipeFavoriteEntry(uuid);
        JSONObject jsonObject;
        // A uuid with no row yields null rather than an empty object.
        if (recipeData == null) {
            jsonObject = null;
        } else {
            jsonObject = new JSONObject();
            recipeData.toJsonObject(jsonObject);
        }
        return jsonObject;
    }

    @Override
    public void executeInsertUpdateFromJsonObject(JSONObject jsonObject, UUID uuid) {
        // The row's entry uuid is whatever fromJsonObject read from the JSON object.
        try {
            RecipeFavoritesEntry recipeData = new RecipeFavoritesEntry();
            recipeData.fromJsonObject(jsonObject);

            insertRecipeFavoritesEntry(recipeData, true);

        } catch (JSONException e) {
            // A malformed object is logged and skipped, while a bad timestamp is rethrown
            // unchecked to the caller.
            e.printStackTrace();
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public String getReplicationRequestObjectName() {
        return "recipeFavoritesEntry";
    }
}
