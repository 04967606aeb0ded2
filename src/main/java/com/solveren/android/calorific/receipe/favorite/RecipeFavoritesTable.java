/*
 * Stores which recipes are favorites in the SQLite table RecipeFavorites, one row per recipe, and
 * answers lookups on it. setFavorite turns a flag into either an insert-or-replace or a delete
 * keyed on recipeUuid. getFavoriteUuids and isFavorite read the same table through the readable
 * database. Timestamps come from the injected Clock.
 */
package com.solveren.android.calorific.receipe.favorite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.system.Clock;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class RecipeFavoritesTable {

    public static final String TABLE_NAME = "RecipeFavorites";

    private static final String ADD_UUID_INDEX = "CREATE UNIQUE INDEX IF NOT EXISTS RecipeFavorites_uuid ON RecipeFavorites(uuid)";

    /**
     * recipeUuid is UNIQUE, so a recipe can appear at most once; the separate uuid column gets its
     * unique index from ensureUuidIndexExists.
     */
    public static void createDatabaseTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS RecipeFavorites("
                + "addedId INTEGER PRIMARY KEY ASC AUTOINCREMENT, "
                + " uuid BLOB, "
                + " recipeUuid BLOB UNIQUE, "
                + " timeInserted DATETIME ) ");

        ensureUuidIndexExists(db);

    }

    private static final String SELECT_TEMPLATE =
            "SELECT addedId, uuid, recipeUuid, timeInserted FROM RecipeFavorites";

    private static final String QUERY_SELECT_BY_RECIPE_UUID = SELECT_TEMPLATE + " WHERE recipeUuid = ";
    private static final String DELETE_BY_RECIPE_UUID_WHERE_CLAUSE = "recipeUuid = ";

    private final Clock clock;
    private final SQLiteOpenHelper database;

    public RecipeFavoritesTable(SQLiteOpenHelper database, Clock clock) {
        this.database = database;
        this.clock = clock;
    }

    /**
     * Columns are found by name, so the read does not depend on the column order of
     * SELECT_TEMPLATE.
     */
    private RecipeFavoritesEntry createRecipeFavoritesEntryFromRow(Cursor row) {

        UUID uuid = UuidUtils.uuidFromBytes(row.getBlob(row.getColumnIndex("uuid")));
        UUID recipeUuid = UuidUtils.uuidFromBytes(row.getBlob(row.getColumnIndex("recipeUuid")));
        Calendar cal = SqlDateUtils.getCalendarFromLocalDateTimeString(row.getString(row.getColumnIndex("timeInserted")));

        return new RecipeFavoritesEntry(uuid, recipeUuid, cal);
    }

    /**
     * Dropping first means each call rebuilds the index; if existing rows share a uuid value, the
     * CREATE UNIQUE INDEX fails.
     */
    public static void ensureUuidIndexExists(SQLiteDatabase db) {
        String dropIndexStatement = "DROP INDEX IF EXISTS RecipeFavorites_uuid";
        db.execSQL(dropIndexStatement);
        db.execSQL(ADD_UUID_INDEX);
    }

    private void insertRecipeFavoritesEntry(RecipeFavoritesEntry entry) {

        if (entry.getUuid() == null) {
            entry.setUuid(UUID.randomUUID());
        }

        ContentValues values = new ContentValues();
        values.put("uuid", UuidUtils.encodeToByteArray(entry.getUuid()));
        values.put("recipeUuid", UuidUtils.encodeToByteArray(entry.getRecipeUuid()));
        // Without a time the column stays NULL, since the schema gives timeInserted no default.
        if (entry.getTimeInserted() != null) {
            values.put("timeInserted", SqlDateUtils.getSQLDateTimeString(entry.getTimeInserted()));
        }

        SQLiteDatabase db = database.getWritableDatabase();

        // replace is INSERT OR REPLACE: favoriting a recipe that is already stored deletes the old
        // row on the recipeUuid conflict and inserts a new one with a fresh addedId, uuid and
        // time, so a second call still leaves one row.
        db.replace(TABLE_NAME, "", values);
    }

    public List<UUID> getFavoriteUuids() {
        SQLiteDatabase db = this.database.getReadableDatabase();
        // There is no ORDER BY, so the list order is whatever SQLite returns.
        Cursor cursor = db.rawQuery(SELECT_TEMPLATE, null);
        List<UUID> favoriteUuids = new ArrayList<>(cursor.getCount());
        int recipeUuidColumnIndex = cursor.getColumnIndex("recipeUuid");

        while(cursor.moveToNext()) {
            byte[] rowUuidBytes = cursor.getBlob(recipeUuidColumnIndex);

            UUID recipeUuid = UuidUtils.uuidFromBytes(rowUuidBytes);
            favoriteUuids.add(recipeUuid);
        }
        cursor.close();

        return favoriteUuids;
    }

    public boolean isFavorite(UUID recipeUuid) {
        SQLiteDatabase db = this.database.getReadableDatabase();

        // The UUID is appended as an SQL literal; because recipeUuid is unique, the count below is
        // 0 or 1.
        String query = QUERY_SELECT_BY_RECIPE_UUID + UuidUtils.encodeToSqliteString(recipeUuid);

        Cursor cursor = db.rawQuery(query, null);

        boolean isFavorite = cursor.getCount() > 0;

        cursor.close();

        return isFavorite;
    }

    public void setFavorite(UUID recipeUuid, boolean isFavorite) {
        if (isFavorite) {
            // A null uuid makes insertRecipeFavoritesEntry assign a random one.
            RecipeFavoritesEntry entry = new RecipeFavoritesEntry(null, recipeUuid, clock.getCalendar());
            insertRecipeFavoritesEntry(entry);
        } else {
            // Deleting a recipe that is not a favorite matches no rows and changes nothing.
            String whereClause = DELETE_BY_RECIPE_UUID_WHERE_CLAUSE + UuidUtils.encodeToSqliteString(recipeUuid);
            SQLiteDatabase db = database.getWritableDatabase();
            db.delete(TABLE_NAME, whereClause, null);
        }
    }
}
