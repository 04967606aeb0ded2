/*
 * Records which recipes the user has marked as favorites in a SQLite table keyed by recipe UUID.
 * setFavorite either builds an entry stamped with the current time and writes it with replace, or
 * deletes the rows matching the recipe UUID. isFavorite and getFavoriteUuids read the table back.
 * createDatabaseTable has to run against the database before any query, and each call also
 * rebuilds the unique index on the row UUID.
 */
package com.solveren.android.foodlogging.recipes.favorites;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.UuidUtils;
import com.lorbebex.calorific.CalorificDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class RecipeFavoritesTable {

    public static final String TABLE_NAME = "RecipeFavorites";

    private static final String ADD_UUID_INDEX = "CREATE UNIQUE INDEX IF NOT EXISTS RecipeFavorites_uuid ON RecipeFavorites(uuid)";
    private static final String SELECT_TEMPLATE = "SELECT addedId, uuid, recipeUuid, timeInserted FROM RecipeFavorites";
    /**
     * The recipe UUID is appended straight after the equals sign, so callers must pass a complete
     * SQL literal such as the one from encodeToSqliteString.
     */
    private static final String QUERY_SELECT_BY_RECIPE_UUID = SELECT_TEMPLATE + " WHERE recipeUuid = ";

    private final CalorificDatabase database;

    public RecipeFavoritesTable(CalorificDatabase database) {
        this.database = database;
    }

    public static RecipeFavoritesTable getInstance(Context context) {
        CalorificDatabase db = CalorificDatabase.getInstance(context);
        return new RecipeFavoritesTable(db);
    }

    public static void createDatabaseTable(SQLiteDatabase db) {
        // Because recipeUuid is UNIQUE, a recipe appears at most once, and the replace in
        // insertRecipeFavoritesEntry swaps out an earlier row for the same recipe instead of
        // failing.
        String createFavoritesTableSql = "CREATE TABLE IF NOT EXISTS RecipeFavorites(" +
                        "addedId INTEGER PRIMARY KEY ASC AUTOINCREMENT, " + 
                        " uuid BLOB, " + 
                        " recipeUuid BLOB UNIQUE, " + 
                        " timeInserted DATETIME " +
                		") ";

        db.execSQL(createFavoritesTableSql);
        ensureUuidIndexExists(db);
    }
        
    public static void ensureUuidIndexExists(SQLiteDatabase db) {

        // Dropping first means the index is always recreated from ADD_UUID_INDEX rather than kept
        // as it was; if the table already holds duplicate uuid values, the unique create statement
        // fails.
        String dropIndexSql = "DROP INDEX IF EXISTS RecipeFavorites_uuid";
        db.execSQL(dropIndexSql);
        
    	db.execSQL(ADD_UUID_INDEX);
	}
    
    /**
     * Columns are looked up by name, so this works whatever order SELECT_TEMPLATE lists them in.
     */
    private RecipeFavoritesEntry createRecipeFavoritesEntryFromRow(Cursor cursor) {
    	
		UUID uuid = UuidUtils.uuidFromBytes(cursor.getBlob(cursor
				.getColumnIndex("uuid")));
		
		UUID recipeUuid = UuidUtils.uuidFromBytes(cursor.getBlob(cursor
				.getColumnIndex("recipeUuid")));
		
		Calendar timeInserted = SqlDateUtils.getCalendarFromLocalDateTimeString(
				cursor.getString(cursor.getColumnIndex("timeInserted")));

		return new RecipeFavoritesEntry(uuid, recipeUuid, timeInserted);
	}

	private void insertRecipeFavoritesEntry(RecipeFavoritesEntry recipeFavoritesEntry) {
		
		// The generated UUID is written back into the passed entry, so the caller's object carries
		// the id that was stored.
		if (recipeFavoritesEntry.getUuid() == null) {
			recipeFavoritesEntry.setUuid(UUID.randomUUID());
		}
        ContentValues cv = new ContentValues();
        cv.put("uuid", UuidUtils.encodeToByteArray(recipeFavoritesEntry.getUuid()));
        cv.put("recipeUuid", 
                UuidUtils.encodeToByteArray(recipeFavoritesEntry.getRecipeUuid()));

        // With no time set, the column is left out and stays NULL in the stored row.
        if (recipeFavoritesEntry.getTimeInserted() != null) {
	        cv.put("timeInserted", 
	        		SqlDateUtils.getSQLDateTimeString(recipeFavoritesEntry.getTimeInserted()));
        }

        // replace is INSERT OR REPLACE, so a conflicting row on recipeUuid or uuid is deleted and
        // a new row with a fresh addedId takes its place.
        database.getWritableDatabase().replace(TABLE_NAME, "", cv);
    }

	public List<UUID> getFavoriteUuids() {
		SQLiteDatabase db = database.getReadableDatabase();

		// No ORDER BY, so the list follows whatever order SQLite returns the rows in.
		Cursor c = db.rawQuery(SELECT_TEMPLATE, null);
		
		List<UUID> uuids = new ArrayList<UUID> (c.getCount());
		int recipeUuidIndex = c.getColumnIndex("recipeUuid");
		while (c.moveToNext()) {
			uuids.add(UuidUtils.uuidFromBytes(c.getBlob(recipeUuidIndex)));
		}
		
		c.close();
		
		return uuids;
	}
	
	public boolean isFavorite(UUID recipeUuid) {
		SQLiteDatabase db = database.getReadableDatabase();

		Cursor c = db.rawQuery(QUERY_SELECT_BY_RECIPE_UUID + UuidUtils.encodeToSqliteString(recipeUuid), null);
		// The UNIQUE recipeUuid column limits this to zero or one row, so any count above zero
		// means favorited.
		boolean isFavorite = c.getCount() > 0;
		c.close();
		
		return isFavorite;
	}
	
	public void setFavorite(UUID recipeUuid, boolean setFavorite) {
		if (setFavorite) {
			RecipeFavoritesEntry entry = new RecipeFavoritesEntry(null, recipeUuid, Calendar.getInstance());
			
			insertRecipeFavoritesEntry(entry);
		 } else {
			// The literal is built into the where clause itself, so no selection arguments are
			// passed to delete.
			String deleteSql = DELETE_BY_RECIPE_UUID_WHERE_CLAUSE + UuidUtils.encodeToSqliteString(recipeUuid);
			database.getWritableDatabase().delete(TABLE_NAME, deleteSql, null);
		 }
	}

	private static final String DELETE_BY_RECIPE_UUID_WHERE_CLAUSE = "recipeUuid = ";
}
