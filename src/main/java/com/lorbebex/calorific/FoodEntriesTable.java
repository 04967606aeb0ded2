/*
 * Stores, reads and replicates food log entries in one SQLite table, turning rows into FoodEntry
 * objects and grouping them into FoodDay objects. Writes go through insertFoodEntry,
 * updateFoodEntry or executeSQLWrite, and each of them bumps a static change counter shared by all
 * instances. Saves, updates and erasures made in the app also delete the finish-day record for the
 * entry's date; replicated inserts and eraseAllEntries leave it alone. List reads fetch rows
 * newest first, group them into days with groupFoodEntriesIntoDays, and then give each day the
 * calorie budget and water goal of the user profile in force on that date.
 */
package com.lorbebex.calorific;

import com.lorbebex.common.sql.replication.SharedPreferencesReplicationSettings;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.solveren.android.common.replication.ReplicatedTable;
import com.lorbebex.common.sql.replication.ReplicationSettings;
import com.lorbebex.common.sql.SQLiteUtils;
import com.solveren.common.CollectionUtils;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.model.fooddatabase.FoodType;
import com.solveren.wlc.path.model.FinishDayTable;
import com.lorbebex.calorific.caloriebudget.UserProfile;
import com.lorbebex.calorific.caloriebudget.UserProfileTable;
import com.lorbebex.common.android.utils.DebugUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.common.utils.SqlDateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each row holds one FoodEntry. The enum fields are stored as ordinals, the UUIDs as blobs and the
 * dates as SQL date-time strings, so reordering the TimeSlot, FoodType or FoodAmount constants
 * changes how existing rows read back.
 */
public class FoodEntriesTable extends ReplicatedTable {

	public static final String TABLE_NAME = "FoodEntries";

	/**
	 * The first %s is the index name suffix and the second is the column. For example,
	 * "dateConsumed" gives index FoodEntries_dateConsumed on FoodEntries(dateConsumed). IF NOT
	 * EXISTS lets addIndexes run again on a database that already has the indexes.
	 */
	private static final String CREATE_INDEX_TEMPLATE = 
            "CREATE INDEX IF NOT EXISTS " + TABLE_NAME + "_%s" + " ON " + TABLE_NAME + "(%s);";
	
	/**
	 * Lists exactly the columns that createFoodEntryFromRow reads by name, and leaves out
	 * generationUpdated. Callers append their own WHERE and ORDER BY clauses.
	 */
	private static final String SELECT_FOOD_ENTRIES_TEMPLATE = 
			"SELECT "
			+ "id, "
			+ "uuid, "
			+ "time, "
			+ "dateConsumed, "
			+ "timeSlot, "
			+ "category, "
			+ "size, "
			+ "foodCategoryCode, "
			+ "matchedSearchTerm, "
			+ "calories, "
			+ "servings, "
			+ "masterFoodUuid, "
			+ "customFoodUuid, "
			+ "extraDataJson "
			+ "FROM " + TABLE_NAME ;
	
	/**
	 * Counts entries per (food, time slot) pair. COALESCE prefers the custom food uuid over the
	 * master food uuid, and HAVING drops entries that have neither. The %d limit is filled with
	 * maxEntries and counts pairs, not foods, so one food can fill several result rows.
	 */
	private static final String SELECT_RECENTLY_LOGGED_FOODS_TEMPLATE = 
            "  SELECT COALESCE(customFoodUuid, masterFoodUuid) as foodUuid, \n" +
            "         timeSlot, \n" +
            "         COUNT(*) as frequency, \n" +
            "         MAX(dateConsumed) as latestDateConsumed \n" +
            "    FROM FoodEntries \n" +
            "GROUP BY foodUuid, timeSlot \n" +
            "  HAVING foodUuid IS NOT NULL \n" +
            "ORDER BY latestDateConsumed DESC \n" +
            "   LIMIT %d";
    
	/**
	 * The %s is a comma-separated list of uuid literals. The inner query keeps the lowest id per
	 * custom food, so the join returns at most one representative row for each requested custom
	 * food.
	 */
	private static final String SELECT_REPRESENTATIVE_CUSTOM_FOOD_ENTRIES = 
	        "SELECT "
	                + "id, "
	                + "uuid, "
                    + "time, "
	                + "dateConsumed, "
	                + "timeSlot, "
	                + "category, "
	                + "size, "
	                + "foodCategoryCode, "
	                + "matchedSearchTerm, "
	                + "calories, "
	                + "servings, "
	                + "masterFoodUuid, "
	                + "customFoodUuid, "
	                + "extraDataJson "
	        + "FROM " + TABLE_NAME + "         F \n" +
            "         JOIN ( \n" +
            "             SELECT MIN(id) as minId \n" +
            "               FROM FoodEntries \n" +
            "              WHERE customFoodUuid IN (%s) \n" +
            "           GROUP BY customFoodUuid \n" +
            "         ) R ON (R.minId = F.id)";
	
