/*
 * Stores food log entries in the SQLite table FoodEntries and reads them back as FoodEntry
 * objects, per-day FoodDay groups, date lists and meal counts, while SyncedTable supplies the sync
 * bookkeeping. Reads build SQL text, walk a cursor and turn each row into a FoodEntry through
 * createFoodEntryFromRow. Writes go through store, which first clears the FinishDayTable record
 * for the consumed date; the base class then calls storeInternal, which replaces the row by uuid,
 * bumps the shared change counter and notifies the UserEventDispatcher with the date, while
 * deletes notify with a null date. Time slot, food type and amount are kept as enum ordinals, so
 * the enum orders are part of the stored format.
 */
package com.solveren.android.calorific.foodlogging;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solveren.android.calorific.UserEventDispatcher;
import com.solveren.android.calorific.finishday.FinishDayTable;
import com.solveren.android.common.database.ISQLiteCursor;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SQLiteUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.datasync.DataSyncOperationRepo;
import com.solveren.datasync.SyncedTable;
import com.solveren.datasync.model.AbstractDataSyncOperation;
import com.solveren.datasync.model.CrudOperation;
import com.solveren.datasync.model.foodlogging.FoodAmount;
import com.solveren.datasync.model.foodlogging.FoodConsumptionDay;
import com.solveren.datasync.model.foodlogging.FoodEntry;
import com.solveren.datasync.model.foodlogging.FoodEntryDataSyncOperation;
import com.solveren.food.FoodType;
import com.solveren.logger.NoomLogger;
import com.solveren.system.Clock;
import com.solveren.timeslot.TimeSlot;
import com.solveren.timeslot.TimeSlotSql;
import com.solveren.timeslot.TimeSlotSqlKt;
import com.solveren.util.LocalDateExtensionsKt;
import com.solveren.util.StringUtilsKt;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.Vector;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public class FoodEntriesTable extends SyncedTable<FoodEntry>
{
	/**
	 * The first placeholder becomes the index name suffix and the second the indexed column;
	 * addIndexes passes the same column name for both.
	 */
	private static final String CREATE_INDEX_TEMPLATE = "CREATE INDEX IF NOT EXISTS FoodEntries_%s ON FoodEntries(%s);";
	/**
	 * Unique on uuid, which is what lets the REPLACE in storeInternal overwrite an existing row
	 * with the same uuid instead of adding a second one.
	 */
	private static final String ADD_UUID_INDEX = "CREATE UNIQUE INDEX IF NOT EXISTS FoodEntries_uuid ON FoodEntries(uuid)";
	public static final String TABLE_NAME = "FoodEntries";
	/**
	 * Yields one row per consumed date up to the given cutoff, newest first, with a 0 or 1 flag
	 * for each time slot value 0 through 5; MAX over the CASE turns any entry in that slot into 1.
	 * getFoodConsumptionDay writes the same text out inline.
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
	 * Shared column list for every query that feeds createFoodEntryFromRow; it ends after the
	 * table name and a newline so callers can append a WHERE, an ORDER BY or an alias.
	 */
	private static final String SELECT_FOOD_ENTRIES_TEMPLATE =
			"SELECT id, uuid, time, dateConsumed, timeSlot, category, size, foodCategoryCode, matchedSearchTerm,        calories, servings, masterFoodUuid, customFoodUuid, extraDataJson  FROM FoodEntries\n";
	/**
	 * Appends alias F and joins to the smallest id per customFoodUuid, so each listed custom food
	 * yields one row, the earliest inserted since id is AUTOINCREMENT; the placeholder takes a
	 * comma-separated list of UUID literals.
	 */
	private static final String SELECT_REPRESENTATIVE_CUSTOM_FOOD_ENTRIES =
			SELECT_FOOD_ENTRIES_TEMPLATE +
			"         F \n" +
			"         JOIN ( \n" +
			"             SELECT MIN(id) as minId \n" +
			"               FROM FoodEntries \n" +
			"              WHERE customFoodUuid IN (%s) \n" +
			"           GROUP BY customFoodUuid \n" +
			"         ) R ON (R.minId = F.id)";

	/**
	 * Its record for a date is deleted whenever an entry for that date is stored.
	 */
	private final FinishDayTable finishDayTable;
	/**
	 * Receives a food-day update after every store and every delete.
	 */
	private final UserEventDispatcher userEventDispatcher;

	public FoodEntriesTable(@Nonnull SQLiteOpenHelper databaseOpenHelper,
							DataSyncOperationRepo dataSyncOperationRepo,
							Clock clock,
							FinishDayTable finishDayTable,
							UserEventDispatcher userEventDispatcher)
	{
		super(databaseOpenHelper, dataSyncOperationRepo, clock);
		this.finishDayTable = finishDayTable;
		this.userEventDispatcher = userEventDispatcher;
	}

	public static void createDatabaseTable(@Nonnull SQLiteDatabase db)
	{
		// The id column comes from AUTOINCREMENT while uuid identifies the row for sync; time
		// defaults to the insertion moment, but storeInternal always supplies it. Enum-valued
		// columns hold ordinals and UUID columns hold raw bytes.
		db.execSQL("CREATE TABLE FoodEntries(" +
			"id INTEGER PRIMARY KEY ASC AUTOINCREMENT, " +
					" uuid BLOB, " +
			" time DATETIME DEFAULT CURRENT_TIMESTAMP, " +
			" dateConsumed DATE, " +
			" timeSlot INTEGER, " +
			" category INTEGER, " +
			" size INTEGER, " +
			" foodCategoryCode STRING NULL, " +
			" matchedSearchTerm STRING NULL, " +
			" calories INTEGER NULL DEFAULT NULL, " +
			" servings DECIMAL(8, 4) NULL DEFAULT NULL, " +
			" masterFoodUuid BLOB NULL DEFAULT NULL, " +
			" customFoodUuid BLOB NULL DEFAULT NULL, " +
			" extraDataJson BLOB NULL DEFAULT NULL" +
		")");
		// New databases get their indexes right away; addIndexes is public and uses IF NOT EXISTS,
		// so it can also run again on an existing table.
		addIndexes(db);
	}

	public static void addIndexes(@Nonnull SQLiteDatabase db)
	{
		// The dateConsumed and food-UUID indexes back the date filters, the grouping by date and
		// the lookups by master and custom food.
		db.execSQL(String.format(StringUtilsKt.getServerLocale(), CREATE_INDEX_TEMPLATE, "dateConsumed", "dateConsumed"));
		db.execSQL(String.format(StringUtilsKt.getServerLocale(), CREATE_INDEX_TEMPLATE, "masterFoodUuid", "masterFoodUuid"));
		db.execSQL(String.format(StringUtilsKt.getServerLocale(), CREATE_INDEX_TEMPLATE, "customFoodUuid", "customFoodUuid"));
		// Dropping first matters because CREATE INDEX IF NOT EXISTS would keep any existing index
		// with this name as it is; after the drop the uuid index is rebuilt as unique.
		db.execSQL("DROP INDEX IF EXISTS FoodEntries_uuid");
		db.execSQL(ADD_UUID_INDEX);
	}

	@Override
	@Nonnull
	protected FoodEntryDataSyncOperation createDataSyncOperation(@Nonnull UUID rowUuid, @Nonnull CrudOperation crudOperation, @Nonnull ZonedDateTime timestamp, @Nullable FoodEntry foodEntry)
	{
		// Builds the sync record the base class queues for a row change; foodEntry is nullable in
		// the signature.
		return new FoodEntryDataSyncOperation(rowUuid, crudOperation, timestamp, foodEntry);
	}

	@Nonnull
	private FoodEntry createFoodEntryFromRow(@Nonnull ISQLiteCursor cursor)
	{
		// Column positions are looked up by name, so this works with any query that selects these
		// column names, in any order.
		long id = cursor.getLong(cursor.getColumnIndex("id"));
		UUID uuid = UuidUtils.uuidFromBytes(cursor.getBlob(cursor.getColumnIndex("uuid")));
		Calendar timeInserted = SqlDateUtils.getCalendarFromLocalDateTimeString(cursor.getString(cursor.getColumnIndex("time")));
		Calendar dateConsumed = SqlDateUtils.getCalendarFromLocalDateTimeString(cursor.getString(cursor.getColumnIndex("dateConsumed")));
		// The stored integer indexes TimeSlotSql.values(), the reverse of the ordinal written in
		// storeInternal; a value outside that range throws ArrayIndexOutOfBoundsException.
		TimeSlot timeSlot = TimeSlotSqlKt.fromSql(TimeSlotSql.values()[cursor.getInt(cursor.getColumnIndex("timeSlot"))]);
		FoodType foodType = null;
		int typeIndex = cursor.getColumnIndex("category");
		// category and size may be NULL, which maps to a null FoodType or FoodAmount rather than
		// to ordinal 0.
		if (!cursor.isNull(typeIndex))
			foodType = FoodType.values()[cursor.getInt(typeIndex)];
		FoodAmount foodAmount = null;
		int amountIndex = cursor.getColumnIndex("size");
		if (!cursor.isNull(amountIndex))
			foodAmount = FoodAmount.values()[cursor.getInt(amountIndex)];
		String foodCategoryCode = cursor.getString(cursor.getColumnIndex("foodCategoryCode"));
		String matchedSearchTerm = cursor.getString(cursor.getColumnIndex("matchedSearchTerm"));
		int caloriesIndex = cursor.getColumnIndex("calories");
		// Boxed types keep NULL distinct from zero for the calories and servings columns.
		Integer caloriesOverride = cursor.isNull(caloriesIndex)? null : cursor.getInt(caloriesIndex);
		int numberOfServingsIndex = cursor.getColumnIndex("servings");
		Double numberOfServings = cursor.isNull(numberOfServingsIndex)? null : cursor.getDouble(numberOfServingsIndex);

		int masterFoodUuidIndex = cursor.getColumnIndex("masterFoodUuid");
		UUID masterFoodUuid = cursor.isNull(masterFoodUuidIndex)? null : UuidUtils.uuidFromBytes(cursor.getBlob(masterFoodUuidIndex));

		int customFoodUuidIndex = cursor.getColumnIndex("customFoodUuid");
		UUID customFoodUuid = cursor.isNull(customFoodUuidIndex)? null : UuidUtils.uuidFromBytes(cursor.getBlob(customFoodUuidIndex));

		String extraDataJson = cursor.getString(cursor.getColumnIndex("extraDataJson"));

		// Row id and uuid are set after the factory call because they are not among its arguments.
		FoodEntry foodEntry = FoodEntry.getFoodEntry(timeInserted, dateConsumed, timeSlot, foodType, foodAmount, foodCategoryCode, matchedSearchTerm, caloriesOverride, numberOfServings, masterFoodUuid,customFoodUuid, extraDataJson);
		foodEntry.setRowId(id);
		foodEntry.setUuid(uuid);

		return foodEntry;
	}

	@Nonnull
	public FoodDay getFoodDay(@Nonnull LocalDate date)
	{
		// Converts to a Calendar and delegates to the Calendar overload.
		return getFoodDay(DateUtils.getCalendarFromLocalDate(date));
	}

	public FoodDay getFoodDay(@Nonnull Calendar foodDate)
	{
		// Matches dateConsumed exactly against the start-of-day string, so it finds entries whose
		// stored date holds the beginning of that day; a date with no rows yields an empty
		// FoodDay.
		String sql = SELECT_FOOD_ENTRIES_TEMPLATE +
				" WHERE dateConsumed = '" +
				SqlDateUtils.getSQLDateTimeString(DateUtils.getBeginningOfDay(foodDate)) +
				"'";

		// The FoodDay keeps the caller's Calendar as given; only the query uses the start of day.
		FoodDay foodDay = new FoodDay(foodDate);
		ISQLiteCursor cursor = getDatabase().query(sql);
		while(cursor.moveToNext())
			foodDay.addFoodEntry(createFoodEntryFromRow(cursor));
		cursor.close();
		return foodDay;
	}

	@Nonnull
	public FoodDay getTodaysFoodDay()
	{
		// Reads the current time from the injected clock and truncates it to the start of that
		// day.
		Calendar today = DateUtils.getBeginningOfDay(clock.getCalendar());
		return getFoodDay(today);
	}

	/**
	 * Appends one empty FoodDay for each day from the day before bottomDate down to topDate
	 * inclusive, in descending order, and returns the last one appended so the caller can put the
	 * next entry in it. Example: bottomDate on day 10 and topDate on day 7 append days 9, 8 and 7
	 * and return the day 7 FoodDay.
	 */
	private static FoodDay fillInMissingDays(ArrayList<FoodDay> resultsVector, Calendar topDate, Calendar bottomDate)
	{
		// Returns null after logging when both dates fall on the same day or topDate is later than
		// bottomDate; the caller then stops placing entries.
		if (SqlDateUtils.timestampsAreOnTheSameDay(topDate, bottomDate))
		{
			NoomLogger.INSTANCE.e("FoodLogDatabase", "fillInMissingDays called with the same date!");
			return null;
		}
		if (topDate.after(bottomDate))
		{
			NoomLogger.INSTANCE.e("FoodLogDatabase", "fillInMissingDays called with endDate before beginDate!");
			return null;
		}

		// Cloned so stepping back one day at a time does not alter the caller's bottomDate.
		Calendar missingDateTime = (Calendar)bottomDate.clone();
		do
		{
			missingDateTime.add(Calendar.DAY_OF_YEAR, -1);
			// Add a result for each day in between the endDate and beginDate.

			FoodDay emptyDay = new FoodDay(missingDateTime);
			resultsVector.add(emptyDay);
		}
		while (!SqlDateUtils.timestampsAreOnTheSameDay(topDate, missingDateTime));

		return resultsVector.get(resultsVector.size() -1);
	}

	private void fireObservers(@Nullable LocalDate foodDayDate)
	{
		// A null date is passed when the affected day is not known.
		userEventDispatcher.notifyFoodDayUpdated(foodDayDate);
	}

	@Override
	protected synchronized void deleteInternal(@NotNull UUID uuidToDelete)
	{
		super.deleteInternal(uuidToDelete);
		// Only the UUID is at hand here, so observers get a null date instead of the day that
		// changed.
		fireObservers(null);
	}

	@Override
	protected synchronized void deleteInternal(@NotNull Collection<UUID> uuidsToDelete) {
		super.deleteInternal(uuidsToDelete);
		fireObservers(null);
	}

	private void executeSQLWrite(String sql)
	{
		// Counts the write so readers of getChangeCounter can see that the table changed.
		getDatabase().executeSql(sql);
		incrementChangeCounter();
	}

	/**
	 * Static and synchronized on the class, so every FoodEntriesTable instance shares one counter
	 * and concurrent increments are not lost.
	 */
	private static synchronized void incrementChangeCounter()
	{
		changeCounter++;
	}

	public static synchronized int getChangeCounter()
	{
		// Callers can compare two readings to tell whether a counted write happened in between;
		// the counter starts at zero each time the class loads.
		return changeCounter;
	}

	private int getIntResultFromDatabase(@Nonnull String select, @Nonnull String resultColumnName)
	{
		ISQLiteCursor cursor = null;
		try
		{
			// Reads only the first row, which suits aggregate queries such as count(*) that return
			// exactly one row.
			cursor = getDatabase().query(select, null);
			cursor.moveToNext();
			return cursor.getInt(cursor.getColumnIndex(resultColumnName));
		}
		finally
		{
			if (cursor != null)
				cursor.close();
		}
	}

	public int getNumberOfFoodEntries()
	{
		String sql = "SELECT count(*) AS numFoodEntries FROM FoodEntries";

		return getIntResultFromDatabase(sql, "numFoodEntries");
	}

	@Nonnull
	public List<Calendar> getAllActiveFoodDayDates()
	{
		List<Calendar> dates = new ArrayList<>();
		// GROUP BY makes each consumed date appear once, newest first.
		String sql = "SELECT dateConsumed FROM FoodEntries GROUP BY dateConsumed ORDER BY dateConsumed DESC";
		ISQLiteCursor cursor = null;
		try
		{
			cursor = getDatabase().query(sql);
			while(cursor.moveToNext())
			{
				Calendar calendar = SqlDateUtils.getCalendarFromLocalDateTimeString(cursor.getString(0));
				// Truncated to start of day so the returned Calendars compare by date alone.
				DateUtils.setToBeginningOfDay(calendar);
				dates.add(calendar);
			}
		}
		finally
		{
			if (cursor != null)
				cursor.close();
		}

		return dates;
	}

	@Nonnull
	public ArrayList<FoodDay> getAllFoodDays(boolean fillInBlanks)
	{
		// Rows must come newest date first because groupFoodEntriesIntoDays only compares each
		// entry with the current day; timeSlot DESC orders entries within a day.
		String selectAllDaysSql =
			SELECT_FOOD_ENTRIES_TEMPLATE +
			" ORDER BY dateConsumed DESC, timeSlot DESC";

		return getFoodDays(selectAllDaysSql, fillInBlanks);
	}

	@Nonnull
	private ArrayList<FoodDay> getFoodDays(@Nonnull String selectSql, boolean fillInMissingDates)
	{
		// Loads every matching row before grouping, so memory grows with the number of rows the
		// query returns.
		ISQLiteCursor cursor = getDatabase().query(selectSql);
		Vector<FoodEntry> foodEntries = new Vector<>();
		while (cursor.moveToNext())
		{
			foodEntries.add(createFoodEntryFromRow(cursor));
		}
		cursor.close();
		return groupFoodEntriesIntoDays(foodEntries, fillInMissingDates);
	}

	@Nonnull
	private ArrayList<FoodDay> groupFoodEntriesIntoDays(@Nonnull Vector<FoodEntry> foodEntries, boolean fillInMissingDates)
	{
		// Builds the day list newest first, starting at today's start of day, or at the newest
		// entry's date when that lies in the future; with no entries the result is one empty
		// FoodDay for today. Example with filling, today on day 10 and entries on days 10 and 7:
		// day 10 takes its entry, the day 7 entry triggers fillInMissingDays, which appends days
		// 9, 8 and 7, and the entry lands in day 7. Without filling the list holds days 10 and 7.
		ArrayList<FoodDay> partitionedFoodDays = new ArrayList<>();
		Calendar latestDate = DateUtils.getBeginningOfDay(clock.getCalendar());

		if (!foodEntries.isEmpty() && foodEntries.get(0).getDateConsumed().after(latestDate))
			latestDate = foodEntries.get(0).getDateConsumed();

		FoodDay curDay = new FoodDay(latestDate);
		partitionedFoodDays.add(curDay);

		Iterator<FoodEntry> iter = foodEntries.iterator();
		while (iter.hasNext())
		{
			FoodEntry curEntry = iter.next();
			// A new FoodDay starts only when the entry's date differs from the current day, which
			// relies on the rows being sorted by date.
			if (curDay != null && !SqlDateUtils.timestampsAreOnTheSameDay(curDay.getDate(), curEntry.getDateConsumed()))
			{
				if (fillInMissingDates)
				{
					curDay = fillInMissingDays(partitionedFoodDays, curEntry.getDateConsumed(), curDay.getDate());
				}
				else
				{
					curDay = new FoodDay(curEntry.getDateConsumed());
					partitionedFoodDays.add(curDay);
				}
			}
			// curDay is null only after fillInMissingDays returned null; from then on the
			// remaining entries are not added.
			if (curDay != null)
				curDay.addFoodEntry(curEntry);
		}

		return partitionedFoodDays;
	}

	@Nonnull
	public List<FoodEntry> getCustomFoods(@Nonnull Collection<UUID> uuids)
	{
		// Each UUID becomes a SQL literal and the joined list fills the IN clause of the
		// representative-entry query; UUIDs with no entries produce no row.
		String customRepresentativeSql = String.format(StringUtilsKt.getServerLocale(),
				SELECT_REPRESENTATIVE_CUSTOM_FOOD_ENTRIES,
				StringUtilsKt.join(",", SQLiteUtils.getUuidLiteralStrings(uuids)));
		ISQLiteCursor cursor = getDatabase().query(customRepresentativeSql);
		List<FoodEntry> results = new ArrayList<>();
		// Gives one earliest-inserted entry per found custom food; the SQL sets no order on the
		// result.
		while (cursor.moveToNext())
			results.add(createFoodEntryFromRow(cursor));

		cursor.close();
		return results;
	}

	@Nullable
	public FoodEntry getFoodEntry(long id) {
		String sql = SELECT_FOOD_ENTRIES_TEMPLATE +
				" WHERE id = " + id;

		ISQLiteCursor cursor = getDatabase().query(sql);
		// Yields null when no row has this id.
		FoodEntry result = cursor.moveToNext()? createFoodEntryFromRow(cursor) : null;
		cursor.close();
		return result;
	}

	@Nonnull
	public List<FoodEntry> getFoodEntriesForMasterFoodsUuid(@Nonnull UUID masterFoodsUuid)
	{
		// Matches rows whose masterFoodUuid blob equals the encoded literal, sorted by consumed
		// date ascending and capped at 300 rows.
		String sql = SELECT_FOOD_ENTRIES_TEMPLATE +
				" WHERE masterFoodUuid = "
				+ UuidUtils.encodeToSqliteString(masterFoodsUuid) +"ORDER BY dateConsumed LIMIT 300";

		ISQLiteCursor cursor = getDatabase().query(sql);
		List<FoodEntry> results = new ArrayList<>();
		while (cursor.moveToNext())
			results.add(createFoodEntryFromRow(cursor));

		cursor.close();
		return results;
	}

	public List<FoodEntry> getFoodEntriesIn(LocalDate dateStart, LocalDate dateEnd)
	{
		Calendar start = LocalDateExtensionsKt.asCalendar(dateStart);
		Calendar end = LocalDateExtensionsKt.asCalendar(dateEnd);
		// Both bounds are inclusive and compare dateConsumed with the SQL strings of the two dates
		// as Calendars; results come newest date first, later time slot first within a day.
		String sql = SELECT_FOOD_ENTRIES_TEMPLATE +
				" WHERE dateConsumed >= '" + SqlDateUtils.getSQLDateTimeString(start) + "' " +
				"AND dateConsumed <= '" + SqlDateUtils.getSQLDateTimeString(end) + "' " +
				"ORDER BY dateConsumed DESC, timeSlot DESC";
		ISQLiteCursor cursor = getDatabase().query(sql);
		List<FoodEntry> results = new ArrayList<>();
		while (cursor.moveToNext())
			results.add(createFoodEntryFromRow(cursor));

		cursor.close();
		return results;
	}

	@Nullable
	public Calendar getLatestFoodEntryDay()
	{
		ISQLiteCursor cursor = null;
		try
		{
			// Uses the insertion time column, not dateConsumed, so it reports when the last entry
			// was written.
			String sql = "SELECT MAX(time) as lastFoodDayDate FROM FoodEntries";
			cursor = getDatabase().query(sql);
			if (cursor.moveToNext())
			{
				String latestDateString = cursor.getString(cursor.getColumnIndex("lastFoodDayDate"));
				// MAX over an empty table returns one row holding NULL, which maps to a null
				// result here.
				if (latestDateString == null)
					return null;
				return SqlDateUtils.getCalendarFromLocalDateTimeString(latestDateString);
			}
		}
		finally
		{
			if (cursor != null)
				cursor.close();
		}
		return null;
	}

	@Nonnull
	public Map<UUID, Map<TimeSlot, Integer>> getRecentlyLoggedFoodFrequencies(int numDays)
	{
		// Groups by food and time slot, taking the custom food UUID when present and the master
		// food UUID otherwise, and drops rows with neither. Rows are sorted by the latest consumed
		// date of each group, and LIMIT numDays caps how many food and slot pairs come back.
		// Example: a food logged three times at lunch and once at dinner gives two rows, and its
		// UUID maps to Lunch 3 and Dinner 1.
		String sql = String.format(StringUtilsKt.getServerLocale(),
				"  SELECT COALESCE(customFoodUuid, masterFoodUuid) as foodUuid, \n" +
				"         timeSlot, \n" +
				"         COUNT(*) as frequency, \n" +
				"         MAX(dateConsumed) as latestDateConsumed \n" +
				"    FROM FoodEntries \n" +
				"GROUP BY foodUuid, timeSlot \n" +
				"  HAVING foodUuid IS NOT NULL \n" +
				"ORDER BY latestDateConsumed DESC \n" +
				"   LIMIT %d", numDays);

		Map<UUID, Map<TimeSlot, Integer>> frequencyMap = new HashMap<>();

		ISQLiteCursor cursor = null;
		try
		{
			cursor = getDatabase().query(sql);
			int foodUuidColumnIndex = cursor.getColumnIndex("foodUuid");
			int timeSlotColumnIndex = cursor.getColumnIndex("timeSlot");
			int frequencyColumnIndex = cursor.getColumnIndex("frequency");
			while (cursor.moveToNext())
			{
				UUID foodUuid = UuidUtils.uuidFromBytes(cursor.getBlob(foodUuidColumnIndex));
				TimeSlot timeSlot = TimeSlotSqlKt.fromSql(TimeSlotSql.values()[cursor.getInt(timeSlotColumnIndex)]);
				int frequency = cursor.getInt(frequencyColumnIndex);
				// The inner per-slot map is created on the first row seen for a food; later rows
				// for that food add their slot to it.
				if (!frequencyMap.containsKey(foodUuid))
					frequencyMap.put(foodUuid, new HashMap<>());

				frequencyMap.get(foodUuid).put(timeSlot, frequency);
			}
		}
		finally
		{
			if (cursor != null)
				cursor.close();
		}

		return frequencyMap;
	}
	public int getMainMealCountSince(@Nonnull Calendar dateSince)
	{
		// The inner query reduces entries to distinct slot and date pairs for slot values 0, 2 and
		// 4, the ones the summary query labels breakfast, lunch and dinner, so COUNT gives meals
		// rather than entries. Example: two breakfast entries and one lunch entry on one day count
		// as 2.
		final String sql = "SELECT COUNT(*) FROM (SELECT * FROM FoodEntries WHERE timeSlot IN (0, 2, 4) AND dateConsumed >= '"
				+ SqlDateUtils.getSQLDateTimeString(dateSince) +
			"' GROUP BY timeSlot, dateConsumed)";

		final ISQLiteCursor query = getDatabase().query(sql);
		int count = 0;
		if (query.moveToNext())
			count = query.getInt(0);

		query.close();
		return count;
	}

	@Deprecated
	public int getMainMealCountSinceDeprecated(@Nonnull Calendar dateSince)
	{
		int count = 0;
		// Fetches the days since dateSince with blanks filled and sums each day's non-snack meal
		// count.
		List<FoodDay> foodDays = getFoodDays(dateSince);
		for (FoodDay foodDay : foodDays)
		{
			count += foodDay.getNonSnackMealCount();
		}
		return count;
	}

	public int getNumberOfFoodDayDatesWithNonSnackMeals()
	{
		int numMealDays = 0;
		ISQLiteCursor c = null;
		try
		{
			// Counts distinct dates with at least one entry in the three main-meal slots. Several
			// entries on one date add one.
			String sql = "SELECT COUNT(DISTINCT dateConsumed) FROM FoodEntries WHERE (timeSlot = ? OR timeSlot = ? OR timeSLot = ?)";
			// Slot values come from the TimeSlotSql ordinals of the three main meals, the same
			// mapping storeInternal writes, and are bound as query arguments.
			String[] selectionArgs = new String[]{
					Integer.toString(TimeSlotSqlKt.toSql(TimeSlot.MealTimeSlot.Breakfast.INSTANCE).ordinal()),
					Integer.toString(TimeSlotSqlKt.toSql(TimeSlot.MealTimeSlot.Lunch.INSTANCE).ordinal()),
					Integer.toString(TimeSlotSqlKt.toSql(TimeSlot.MealTimeSlot.Dinner.INSTANCE).ordinal()) };
			c = getDatabase().query(sql, selectionArgs);
			// The aggregate returns a single row, so the loop reads one value.
			while (c.moveToNext())
				numMealDays = c.getInt(0);
		}
		finally
		{
			if (c != null)
				c.close();
		}
		return numMealDays;
	}

	@Nonnull
	public List<Calendar> getCompleteFoodDayDates(@Nonnull Calendar dateSince,
												  @Nonnull Calendar startTime,
												  @Nonnull Calendar endTime)
	{
		// The inner query keeps distinct slot and date pairs among the three main meals, and the
		// outer HAVING keeps dates that have all three. Bounds are dateConsumed from dateSince
		// through startTime and insertion time no later than endTime, so entries written after
		// endTime do not count. Example: a date with breakfast and dinner, whose lunch was logged
		// only after endTime, has two pairs and is left out.
		final String sql =
				"SELECT dateConsumed FROM (" +
					"SELECT timeSlot, dateConsumed FROM FoodEntries " +
					"WHERE (timeSlot = ? OR timeSlot = ? OR timeSlot = ?) " +
					"AND dateConsumed >= ? " +
					"AND dateConsumed <= ? " +
					"AND time <= ? " +
					"GROUP BY timeSlot, dateConsumed " +
				") GROUP BY dateConsumed\n" +
				"HAVING COUNT(*) >= 3\n" +
				"ORDER BY dateConsumed DESC";
		// Argument order must follow the placeholders: three slot values, then dateSince,
		// startTime and endTime.
		final String[] args = new String[] {
				Integer.toString(TimeSlotSqlKt.toSql(TimeSlot.MealTimeSlot.Breakfast.INSTANCE).ordinal()),
				Integer.toString(TimeSlotSqlKt.toSql(TimeSlot.MealTimeSlot.Lunch.INSTANCE).ordinal()),
				Integer.toString(TimeSlotSqlKt.toSql(TimeSlot.MealTimeSlot.Dinner.INSTANCE).ordinal()),
				SqlDateUtils.getSQLDateTimeString(dateSince),
				SqlDateUtils.getSQLDateTimeString(startTime),
				SqlDateUtils.getSQLDateTimeString(endTime)
		};

		ISQLiteCursor cursor = null;
		List<Calendar> dates = new ArrayList<>();
		try
		{
			cursor = getDatabase().query(sql, args);
			while(cursor.moveToNext())
			{
				Calendar calendar = SqlDateUtils.getCalendarFromLocalDateTimeString(cursor.getString(0));
				DateUtils.setToBeginningOfDay(calendar);
				dates.add(calendar);
			}
		}
		finally
		{
			if (cursor != null)
				cursor.close();
		}
		return dates;
	}

	@Nonnull
	public List<FoodDay> getFoodWeek(Calendar end)
	{
		// Cloned after moving to the end of the day so subtracting seven days leaves the caller's
		// Calendar unchanged.
		end = (Calendar)DateUtils.getEndOfDay(end).clone();
		// Example: for an end on day 14 the cutoff is the end of day 7, so when dateConsumed holds
		// the start of its day, days 8 through 14 pass the greater-or-equal test; the grouping
		// still starts the list from today.
		end.add(Calendar.DATE, -7);
		return getFoodDays(end);
	}

	/**
	 * Gets all the food days starting from the one that includes @param dateSince
	 * @param dateSince
	 * @return a list of all the food days starting from the one that includes @param dateSince
	 */
	@Nonnull
	private List<FoodDay> getFoodDays(@Nonnull Calendar dateSince)
	{
		// Uses the full column list with a greater-or-equal date filter, newest first, and asks
		// for missing days to be filled in.
		List<FoodDay> selectFoodEntriesSince = getFoodDays("SELECT id, uuid, time, dateConsumed, timeSlot, category, size, foodCategoryCode, matchedSearchTerm,        calories, servings, masterFoodUuid, customFoodUuid, extraDataJson  FROM FoodEntries\n" +
				" WHERE dateConsumed >= '" +
				SqlDateUtils.getSQLDateTimeString(dateSince)+
				"' ORDER BY dateConsumed DESC, timeSlot DESC", true);
		return selectFoodEntriesSince;
	}

	public List<FoodConsumptionDay> getFoodConsumptionDay() {
		List<FoodConsumptionDay> foodConsumptionDays = new ArrayList<>();
		// The cutoff is the start of today from the injected clock, so entries dated after today
		// are left out; each row is one consumed date with entries, newest first.
		String sql = String.format(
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
						"ORDER BY F.dateConsumed DESC",
				SqlDateUtils.getSQLDateTimeString(DateUtils.getBeginningOfDay(clock.getCalendar())));

		ISQLiteCursor cursor = getDatabase().query(sql);
		// Maps each flag column's index to the TimeSlot it reports; column indexes are available
		// from the cursor before the first move.
		Map<Integer, TimeSlot> timeSlotMap =
				CollectionUtils
						.<Integer, TimeSlot>createMapBuilderAndPut(cursor.getColumnIndex("loggedBreakfast"), TimeSlot.MealTimeSlot.Breakfast.INSTANCE)
						.put(cursor.getColumnIndex("loggedMorningSnack"), TimeSlot.SnackTimeSlot.MorningSnack.INSTANCE)
						.put(cursor.getColumnIndex("loggedLunch"), TimeSlot.MealTimeSlot.Lunch.INSTANCE)
						.put(cursor.getColumnIndex("loggedAfternoonSnack"), TimeSlot.SnackTimeSlot.AfternoonSnack.INSTANCE)
						.put(cursor.getColumnIndex("loggedDinner"), TimeSlot.MealTimeSlot.Dinner.INSTANCE)
						.put(cursor.getColumnIndex("loggedEveningSnack"), TimeSlot.SnackTimeSlot.EveningSnack.INSTANCE)
						.getMap();

		int dateConsumedIndex = cursor.getColumnIndex("dateConsumed");
		while (cursor.moveToNext()) {
			Calendar dateConsumed = SqlDateUtils.getCalendarFromLocalDateTimeString(cursor.getString(dateConsumedIndex));
			Set<TimeSlot> loggedTimeSlots = new TreeSet<>();

			for (Map.Entry<Integer, TimeSlot> timeSlotEntry : timeSlotMap.entrySet())
				if (cursor.getInt(timeSlotEntry.getKey()) == 1)
					loggedTimeSlots.add(timeSlotEntry.getValue());

			foodConsumptionDays.add(
					new FoodConsumptionDay(
							DateUtils.getLocalDateFromCalendar(dateConsumed),
							loggedTimeSlots));
		}

		cursor.close();

		return foodConsumptionDays;
	}

	@Nonnull
	@Override
	public String getTableName()
	{
		return TABLE_NAME;
	}

	@Override
	public void store(@Nonnull UUID rowUuid, @Nonnull FoodEntry foodEntry, @Nonnull Object... extraParams)
	{
		// Any finish-day record for the consumed date is deleted before the write, so storing an
		// entry clears that date's finished state.
		finishDayTable.delete(foodEntry.getDateConsumed());
		super.store(rowUuid, foodEntry, extraParams);
	}

	public void store(@Nonnull FoodEntry foodEntry)
	{
		// Gives a new entry a random UUID before delegating, because the sync-aware store takes a
		// row UUID.
		if (foodEntry.getUuid() == null)
			foodEntry.setUuid(UUID.randomUUID());

		store(foodEntry.getUuid(), foodEntry);
	}

	@Override
	protected void storeInternal(@Nonnull FoodEntry foodEntry, boolean insert, @Nonnull Object... extraParams)
	{
		String sqlTimeInserted = SqlDateUtils.getSQLDateTimeString(foodEntry.getTimeInserted());
		String sqlDateConsumed = SqlDateUtils.getSQLDateTimeString(foodEntry.getDateConsumed());
		// A null amount or food type is written as SQL NULL rather than an ordinal, matching the
		// null checks in createFoodEntryFromRow.
		Integer size = foodEntry.getAmount() != null ? foodEntry.getAmount().ordinal() : null;
		Integer category = foodEntry.getFoodType() != null ? foodEntry.getFoodType().ordinal() : null;
		TimeSlotSql sqlTimeSlot = TimeSlotSqlKt.toSql(foodEntry.getTimeSlot());

		// Entries reaching storeInternal without a UUID get one here as well.
		if (foodEntry.getUuid() == null)
			foodEntry.setUuid(UUID.randomUUID());

		ContentValues contentValues = new ContentValues(5);
		contentValues.put("uuid",                   UuidUtils.encodeToByteArray(foodEntry.getUuid()));
		contentValues.put("time",                   sqlTimeInserted);
		contentValues.put("dateConsumed",           sqlDateConsumed);
		contentValues.put("timeSlot",               sqlTimeSlot.ordinal());
		contentValues.put("category",               category);
		contentValues.put("size",                   size);
		contentValues.put("foodCategoryCode",       foodEntry.getFoodCategoryCode());
		contentValues.put("matchedSearchTerm",      foodEntry.getMatchedSearchTerm());
		contentValues.put("calories",               foodEntry.getCalories());
		contentValues.put("servings",               foodEntry.getServings());
		contentValues.put("masterFoodUuid",         UuidUtils.nullSafeEncodeToByteArray(foodEntry.getMasterFoodUuid()));
		contentValues.put("customFoodUuid",         UuidUtils.nullSafeEncodeToByteArray(foodEntry.getCustomFoodUuid()));
		contentValues.put("extraDataJson",          foodEntry.getExtraDataJson());

		// REPLACE inserts, or on a uuid clash deletes the old row and inserts a new one; since id
		// is not supplied, the row receives a fresh AUTOINCREMENT id, which is copied back onto
		// the entry.
		foodEntry.setRowId(getDatabase().replace(TABLE_NAME, "", contentValues));
		incrementChangeCounter();

		// Observers learn the consumed date after the row and the counter are updated.
		fireObservers(DateUtils.getLocalDateFromCalendar(foodEntry.getDateConsumed()));
	}

	public void debugLogAllEntries()
	{
		String sql =
				SELECT_FOOD_ENTRIES_TEMPLATE;

		final ISQLiteCursor cursor = getDatabase().query(sql);
		// Logs the row count, then each entry, at info level.
		NoomLogger.INSTANCE.i("FoodDatabase", "Database contains " + cursor.getCount() + " entries.");
		while(cursor.moveToNext())
		{
			FoodEntry foodEntry = createFoodEntryFromRow(cursor);
			NoomLogger.INSTANCE.i("FoodDatabase", "    Food Entry: " + foodEntry);
		}
		cursor.close();
	}

	/**
	 * Boxed Integer shared by all instances; read and written only inside the two static
	 * synchronized methods.
	 */
	private static Integer changeCounter = 0;

	@Nonnull
	@Override
	public Class<? extends AbstractDataSyncOperation<FoodEntry>> getDataSyncOperationClass()
	{
		// Tells the sync layer which operation class this table produces, matching
		// createDataSyncOperation.
		return FoodEntryDataSyncOperation.class;
	}
}