    /**
     * Returns one row per consumed date up to and including the %s date, newest first. Each logged
     * column is 1 if any entry on that date has that slot ordinal, else 0. The literal ordinals 0
     * to 5 are compared with stored timeSlot values, and getMealLoggingSummaries maps the columns
     * back by name.
     */
    private static final String GET_MEAL_LOGGING_SUMMARY_ROWS =
            "SELECT   F.dateConsumed, \n" +
            "         MAX(CASE WHEN F.timeSlot = 0 THEN 1 ELSE 0 END) as loggedBreakfast, \n" +
            "         MAX(CASE WHEN F.timeSlot = 1 THEN 1 ELSE 0 END) as loggedMorningSnack, \n" +
            "         MAX(CASE WHEN F.timeSlot = 2 THEN 1 ELSE 0 END) as loggedLunch, \n" +
            "         MAX(CASE WHEN F.timeSlot = 3 THEN 1 ELSE 0 END) as loggedAfternoonSnack, \n" +
            "         MAX(CASE WHEN F.timeSlot = 4 THEN 1 ELSE 0 END) as loggedDinner, \n" +
            "         MAX(CASE WHEN F.timeSlot = 5 THEN 1 ELSE 0 END) as loggedEveningSnack \n" +
            "    FROM FoodEntries F \n" +
            "   WHERE F.dateConsumed <= '%s' \n" +
            "GROUP BY F.dateConsumed \n" +
            "ORDER BY F.dateConsumed DESC";
	
	/**
	 * Kept for creating FinishDayTable and SharedPreferencesReplicationSettings on demand in the
	 * write methods.
	 */
	private Context context;
	private final CalorificDatabase database;
    /**
     * Each instance creates its own UserProfileTable; it supplies the budgets and goals for
     * getFoodDay and for setDailyFoodAndWaterGoals.
     */
    private final UserProfileTable userProfileTable;
    /**
     * Static, so it is shared by every instance in the process. It only ever grows, so a caller
     * can compare two snapshots from getChangeCounter to learn whether any write happened in
     * between.
     */
    private static Integer changeCounter = 0;
		
	public FoodEntriesTable(Context context) {
	    this.context = context;
		// The database helper comes from CalorificDatabase.getInstance, while the profile table
		// below is created per instance.
		this.database = CalorificDatabase.getInstance(context);
        this.userProfileTable = new UserProfileTable(context);
	}

	public static FoodEntriesTable createInstance(Context context) {
	    return new FoodEntriesTable(context);
	}

	/**
	 * Uses a plain CREATE TABLE with no IF NOT EXISTS, so it fails on a database that already has
	 * the table. The indexes are added right after creation.
	 */
	public static void createDatabaseTable(SQLiteDatabase database) {

        // Only the id is declared as a key, so the schema does not enforce unique uuids. The
        // updateFoodEntry method writes generationUpdated, but the select template never reads it
        // back.
        String SQL_CREATE_TABLE =
        		"CREATE TABLE " + TABLE_NAME + "("
        				+ "id INTEGER PRIMARY KEY ASC AUTOINCREMENT, "
        				+ " uuid BLOB, "
        				+ " time DATETIME DEFAULT CURRENT_TIMESTAMP, "
        				+ " dateConsumed DATE, "
        				+ " timeSlot INTEGER, "
        				+ " category INTEGER, "
        				+ " size INTEGER, "
        				+ " foodCategoryCode STRING NULL, "
        				+ " matchedSearchTerm STRING NULL, "
        				+ " calories INTEGER NULL DEFAULT NULL, "
        				+ " servings DECIMAL(8, 4) NULL DEFAULT NULL, "
        				+ " masterFoodUuid BLOB NULL DEFAULT NULL, "
        				+ " customFoodUuid BLOB NULL DEFAULT NULL, "
        				+ " extraDataJson BLOB NULL DEFAULT NULL, "
                        + " generationUpdated INTEGER"
        				+ ") ";

        database.execSQL(SQL_CREATE_TABLE);
        
        addIndexes(database);
	}	
	
	/**
	 * Indexes the three columns used for lookups and grouping: dateConsumed for day queries, and
	 * the two food uuid columns for the master-food filter and the custom-food join.
	 */
	public static void addIndexes(SQLiteDatabase database) {
	    database.execSQL(
	            String.format(StringUtils.SERVER_LOCALE, CREATE_INDEX_TEMPLATE, 
	                    "dateConsumed", "dateConsumed"));
        database.execSQL(
                String.format(StringUtils.SERVER_LOCALE, CREATE_INDEX_TEMPLATE, 
                        "masterFoodUuid", "masterFoodUuid"));
        database.execSQL(
                String.format(StringUtils.SERVER_LOCALE, CREATE_INDEX_TEMPLATE, 
                        "customFoodUuid", "customFoodUuid"));
	}
	
	/**
	 * The counter is bumped only after execSQL returns, so a statement that throws leaves the
	 * counter unchanged.
	 */
	private void executeSQLWrite(String SQLQuery) {
		SQLiteDatabase database = this.database.getWritableDatabase();
		database.execSQL(SQLQuery);
		
		incrementChangeCounter();
	}
			
	/**
	 * Clears the finish-day record for the entry's date before inserting it as a local change.
	 * Returns the row id, which insertFoodEntry also stores on the entry.
	 */
	public long saveFoodEntryToDatabase(FoodEntry foodEntry) {
        // if a change occurs, undo any "finish day" events
        new FinishDayTable(context).delete(foodEntry.getDateConsumed());
		return this.insertFoodEntry(foodEntry, false);
	}

    /**
     * Used by the replication path, so it does not touch the finish-day records.
     */
    public long insertFoodEntryFromReplication(FoodEntry foodEntry) {
        return this.insertFoodEntry(foodEntry, true);
    }
    
    /**
     * Null amount or food type values are stored as NULL, but getTimeSlot() must not be null
     * because its ordinal is taken directly. Both time and dateConsumed use the same date-time
     * string format. Because getFoodDay matches dateConsumed by exact string equality with the
     * start of the day, an entry appears there only if it was stored at that instant.
     */
    private long insertFoodEntry(FoodEntry foodEntry, boolean isDownloadedFromServer) {
        String timeRecordedString = SqlDateUtils.getSQLDateTimeString(foodEntry.getTimeInserted());
        String dateConsumedString = SqlDateUtils.getSQLDateTimeString(foodEntry.getDateConsumed());
        
        Integer foodAmountOrdinal = null;
        if (foodEntry.getAmount() != null) {
        	foodAmountOrdinal = foodEntry.getAmount().ordinal();
        }
        
        Integer foodTypeOrdinal = null;
        if (foodEntry.getFoodType() != null) {
            foodTypeOrdinal = foodEntry.getFoodType().ordinal();
        }
        
		SQLiteDatabase database = this.database.getWritableDatabase();
		
	    ContentValues values = new ContentValues(5);
	    values.put("time", timeRecordedString);
	    values.put("dateConsumed", dateConsumedString);
	    values.put("timeSlot", foodEntry.getTimeSlot().ordinal());
	    values.put("category", foodTypeOrdinal);
	    values.put("size", foodAmountOrdinal);
	    values.put("foodCategoryCode", foodEntry.getFoodCategoryCode());
        values.put("matchedSearchTerm", foodEntry.getMatchedSearchTerm());
	    values.put("calories", foodEntry.getCalories());
        values.put("servings", foodEntry.getServings());
        values.put("masterFoodUuid", UuidUtils.nullSafeEncodeToByteArray(foodEntry.getMasterFoodUuid()));
        values.put("customFoodUuid", UuidUtils.nullSafeEncodeToByteArray(foodEntry.getCustomFoodUuid()));
        values.put("extraDataJson", foodEntry.getExtraDataJson());
        // Passes the entry's uuid and the download flag to the database helper, which completes
        // the values before the write.
        this.database.fillReplicationColumnValues(values, foodEntry.getUuid(), TABLE_NAME, isDownloadedFromServer);	    
        
	    // Android's replace returns the new row id, or -1 on error. Either value is copied onto
	    // the entry and returned.
	    long rowId = database.replace(TABLE_NAME, "", values);
	    foodEntry.setRowId(rowId);
	    
        incrementChangeCounter();
	    
		return rowId;
	}
	
	/**
	 * Changes only category, calories, extraDataJson and generationUpdated, so other fields
	 * changed on the entry are not saved. The row is found by getRowId(), so the entry must have
	 * been loaded or saved beforehand.
	 */
	public void updateFoodEntry(FoodEntry foodEntry) {
        Integer foodTypeOrdinal = null;
        if (foodEntry.getFoodType() != null) {
            foodTypeOrdinal = foodEntry.getFoodType().ordinal();
        }
		
        // Stamps the row with the current replication generation read from shared preferences.
        int replicationGeneration = new SharedPreferencesReplicationSettings(context).getReplicationGeneration();
        
		SQLiteDatabase database = this.database.getWritableDatabase();
		
        ContentValues values = new ContentValues(3);
        values.put("category", foodTypeOrdinal);
        values.put("calories", foodEntry.getCalories());
        values.put("extraDataJson", foodEntry.getExtraDataJson());
        values.put("generationUpdated", replicationGeneration);

        database.update(TABLE_NAME,
                values,
                "id = " + foodEntry.getRowId(),
                null);

	    // Runs even when no row matched the id, so the counter can grow without any real change.
	    incrementChangeCounter();
	    new FinishDayTable(context).delete(foodEntry.getDateConsumed());
	}

    /**
     * Deletes by row id, then clears the finish-day record for the entry's date.
     */
    public void eraseEntry(FoodEntry entry) {
        String SQL_DELETE_ENTRY =
        		"DELETE FROM " + TABLE_NAME
                + " WHERE id = " + entry.getRowId();

		executeSQLWrite(SQL_DELETE_ENTRY);
		new FinishDayTable(context).delete(entry.getDateConsumed());
    }

	/**
	 * Deletes every row but, unlike eraseEntry, leaves the finish-day records alone.
	 */
	public void eraseAllEntries() {
        String SQL_DELETE_ALL_ENTRIES =
        		"DELETE FROM " + TABLE_NAME;
        executeSQLWrite(SQL_DELETE_ALL_ENTRIES);
	}
	
    /**
     * The cursor must contain every column of the select template, since each one is looked up by
     * name. Nullable columns are checked with isNull first. Stored ordinals index straight into
     * values(), so an ordinal beyond the current enum size throws.
     */
    private FoodEntry createFoodEntryFromRow(Cursor c) {
        final long rowId = c.getLong(c.getColumnIndex("id"));
        final UUID foodEntryUuid = UuidUtils.uuidFromBytes(c.getBlob(c.getColumnIndex("uuid")));
        final Calendar timeRecorded = SqlDateUtils.getCalendarFromLocalDateTimeString(c.getString(c.getColumnIndex("time")));
        final Calendar dateConsumed = SqlDateUtils.getCalendarFromLocalDateTimeString(c.getString(c.getColumnIndex("dateConsumed")));
        final TimeSlot timeSlot = TimeSlot.values()[c.getInt(c.getColumnIndex("timeSlot"))];
        
        FoodType foodType = null;
        int foodTypeOrdinalColumnIndex = c.getColumnIndex("category");
        if (!c.isNull(foodTypeOrdinalColumnIndex)) {
            foodType = FoodType.values()[c.getInt(foodTypeOrdinalColumnIndex)];
        }
        
        FoodAmount amount = null;
        int foodAmountOrdinalColumnIndex = c.getColumnIndex("size");
        if (!c.isNull(foodAmountOrdinalColumnIndex)) {
            amount = FoodAmount.values()[c.getInt(foodAmountOrdinalColumnIndex)];
        }
        
        String foodCategoryCode = c.getString(c.getColumnIndex("foodCategoryCode"));
        String matchedSearchTerm = c.getString(c.getColumnIndex("matchedSearchTerm"));
        
        Integer calories = null;
        int caloriesColumnIndex = c.getColumnIndex("calories");
        if (!c.isNull(caloriesColumnIndex)) {
        	calories = c.getInt(caloriesColumnIndex);
        }
        
        Double servings = null;
        int servingsColumnIndex = c.getColumnIndex("servings");
        if (!c.isNull(servingsColumnIndex)) {
            servings = c.getDouble(servingsColumnIndex);
        }
        
        UUID masterFoodUuid = null;
        int masterFoodColumnIndex = c.getColumnIndex("masterFoodUuid");
        if (!c.isNull(masterFoodColumnIndex)) {
            masterFoodUuid = UuidUtils.uuidFromBytes(c.getBlob(masterFoodColumnIndex));          
        } 
        
        UUID customFoodUuid = null;
        int customFoodColumnIndex = c.getColumnIndex("customFoodUuid");
        if (!c.isNull(customFoodColumnIndex)) {
            customFoodUuid = UuidUtils.uuidFromBytes(c.getBlob(customFoodColumnIndex));          
        } 
        
        String extraDataJson = c.getString(c.getColumnIndex("extraDataJson"));
        
        // The time slot is converted with toFoodDatabaseSlot before construction, and the row id
        // and uuid are set afterwards.
        FoodEntry foodEntry = 
                FoodEntry.getFoodEntry(timeRecorded, dateConsumed, timeSlot.toFoodDatabaseSlot(), foodType, amount, 
                        foodCategoryCode, matchedSearchTerm, calories, servings, 
                        masterFoodUuid, customFoodUuid, extraDataJson);
        foodEntry.setRowId(rowId);
        foodEntry.setUuid(foodEntryUuid);
        return foodEntry;
    }
	
    /**
     * @return Empty FoodDay if the date had no data
     */
	public FoodDay getFoodDay(Calendar date) {
	    String sqlDate = SqlDateUtils.getSQLDateTimeString(DateUtils.getBeginningOfDay(date));

	    String SQL_GET_FOOD_ENTRY =
	            SELECT_FOOD_ENTRIES_TEMPLATE
	                    + " WHERE dateConsumed = '" + sqlDate + "'";

	    int budget = userProfileTable.getCalorieBudgetForDate(date);
        int waterGoal = userProfileTable.getWaterGoalForDate(date);
	    FoodDay foodDay = new FoodDay(date, budget, waterGoal);
	    SQLiteDatabase database = this.database.getReadableDatabase();
	    Cursor c = database.rawQuery(SQL_GET_FOOD_ENTRY, null);
	    while (c.moveToNext()) {
	        FoodEntry foodEntry = createFoodEntryFromRow(c);
	        foodDay.addFoodEntry(foodEntry);
	    }
	    c.close();
	    return foodDay;
	}

	/**
	 * Rows come back newest date first and, within a day, by time slot descending. This order is
	 * what the grouping and the profile walk downstream depend on. Empty days between entries are
	 * filled in.
	 */
	public List<FoodDay> getFoodDays(Calendar sinceDate) {
	    String SQL_GET_ALL_FOOD_ENTRIES_SINCE_DATE =
	    		SELECT_FOOD_ENTRIES_TEMPLATE
	    		+ " WHERE dateConsumed >= '" + SqlDateUtils.getSQLDateTimeString(sinceDate) +  "'"
	    		+ " ORDER BY dateConsumed DESC, timeSlot DESC";
	    return getFoodDays(SQL_GET_ALL_FOOD_ENTRIES_SINCE_DATE, true);
	}
	
	/**
	 * @param date A valid FoodLog date
	 * @return The number of meals logged since then
	 */
	public int getMealCountSince(Calendar date) {
		int meals = 0;
		List<FoodDay> foodDays = this.getFoodDays(date);
		for (final FoodDay foodDay : foodDays) {
			meals += foodDay.getMealCount();
		}
		return meals;
	}
	
	/**
	 * Returns the first row with this uuid, or null when there is none. The uuidToJsonObject
	 * method relies on that null.
	 */
	public FoodEntry getFoodEntry(UUID foodEntryUuid) {
	    
	    String SQL_GET_FOOD_ENTRY_BY_UUID =
	            SELECT_FOOD_ENTRIES_TEMPLATE
	                    + " WHERE uuid = " + UuidUtils.encodeToSqliteString(foodEntryUuid);
	    SQLiteDatabase database = this.database.getReadableDatabase();
	    Cursor c = database.rawQuery(SQL_GET_FOOD_ENTRY_BY_UUID, null);
	    FoodEntry foodEntry = null;
	    if (c.moveToNext()) {
	        foodEntry = createFoodEntryFromRow(c);
	    }
	    c.close();
	    return foodEntry;
	}
	
	/**
	 * Looks the entry up by its SQLite row id and returns null when no row matches.
	 */
	public FoodEntry getFoodEntry(long rowId) {
	    
        String SQL_GET_FOOD_ENTRY_BY_UUID =
                SELECT_FOOD_ENTRIES_TEMPLATE
                        + " WHERE id = " + rowId;
        SQLiteDatabase database = this.database.getReadableDatabase();
        Cursor c = database.rawQuery(SQL_GET_FOOD_ENTRY_BY_UUID, null);
        FoodEntry foodEntry = null;
        if (c.moveToNext()) {
            foodEntry = createFoodEntryFromRow(c);
        }
        c.close();
        return foodEntry;
	}
	
	/**
	 * Returns at most 300 entries for one master food, ordered by consumed date.
	 */
	public List<FoodEntry> getFoodEntriesForMasterFoodsUuid(UUID masterFoodUuid) {
        
	    String SQL_GET_FOOD_ENTRY_BY_MASTER_FOODS_UUID =
                SELECT_FOOD_ENTRIES_TEMPLATE
                        + " WHERE masterFoodUuid = " + UuidUtils.encodeToSqliteString(masterFoodUuid)
                        + "ORDER BY dateConsumed"
                        + " LIMIT 300";
        SQLiteDatabase database = this.database.getReadableDatabase();
        Cursor c = database.rawQuery(SQL_GET_FOOD_ENTRY_BY_MASTER_FOODS_UUID, null);
        List<FoodEntry> entries = new ArrayList<FoodEntry>();
        while (c.moveToNext()) {
            FoodEntry foodEntry = createFoodEntryFromRow(c);
            entries.add(foodEntry);
        }
        c.close();
        return entries;
	}
	
	/**
	 * Reads every entry newest first. The caller chooses whether gaps between logged days become
	 * empty FoodDay objects.
	 */
	public ArrayList<FoodDay> getAllFoodDays(boolean includeEmptyDays) {
	    String SQL_GET_ALL_FOOD_ENTRIES_SINCE_DATE =
	    		SELECT_FOOD_ENTRIES_TEMPLATE
	    		+ " ORDER BY dateConsumed DESC, timeSlot DESC";
	    return getFoodDays(SQL_GET_ALL_FOOD_ENTRIES_SINCE_DATE, includeEmptyDays);
	}

	/**
	 * Uses MIN(time), the recorded time, rather than dateConsumed. On an empty table the aggregate
	 * still returns one row whose value is NULL, so the result falls back to today. Either way it
	 * is truncated to the start of that day.
	 */
	public Calendar getEarliestFoodEntryDay() {
	    Calendar date;
	    final String sql = "SELECT MIN(time) AS firstFoodDayDate FROM "+TABLE_NAME;
	    SQLiteDatabase database = this.database.getReadableDatabase();
	    
	    String dateString = null;
	    Cursor c = null;
	    try {
	    	c = database.rawQuery(sql, null);
	    	c.moveToFirst();
	    	dateString = c.getString(c.getColumnIndex("firstFoodDayDate"));
	    } finally {
	    	if (c != null) {
	    		c.close();
	    	}
	    }
	    if (dateString == null) {
	    	date = Calendar.getInstance();
	    } else {
	    	date = SqlDateUtils.getCalendarFromLocalDateTimeString(dateString);
	    }
	    
	    return DateUtils.getBeginningOfDay(date);
	}
	
	/**
	 * Also reads the recorded time. It returns null on an empty table and is not truncated to the
	 * start of the day.
	 */
	public Calendar getLatestFoodEntryDay() {
	    Calendar date = null;
        final String sql = "SELECT MAX(time) as lastFoodDayDate FROM "+TABLE_NAME;
        SQLiteDatabase database = this.database.getReadableDatabase();
        
        String dateString = null;
        Cursor c = null;
        try {
            c = database.rawQuery(sql, null);
            c.moveToFirst();
            dateString = c.getString(c.getColumnIndex("lastFoodDayDate"));
        } finally {
            if (c != null) {
                c.close();
            }
        }
        if (dateString != null) {
            date = SqlDateUtils.getCalendarFromLocalDateTimeString(dateString);
        }
        
        return date;
	}
	
	public int getNumberOfFoodEntries() {
	    final String sql = "SELECT count(*) AS numFoodEntries FROM "+TABLE_NAME;
	    return getIntResultFromDatabase(sql, "numFoodEntries");
	}
	
	/**
	 * Subtracts seven days from the end of the given day and returns everything on or after that
	 * point, with no upper bound. If entries are stored at the start of their day and the end date
	 * is day 14, the cut-off falls late on day 7. Day 7's entries are then excluded and days 8
	 * through 14 come back, along with any later days.
	 */
	public List<FoodDay> getFoodWeek(Calendar endOfWeekDate) {
	    endOfWeekDate = DateUtils.getEndOfDay(endOfWeekDate);
	    Calendar earliestDate = (Calendar) endOfWeekDate.clone();
	    earliestDate.add(Calendar.DATE, -7);
	    return getFoodDays(earliestDate);
	}

	/**
	 * The query must order rows newest first, because grouping starts a new day whenever the date
	 * changes. Days are built with zero budgets, which setDailyFoodAndWaterGoals then overwrites.
	 */
	private ArrayList<FoodDay> getFoodDays(String SQLQuery, boolean includeEmptyDays) {
        SQLiteDatabase database = this.database.getReadableDatabase();

        Cursor c = database.rawQuery(SQLQuery, null);
        
        Vector<FoodEntry> allFoodEntries = new Vector<FoodEntry>();
        while (c.moveToNext()) {
            FoodEntry foodEntry = createFoodEntryFromRow(c);
            allFoodEntries.add(foodEntry);
        }
        c.close();

        ArrayList<FoodDay> allFoodDays = groupFoodEntriesIntoDays(allFoodEntries, includeEmptyDays);
        setDailyFoodAndWaterGoals(allFoodDays);
        
        return allFoodDays;
	}

    /**
     * Sets calorie budget and water budget on FoodDays based on the current UserProfile and
     * previous UserProfiles in history.
     */
    private void setDailyFoodAndWaterGoals(ArrayList<FoodDay> allFoodDays) {
        ArrayList<UserProfile> userProfiles = userProfileTable.getAllUserProfiles();
        
        // There should be at least one profile saved in the db
        DebugUtils.assertTrue(!userProfiles.isEmpty(), "Empty user profile list! Should at least have a default profile.");
        
        // Sanity check on an assumption
        if (DebugUtils.FLAG_IS_DEBUG_OUTPUT_ENABLED.value()) {
            checkReverseChronologicalConstraint(allFoodDays, userProfiles);
        }
        
        Iterator<UserProfile> userProfileIter = userProfiles.iterator();
        // Throws if the profile list is empty; the assertion above only signals this in debug
        // builds.
        UserProfile currentProfile = userProfileIter.next();
        // For each day, skips profiles stamped after that day, so the day gets the newest profile
        // not after it, or the oldest profile if all are later. For example, with profiles stamped
        // day 10 and day 1 and food days 12, 5 and 0: day 12 gets the day 10 profile, day 5 moves
        // on to the day 1 profile, and day 0 keeps the day 1 profile because no profile remains.
        for (FoodDay foodDay : allFoodDays) {
            
            // Move to the appropriate user profile in reverse chronological order
            while (userProfileIter.hasNext() && DateUtils.isTimestampAfterDate(currentProfile.getTimestamp(), foodDay.getDate())) {
                currentProfile = userProfileIter.next();
            }
            
            foodDay.setWaterGoal(currentProfile.getWaterGoal());
            foodDay.setCalorieBudget(currentProfile.getCalorieBudget());
        }
        
    }

    /**
     * Days must be strictly decreasing, while profiles may share a timestamp but must never
     * increase.
     */
    private void checkReverseChronologicalConstraint(ArrayList<FoodDay> allFoodDays,
            ArrayList<UserProfile> userProfiles) {
        int i = 0;
        FoodDay previousDay = null;
        for (FoodDay foodDay : allFoodDays) {
            DebugUtils.assertTrue(i == 0 || foodDay.getDate().before(previousDay.getDate()), "List of food days is not in reverse chronological order");
            previousDay = foodDay;
            i++;
        }
        
        int j = 0;
        UserProfile previousProfile = null;
        for (UserProfile userProfile : userProfiles) {
            DebugUtils.assertTrue(j == 0 || !userProfile.getTimestamp().after(previousProfile.getTimestamp()), "User profiles are not in reverse chronological order.");
            previousProfile = userProfile;
            j++;
        }
    }
	
	/**
	 * The first day is the start of today, or the first entry's consumed date if that is later, so
	 * the list always has at least one day even with no rows. A new day starts whenever an entry's
	 * date differs from the current day's date.
	 */
	protected ArrayList<FoodDay> groupFoodEntriesIntoDays(Vector<FoodEntry> allFoodEntries, boolean includeEmptyDays) {
        ArrayList<FoodDay> allFoodDays = new ArrayList<FoodDay>();
        Calendar newestFoodEntryDate = DateUtils.getBeginningOfDay(Calendar.getInstance());
        if (!allFoodEntries.isEmpty() && allFoodEntries.get(0).getDateConsumed().after(newestFoodEntryDate)) {
            newestFoodEntryDate = allFoodEntries.get(0).getDateConsumed();
        }
        
        // Make an empty FoodDay to start if there are no rows
        FoodDay currentFoodDay = new FoodDay(newestFoodEntryDate, 0, 0);
        allFoodDays.add(currentFoodDay);
        for (FoodEntry entry : allFoodEntries) {
            // For example, with today as day 10 and entries dated day 10 and day 8, the day 10
            // entry joins the first day. With empty days included, the day 8 entry adds days 9 and
            // 8; without them, it adds day 8 only.
            if (!SqlDateUtils.timestampsAreOnTheSameDay(currentFoodDay.getDate(), entry.getDateConsumed())) {
                if (includeEmptyDays) {
                    currentFoodDay = fillInMissingDays(allFoodDays, entry.getDateConsumed(), currentFoodDay.getDate(), 0, 0);
                }
                else {
                    currentFoodDay = new FoodDay(entry.getDateConsumed(), 0, 0);
                    allFoodDays.add(currentFoodDay);
                }
            }
            currentFoodDay.addFoodEntry(entry);
        }
		return allFoodDays;
	}
	
	/**
	 * Walks back one day at a time from lastDate, appending a FoodDay for each, until reaching
	 * fromDate's day. It returns that last day so the caller can add the entry to it. If the dates
	 * share a day, or fromDate is later, it only logs, appends nothing and returns null.
	 */
	protected static FoodDay fillInMissingDays(ArrayList<FoodDay> foodDays, Calendar fromDate, Calendar lastDate, int budget, int waterGoal) {
		FoodDay foodDay = null;
		if (SqlDateUtils.timestampsAreOnTheSameDay(fromDate, lastDate)) {
			Log.e("FoodLogDatabase" , "fillInMissingDays called with the same date!");
		}
		else if (fromDate.after(lastDate)) {
			Log.e("FoodLogDatabase" , "fillInMissingDays called with endDate before beginDate!");			
		}
		else {
			Calendar date = (Calendar) lastDate.clone();
			do {
				date.add(Calendar.DAY_OF_YEAR, -1);
				foodDay = new FoodDay(date, budget, waterGoal);
				foodDays.add(foodDay);
			
			} while (!SqlDateUtils.timestampsAreOnTheSameDay(fromDate, date));
		}
		
		return foodDay;
	}
	
    /**
     * Writes the total row count and then each entry to the info log.
     */
    public void debugLogAllEntries() {
        SQLiteDatabase db = database.getReadableDatabase();
        Cursor c = db.rawQuery(SELECT_FOOD_ENTRIES_TEMPLATE, null);
        Log.i("FoodDatabase", "Database contains " + c.getCount() + " entries.");
        while (c.moveToNext()) {
            FoodEntry foodEntry = createFoodEntryFromRow(c);
            Log.i("FoodDatabase", "    Food Entry: " + foodEntry);
        }
        c.close();
    }
	
	protected CalorificDatabase getDatabase() {
	    return database;
	}
	
    /**
     * @return A single int representing the result of the query.
     */
	private int getIntResultFromDatabase(String sql, String fieldName) {
        SQLiteDatabase database = this.database.getReadableDatabase();
        int result;
        Cursor c = null;
        try {
            c = database.rawQuery(sql, null);
            c.moveToFirst();
            result = c.getInt(c.getColumnIndex(fieldName));
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return result;
	}
	
    public FoodDay getTodaysFoodDay() {
        Calendar today = DateUtils.getBeginningOfDay(Calendar.getInstance());
        return getFoodDay(today);
    }
    
    /**
     * Creates a new instance on each call.
     */
    public static FoodDay getTodaysFoodDay(Context context) {
        return createInstance(context).getTodaysFoodDay();
    }

    /**
     * Returns each distinct consumed date once, newest first, with the time reset to the start of
     * the day.
     */
    public List<Calendar> getAllActiveFoodDayDates() {
        SQLiteDatabase db = database.getReadableDatabase();
        String SQLQuery =
                "SELECT dateConsumed FROM " + TABLE_NAME +
                " GROUP BY dateConsumed ORDER BY dateConsumed DESC";
        ArrayList<Calendar> resultList = new ArrayList<Calendar>();
        Cursor c = null;
        try {
            c = db.rawQuery(SQLQuery, null);
            while (c.moveToNext()) {
                String dateString = c.getString(0);
                Calendar dateConsumed = SqlDateUtils.getCalendarFromLocalDateTimeString(dateString);
                DateUtils.setToBeginningOfDay(dateConsumed);
                resultList.add(dateConsumed);
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return resultList;
    }
    
    /**
     * Returns dates in the inclusive range that have breakfast, lunch and dinner entries recorded
     * no later than the insert-time limit. The inner query gives one row per (slot, date), so a
     * date passes only with all three slots. For example, two breakfasts and one dinner give two
     * rows, so that date is left out.
     */
    public List<Calendar> getCompleteFoodDayDates(
            Calendar earliestDate, Calendar latestDate, Calendar inserteTimeUpperLimit) {
        SQLiteDatabase db = database.getReadableDatabase();
        String SQLQuery =
                "SELECT dateConsumed FROM " +
                "(SELECT timeSlot, dateConsumed FROM " + TABLE_NAME + " " +
                "WHERE (timeSlot = ? OR timeSlot = ? OR timeSlot = ?) " +
                "AND dateConsumed >= ? " +
                "AND dateConsumed <= ? " +
                "AND time <= ? " +
                "GROUP BY timeSlot, dateConsumed ) " +
                "GROUP BY dateConsumed HAVING COUNT(*) >= 3 ORDER BY dateConsumed DESC";
        ArrayList<Calendar> resultList = new ArrayList<Calendar>();
        Cursor c = null;
        try {
            // The six values bind in order to the three slot placeholders and then to the three
            // date placeholders.
            String[] queryParamters = new String[] { Integer.toString(TimeSlot.BREAKFAST.ordinal()),
                    Integer.toString(TimeSlot.LUNCH.ordinal()), Integer.toString(TimeSlot.DINNER.ordinal()),
                    SqlDateUtils.getSQLDateTimeString(earliestDate),
                    SqlDateUtils.getSQLDateTimeString(latestDate),
                    SqlDateUtils.getSQLDateTimeString(inserteTimeUpperLimit)
            };
            c = db.rawQuery(SQLQuery, queryParamters);
            while (c.moveToNext()) {
                String dateString = c.getString(0);
                Calendar dateConsumed = SqlDateUtils.getCalendarFromLocalDateTimeString(dateString);
                DateUtils.setToBeginningOfDay(dateConsumed);
                resultList.add(dateConsumed);
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return resultList;
    }

    /**
     * Builds a map from food uuid to slot to entry count. For example, rows (A, BREAKFAST, 5) and
     * (A, LUNCH, 2) give A mapped to {BREAKFAST=5, LUNCH=2}. Each food gets an EnumMap, created
     * the first time that food appears.
     */
    public Map<UUID, Map<TimeSlot, Integer>> getRecentlyLoggedFoodFrequencies(int maxEntries) {
        SQLiteDatabase db = database.getReadableDatabase();
        String query = String.format(StringUtils.SERVER_LOCALE, 
                SELECT_RECENTLY_LOGGED_FOODS_TEMPLATE,
                maxEntries);
        Map<UUID, Map<TimeSlot, Integer>> timeslotFrequencyMap = new HashMap<UUID, Map<TimeSlot,Integer>>();
        
        Cursor c = null;
        try {
            c = db.rawQuery(query, null);
            // Column indexes are read once, before the loop; they are valid before the first move.
            final int foodUuidIndex = c.getColumnIndex("foodUuid");
            final int timeSlotIndex = c.getColumnIndex("timeSlot");
            final int frequencyIndex = c.getColumnIndex("frequency");
            while (c.moveToNext()) {
                UUID foodUuid = UuidUtils.uuidFromBytes(c.getBlob(foodUuidIndex));
                TimeSlot timeSlot = TimeSlot.values()[c.getInt(timeSlotIndex)];
                int frequency = c.getInt(frequencyIndex);

                if (!timeslotFrequencyMap.containsKey(foodUuid)) {
                    timeslotFrequencyMap.put(foodUuid, new EnumMap<TimeSlot, Integer>(TimeSlot.class));
                }
                timeslotFrequencyMap.get(foodUuid).put(timeSlot, frequency);
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return timeslotFrequencyMap;
    }

    /**
     * Returns one representative entry for each custom food uuid that has any entries. Uuids with
     * no entries are simply missing from the list.
     */
    public List<FoodEntry> getCustomFoods(Collection<UUID> customFoodUuids) {
        List<String> customFoodUuidStrings = SQLiteUtils.getUuidLiteralStrings(customFoodUuids);
        String query = String.format(StringUtils.SERVER_LOCALE, 
                SELECT_REPRESENTATIVE_CUSTOM_FOOD_ENTRIES,
                StringUtils.join(",", customFoodUuidStrings));
        SQLiteDatabase db = this.database.getReadableDatabase();
        Cursor c = db.rawQuery(query, null);
        List<FoodEntry> entries = new ArrayList<FoodEntry>();
        while (c.moveToNext()) {
            FoodEntry foodEntry = createFoodEntryFromRow(c);
            entries.add(foodEntry);
        }
        c.close();
        return entries;
    }

    public List<MealLoggingSummaryRow> getMealLoggingSummaries() {
        List<MealLoggingSummaryRow> summaries = new ArrayList<MealLoggingSummaryRow>();
        SQLiteDatabase db = database.getReadableDatabase();

        final Calendar today = DateUtils.getBeginningOfDay(Calendar.getInstance());
        
        // Limits the summary to dates up to the start of today, so days dated after that are left
        // out.
        final String query = String.format(GET_MEAL_LOGGING_SUMMARY_ROWS, SqlDateUtils.getSQLDateTimeString(today));
        Cursor c = db.rawQuery(query, null);

        // Maps each logged column index to its TimeSlot so that each row can be read with one loop
        // over six entries.
        final Map<Integer, TimeSlot> columnToTimeSlotMap = CollectionUtils.createMapBuilderAndPut(
                c.getColumnIndex("loggedBreakfast"), 
                TimeSlot.BREAKFAST)
            .put(c.getColumnIndex("loggedMorningSnack"),
                TimeSlot.MORNING_SNACK)
            .put(c.getColumnIndex("loggedLunch"), 
                TimeSlot.LUNCH)
            .put(c.getColumnIndex("loggedAfternoonSnack"), 
                TimeSlot.AFTERNOON_SNACK)
            .put(c.getColumnIndex("loggedDinner"), 
                TimeSlot.DINNER)
            .put(c.getColumnIndex("loggedEveningSnack"), 
                TimeSlot.EVENING_SNACK)
            .getMap();

        final int dateConsumedIndex = c.getColumnIndex("dateConsumed");
        
        while (c.moveToNext()) {
            String dateConsumedString = c.getString(dateConsumedIndex);
            Calendar dateConsumed = SqlDateUtils.getCalendarFromLocalDateTimeString(dateConsumedString);
            
            Set<TimeSlot> loggedMeals = EnumSet.noneOf(TimeSlot.class);
            for (Map.Entry<Integer, TimeSlot> entry : columnToTimeSlotMap.entrySet()) {
                // The query yields 1 for a logged slot and 0 otherwise, so only slots equal to 1
                // go into the set.
                if (c.getInt(entry.getKey()) == 1) {
                    loggedMeals.add(entry.getValue());
                }
            }
            
            summaries.add(new MealLoggingSummaryRow(dateConsumed, loggedMeals));
        }
        
        c.close();
        
        return summaries;
    }

    /**
     * Both this method and incrementChangeCounter lock on the class, so a read sees every
     * increment that finished before it.
     */
    public static synchronized int getChangeCounter() {
        return changeCounter;
    }

    private static void incrementChangeCounter() {
        synchronized (FoodEntriesTable.class) {
            changeCounter++;
        }
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public String getReplicationRequestObjectName() {
        return "foodEntry";
    }

    /**
     * Returns null when no entry has the uuid; otherwise the entry writes its own fields into a
     * new JSON object.
     */
    @Override
    public JSONObject uuidToJsonObject(UUID uuid) throws JSONException {
        FoodEntry foodEntry = getFoodEntry(uuid);
        JSONObject result;
        if (foodEntry == null) {
            result = null;
        } else {
            result = new JSONObject();
            foodEntry.toJsonObject(result);
        }
        return result;
    }

    /**
     * The uuid argument is not used; the entry is built entirely from the JSON body and inserted
     * through the replication path. A JSON or date parse error is printed and swallowed, so
     * nothing is written for that body.
     */
    @Override
    public void executeInsertUpdateFromJsonObject(JSONObject bodyObject,
            UUID uuid) {
        try {
            FoodEntry entry = new FoodEntry();
            entry.fromJsonObject(bodyObject);
            insertFoodEntryFromReplication(entry);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

}
