/*
 * Stores logged food entries in the FoodEntries SQLite table and rebuilds them into per-day
 * FoodDay views with calorie budgets, while also answering summary queries such as meal flags per
 * day, complete days and recent food frequencies. Rows become FoodEntry objects through one
 * column-by-name mapper, and list readers pull entries newest first, group them into days
 * (optionally filling gaps back from today) and then attach budgets from a single range lookup.
 * Writes go through the synced-table base class, which calls back into storeInternal and
 * createDataSyncOperation. A process-wide change counter is bumped on every write here so readers
 * can notice updates.
 */
package com.solveren.android.foodlogging;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.solveren.android.common.database.ISQLiteCursor;
import com.solveren.common.utils.SQLiteUtils;
import com.solveren.android.datasync.SyncedTable;
import com.solveren.android.foodlogging.models.FoodDay;
import com.solveren.android.foodlogging.userprofiles.UserProfileTable;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.datasync.model.caloriebudget.DailyCalorieBudget;
import com.solveren.model.datasync.operation.CrudOperation;
import com.solveren.model.datasync.operation.DataSyncOperation;
import com.solveren.model.datasync.operation.FoodEntryDataSyncOperation;
import com.solveren.model.fooddatabase.FoodType;
import com.solveren.model.fooddatabase.TimeSlot;
import com.solveren.service.caloriebudget.CalorieBudgetUtilsKt;
import com.solveren.wlc.path.model.FinishDayTable;
import com.lorbebex.calorific.CalorificDatabase;
import com.lorbebex.calorific.FoodAmount;
import com.lorbebex.calorific.FoodEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.Vector;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import java.time.LocalDate;
import org.threeten.bp.ZonedDateTime;

/**
 * A database abstraction for the food entry table.
 */
public class FoodEntriesTable extends SyncedTable<FoodEntry> {
    /**
     * Table name shared by the SQL strings below; they also spell FoodEntries literally, so a
     * rename must change both.
     */
    public static final String TABLE_NAME = "FoodEntries";
    /**
     * Takes the index suffix and the column name, so one call yields an index named
     * FoodEntries_<column> on that column.
     */
    private static final String CREATE_INDEX_TEMPLATE = "CREATE INDEX IF NOT EXISTS FoodEntries_%s ON FoodEntries(%s);";
    /**
     * Unique on uuid, so the replace() in storeInternal overwrites the existing row for a uuid
     * instead of adding a second one.
     */
    private static final String ADD_UUID_INDEX = "CREATE UNIQUE INDEX IF NOT EXISTS FoodEntries_uuid ON FoodEntries(uuid)";

    /**
     * Column list read back by name in createFoodEntryFromRow. The trailing newline lets callers
     * append WHERE, ORDER BY or a table alias directly.
     */
    private static final String SELECT_FOOD_ENTRIES_TEMPLATE =
            "SELECT id, uuid, time, dateConsumed, timeSlot, category, size, foodCategoryCode, matchedSearchTerm, " +
            "       calories, servings, masterFoodUuid, customFoodUuid, extraDataJson  FROM FoodEntries\n";

    /**
     * One row per (food, time slot) pair, keyed by the custom food uuid when present and otherwise
     * the master one. Rows with neither are dropped by HAVING. The LIMIT counts pairs, not foods,
     * so a food logged in three slots uses three of the limit.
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
     * Picks one stored entry per custom food, the one with the lowest id, by joining the aliased
     * base select (F) to the per-uuid MIN(id). The %s receives a comma-joined list of uuid
     * literals.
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
     * Returns one row per consumed date on or before the given date, newest first. Each MAX(CASE
     * ...) is 1 if any entry that day has that timeSlot value. The literals 0 to 5 are matched to
     * TimeSlot values by the column map in getMealLoggingSummaries, so they must stay in step with
     * the stored ordinals.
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
     * Static, so it counts writes made through every instance in the process. It is read and
     * bumped only through the synchronized static accessors below.
     */
    private static Integer changeCounter = 0;

    private final UserProfileTable userProfileTable;

    /**
     * Binds the table to the shared CalorificDatabase instance for this context.
     */
    public FoodEntriesTable(@Nonnull Context context) {
        super(context, CalorificDatabase.getInstance(context));

        userProfileTable = new UserProfileTable(context);
    }

    /**
     * Every statement uses IF EXISTS or IF NOT EXISTS, so this can run again on an existing
     * database. Building the unique uuid index fails if the table already holds duplicate uuids.
     */
    public static void addIndexes(@Nonnull SQLiteDatabase sqliteDatabase) {
        sqliteDatabase.execSQL(String.format(StringUtils.SERVER_LOCALE,
                CREATE_INDEX_TEMPLATE, "dateConsumed", "dateConsumed"));
        sqliteDatabase.execSQL(String.format(StringUtils.SERVER_LOCALE,
                CREATE_INDEX_TEMPLATE, "masterFoodUuid", "masterFoodUuid"));
        sqliteDatabase.execSQL(String.format(StringUtils.SERVER_LOCALE,
                CREATE_INDEX_TEMPLATE, "customFoodUuid", "customFoodUuid"));

        // Drop any existing uuid index so that it is recreated as a unique index.
        sqliteDatabase.execSQL("DROP INDEX IF EXISTS FoodEntries_uuid");

        sqliteDatabase.execSQL(ADD_UUID_INDEX);
    }

    /**
     * Enum columns (timeSlot, category, size) hold ordinals, and uuid columns hold raw bytes. The
     * time default is used only by inserts that omit it, and storeInternal always supplies it.
     */
    public static void createDatabaseTable(@Nonnull SQLiteDatabase sqliteDatabase) {
        sqliteDatabase.execSQL(
            "CREATE TABLE " + TABLE_NAME + "(" +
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
            ")"
        );
        addIndexes(sqliteDatabase);
    }

    /**
     * Reads columns by name, so the select may list them in any order. timeSlot is assumed
     * non-null, while category, size, calories, servings and both food uuids map SQL NULL to Java
     * null. Ordinals index straight into the enum values, so reordering TimeSlot, FoodType or
     * FoodAmount changes the meaning of stored rows.
     */
    @Nonnull
    private FoodEntry createFoodEntryFromRow(@Nonnull ISQLiteCursor cursor) {
        int columnIndex;
        long rowId = cursor.getLong(cursor.getColumnIndex("id"));
        UUID uuid = UuidUtils.uuidFromBytes(cursor.getBlob(cursor.getColumnIndex("uuid")));
        Calendar time = SqlDateUtils.getCalendarFromLocalDateTimeString(cursor.getString(cursor.getColumnIndex("time")));
        Calendar dateConsumed = SqlDateUtils.getCalendarFromLocalDateTimeString(
                cursor.getString(cursor.getColumnIndex("dateConsumed")));
        TimeSlot timeSlot = TimeSlot.values()[cursor.getInt(cursor.getColumnIndex("timeSlot"))];

        columnIndex = cursor.getColumnIndex("category");
        FoodType foodType = cursor.isNull(columnIndex) ? null : FoodType.values()[cursor.getInt(columnIndex)];

        columnIndex = cursor.getColumnIndex("size");
        FoodAmount amount = cursor.isNull(columnIndex) ? null : FoodAmount.values()[cursor.getInt(columnIndex)];

        String foodCategoryCode = cursor.getString(cursor.getColumnIndex("foodCategoryCode"));
        String matchedSearchTerm = cursor.getString(cursor.getColumnIndex("matchedSearchTerm"));

        columnIndex = cursor.getColumnIndex("calories");
        Integer calories = cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);

        columnIndex = cursor.getColumnIndex("servings");
        Double servings = cursor.isNull(columnIndex) ? null : cursor.getDouble(columnIndex);

        columnIndex = cursor.getColumnIndex("masterFoodUuid");
        UUID masterFoodUuid = cursor.isNull(columnIndex)
                ? null : UuidUtils.uuidFromBytes(cursor.getBlob(columnIndex));

        columnIndex = cursor.getColumnIndex("customFoodUuid");
        UUID customFoodUuid = cursor.isNull(columnIndex)
                ? null : UuidUtils.uuidFromBytes(cursor.getBlob(columnIndex));

        String extraDataJson = cursor.getString(cursor.getColumnIndex("extraDataJson"));

        // rowId and uuid are not factory arguments, so they are set afterwards from the row.
        FoodEntry foodEntry = FoodEntry.getFoodEntry(time, dateConsumed, timeSlot, foodType, amount,
                foodCategoryCode, matchedSearchTerm, calories, servings, masterFoodUuid, customFoodUuid, extraDataJson);
        foodEntry.setRowId(rowId);
        foodEntry.setUuid(uuid);
        return foodEntry;
    }

    public static FoodEntriesTable createInstance(@Nonnull Context context) {
        return new FoodEntriesTable(context);
    }

    /**
     * Routes a raw statement through the shared database and bumps the change counter, as
     * storeInternal does for its writes.
     */
    private void executeSQLWrite(String sql) {
        getDatabase().executeSql(sql);
        incrementChangeCounter();
    }

    /**
     * Appends one FoodDay for each date from the day before endDate back to startDate inclusive,
     * newest first, and returns the last one added, which is the startDate day. For example, end
     * 10th and start 7th adds the 9th, 8th and 7th and returns the 7th. It returns null without
     * adding anything when both dates are the same day or start is after end.
     */
    private static FoodDay fillInMissingDays(ArrayList<FoodDay> foodDays,
            Calendar startDate, Calendar endDate, int defaultBudgetValue) {
        if (SqlDateUtils.timestampsAreOnTheSameDay(startDate, endDate)) {
            Log.e("FoodLogDatabase", "fillInMissingDays called with the same date!");
            return null;
        }

        if (startDate.after(endDate)) {
            Log.e("FoodLogDatabase", "fillInMissingDays called with endDate before beginDate!");
            return null;
        }

        // Cloned so stepping back a day does not move the caller's endDate, which is a FoodDay's
        // own date.
        Calendar dateExaminer = (Calendar)endDate.clone();

        FoodDay lastAddedFoodDay;
        // A do-while adds at least one day. The loop ends only when the examiner lands on
        // startDate's day, which the checks above guarantee happens.
        do {
            dateExaminer.add(Calendar.DAY_OF_YEAR, -1);
            lastAddedFoodDay = new FoodDay(dateExaminer, defaultBudgetValue);
            foodDays.add(lastAddedFoodDay);
        } while (!SqlDateUtils.timestampsAreOnTheSameDay(startDate, dateExaminer));

        return lastAddedFoodDay;
    }

    /**
     * Synchronized on the class, like incrementChangeCounter, so reads see the latest count.
     */
    public static synchronized int getChangeCounter() {
        return changeCounter;
    }

    /**
     * Counts the meals of the food days from date on.
     */
    public int getMealCountSince(@Nonnull Calendar date) {
        // Days come from getFoodDays with gap filling, so empty filler days are summed too, and
        // calorie budgets are loaded as a side effect.
        int meals = 0;
        for (FoodDay foodDay : getFoodDays(date)) {
            meals += foodDay.getMealCount();
        }
        return meals;
    }

    @Nonnull
    private List<FoodDay> getFoodDays(@Nonnull Calendar afterDate) {
        // The date is concatenated as a quoted literal. Comparison is on the stored dateConsumed
        // strings, so both sides must use the same SqlDateUtils format.
        String sql = SELECT_FOOD_ENTRIES_TEMPLATE +
                ( " WHERE dateConsumed >= '" + SqlDateUtils.getSQLDateTimeString(afterDate) + "'") +
                // This command orders it from the most recent to the least recent food days.  Also, for each
                // FoodDay, it includes the most recent FoodEntry first.
                " ORDER BY dateConsumed DESC, timeSlot DESC";

        return getFoodDays(sql, true);
    }

    /**
     * Reads the named column of the first row. It suits aggregate queries such as count(*), which
     * always return exactly one row. The cursor is closed even if reading throws.
     */
    private int getIntResultFromDatabase(@Nonnull String sqlQuery, @Nonnull String resultColumn) {
        ISQLiteCursor cursor = null;
        try {
            cursor = getDatabase().query(sqlQuery, null);
            cursor.moveToNext();
            return cursor.getInt(cursor.getColumnIndex(resultColumn));
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /**
     * Relies on entries sorted by dateConsumed descending. A new day starts whenever the current
     * entry's date differs from the current FoodDay's. The list always begins with an
     * empty-or-filled day for today, or for the first entry's date if it is in the future. For
     * example, today being the 10th with entries on the 10th and 8th gives days 10, 9, 8 with
     * fill, and 10, 8 without.
     */
    @Nonnull
    private ArrayList<FoodDay> groupFoodEntriesIntoDays(@Nonnull Vector<FoodEntry> foodEntries,
            boolean fillMissingDays) {
        ArrayList<FoodDay> foodDays = new ArrayList<FoodDay>();
        Calendar today = DateUtils.getBeginningOfDay(Calendar.getInstance());

        // Start from today, or from the first entry's date if that is later than today.
        Calendar earliestFoodDate = (!foodEntries.isEmpty() && foodEntries.get(0).getDateConsumed().after(today)) ?
                                     foodEntries.get(0).getDateConsumed() : today;

        // Budgets start at 0 here. populateCalorieBudgets replaces them once all days are known.
        FoodDay foodDay = new FoodDay(earliestFoodDate, 0);
        foodDays.add(foodDay);

        for (FoodEntry foodEntry : foodEntries) {
            if (foodDay != null && !SqlDateUtils.timestampsAreOnTheSameDay(foodDay.getDate(), foodEntry.getDateConsumed())) {
                if (fillMissingDays) {
                    // Passing the entry's date as the start and the current day as the end adds
                    // every day in between plus the entry's day. The returned FoodDay is the
                    // entry's day, so the entry is added to it below.
                    foodDay = fillInMissingDays(foodDays, foodEntry.getDateConsumed(), foodDay.getDate(), 0);
                } else {
                    foodDay = new FoodDay(foodEntry.getDateConsumed(), 0);
                    foodDays.add(foodDay);
                }
            }

            if (foodDay != null) {
                foodDay.addFoodEntry(foodEntry);
            }
        }
        return foodDays;
    }

    private static synchronized void incrementChangeCounter() {
        ++changeCounter;
    }

    /**
     * Does one range lookup covering the earliest to the latest day, then falls back to a per-date
     * lookup for any date the range map lacks. For example, days 3rd to 10th with no map entry for
     * the 5th make one range call plus one single-date call.
     */
    private void populateCalorieBudgets(@Nonnull ArrayList<FoodDay> foodDays) {
        // Without this return, an empty list would leave the MAX and MIN sentinels as the range
        // bounds.
        if (foodDays.size() == 0) {
            return;
        }

        LocalDate minDate = LocalDate.MAX;
        LocalDate maxDate = LocalDate.MIN;
        for (FoodDay foodDay : foodDays) {
            LocalDate foodDayDate = DateUtils.getLocalDateFromCalendar(foodDay.getDate());
            if (minDate.isAfter(foodDayDate)) {
                minDate = foodDayDate;
            }
            if (maxDate.isBefore(foodDayDate)) {
                maxDate = foodDayDate;
            }
        }

        Map<LocalDate, DailyCalorieBudget> budgetsByDate = CalorieBudgetUtilsKt.getBudgetsByDateForDateRange(appContext,
                minDate, maxDate);
        for (FoodDay foodDay : foodDays) {
            LocalDate foodDayDate = DateUtils.getLocalDateFromCalendar(foodDay.getDate());
            DailyCalorieBudget budget = budgetsByDate.get(foodDayDate);
            if (budget == null) {
                budget = CalorieBudgetUtilsKt.getCalorieBudgetForDate(appContext, foodDayDate);
            }
            foodDay.setCalorieBudget(budget.getCalorieBudget());
        }
    }

    /**
     * Logs the row count and then every mapped row at info level. The cursor is closed only after
     * the loop finishes.
     */
    public void debugLogAllEntries() {
        ISQLiteCursor cursor = getDatabase().query(SELECT_FOOD_ENTRIES_TEMPLATE);
        Log.i("FoodDatabase", "Database contains " + cursor.getCount() + " entries.");
        while (cursor.moveToNext()) {
            Log.i("FoodDatabase", "    Food Entry: " + createFoodEntryFromRow(cursor));
        }
        cursor.close();
    }

    @Nonnull
    public List<Calendar> getAllActiveFoodDayDates() {
        ArrayList<Calendar> foodDayDates = new ArrayList<Calendar>();

        ISQLiteCursor cursor = null;
        try {
            String sql = "SELECT dateConsumed FROM FoodEntries GROUP BY dateConsumed ORDER BY dateConsumed DESC";
            cursor = getDatabase().query(sql);
            while(cursor.moveToNext()) {
                Calendar foodDayDate = SqlDateUtils.getCalendarFromLocalDateTimeString(cursor.getString(0));
                DateUtils.setToBeginningOfDay(foodDayDate);
                foodDayDates.add(foodDayDate);
            }
        } finally {
            if (cursor != null) cursor.close();
        }

        return foodDayDates;
    }

    @Nonnull
    public ArrayList<FoodDay> getAllFoodDays(boolean addEmptyFoodDays) {
        return getFoodDays(SELECT_FOOD_ENTRIES_TEMPLATE +
                           // This command orders it from the most recent to the least recent food days.  Also, for
                           // each FoodDay, it includes the most recent FoodEntry first.
                           " ORDER BY dateConsumed DESC, timeSlot DESC", addEmptyFoodDays);
    }

    @Nonnull
    public List<Calendar> getCompleteFoodDayDates(@Nonnull Calendar earliestDate,
                                                  @Nonnull Calendar latestDate,
                                                  @Nonnull Calendar cutoffTime) {
        ArrayList<Calendar> foodDayDates = new ArrayList<Calendar>();

        ISQLiteCursor cursor = null;
        try {
            String sql =
                    "SELECT dateConsumed FROM " +
                    "(SELECT timeSlot, dateConsumed FROM FoodEntries WHERE (timeSlot = ? OR timeSlot = ? OR " +
                    "timeSlot = ?)" + " AND dateConsumed >= ? AND dateConsumed <= ? " + "AND time <= ? GROUP BY " +
                    "timeSlot, dateConsumed " +
                    ") GROUP BY dateConsumed HAVING COUNT(*) >= 3 ORDER BY dateConsumed DESC";

            // Bound in order of the placeholders. Slot ordinals are passed as strings and compared
            // against the INTEGER timeSlot column.
            String[] bindArrays = new String[] {
                Integer.toString(TimeSlot.BREAKFAST.ordinal()),
                Integer.toString(TimeSlot.LUNCH.ordinal()),
                Integer.toString(TimeSlot.DINNER.ordinal()),
                SqlDateUtils.getSQLDateTimeString(earliestDate),
                SqlDateUtils.getSQLDateTimeString(latestDate),
                SqlDateUtils.getSQLDateTimeString(cutoffTime)
            };
            cursor = getDatabase().query(sql, bindArrays);
            while(cursor.moveToNext()) {
                Calendar foodDayDate = SqlDateUtils.getCalendarFromLocalDateTimeString(cursor.getString(0));
                DateUtils.setToBeginningOfDay(foodDayDate);
                foodDayDates.add(foodDayDate);
            }
        } finally {
            if (cursor != null) cursor.close();
        }

        return foodDayDates;
    }

    @Nonnull
    public List<FoodEntry> getCustomFoods(@Nonnull Collection<UUID> customFoodUuids) {
        List<String> uuidStrings = SQLiteUtils.getUuidLiteralStrings(customFoodUuids);
        String sql = String.format(StringUtils.SERVER_LOCALE,
                SELECT_REPRESENTATIVE_CUSTOM_FOOD_ENTRIES,
                StringUtils.join(",", uuidStrings));

        ISQLiteCursor cursor = getDatabase().query(sql);

        List<FoodEntry> results = new ArrayList<FoodEntry>();
        while (cursor.moveToNext()) {
            results.add(createFoodEntryFromRow(cursor));
        }
        cursor.close();
        return results;
    }

    @Override
    @Nonnull
    protected Class<? extends DataSyncOperation> getDataSyncOperationClass() {
        return FoodEntryDataSyncOperation.class;
    }


    @Nonnull
    public FoodDay getFoodDay(@Nonnull Calendar dayDate) {
        String sql = SELECT_FOOD_ENTRIES_TEMPLATE + " WHERE dateConsumed = '"
                + SqlDateUtils.getSQLDateTimeString(DateUtils.getBeginningOfDay(dayDate)) + "'";
        int calorieBudget = CalorieBudgetUtilsKt.getCalorieBudgetForDate(appContext,
                DateUtils.getLocalDateFromCalendar(dayDate)).getCalorieBudget();

        FoodDay foodDay = new FoodDay(dayDate, calorieBudget);
        ISQLiteCursor foodEntryCursor = getDatabase().query(sql);
        while (foodEntryCursor.moveToNext()) {
            foodDay.addFoodEntry(createFoodEntryFromRow(foodEntryCursor));
        }
        foodEntryCursor.close();
        return foodDay;
    }

    @Nonnull
    public List<FoodEntry> getFoodEntriesForMasterFoodsUuid(@Nonnull UUID masterFoodUuid) {
        String sql = SELECT_FOOD_ENTRIES_TEMPLATE +
                " WHERE masterFoodUuid = " + UuidUtils.encodeToSqliteString(masterFoodUuid) +
                "ORDER BY dateConsumed LIMIT 300";
        ISQLiteCursor cursor = getDatabase().query(sql);

        List<FoodEntry> results = new ArrayList<FoodEntry>();
        while (cursor.moveToNext()) {
            results.add(createFoodEntryFromRow(cursor));
        }
        cursor.close();
        return results;
    }

    @Nullable
    public FoodEntry getFoodEntry(long id) {
        String sql = SELECT_FOOD_ENTRIES_TEMPLATE + " WHERE id = " + id;
        ISQLiteCursor cursor = getDatabase().query(sql);
        FoodEntry foodEntry;
        if (cursor.moveToNext()) {
            foodEntry = createFoodEntryFromRow(cursor);
        } else {
            foodEntry = null;
        }
        cursor.close();
        return foodEntry;
    }

    @Nonnull
    public List<FoodDay> getFoodWeek(Calendar beginDate) {
        // Cloned before add so the caller's Calendar is not shifted by seven days.
        beginDate = (Calendar)DateUtils.getEndOfDay(beginDate).clone();
        beginDate.add(Calendar.DAY_OF_MONTH, -7);
        return getFoodDays(beginDate);
    }

    @Nullable
    public Calendar getLatestFoodEntryDay() {
        ISQLiteCursor cursor = null;
        try {
            cursor = getDatabase().query("SELECT MAX(time) as lastFoodDayDate FROM FoodEntries");

            String lastFoodDayDateString;
            if (cursor.moveToNext() && ((lastFoodDayDateString = cursor.getString(cursor.getColumnIndex("lastFoodDayDate"))) != null)) {
                return SqlDateUtils.getCalendarFromLocalDateTimeString(lastFoodDayDateString);
            } else {
                return null;
            }
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /**
     * Sums FoodDay.getNonSnackMealCount over the gap-filled day list from today back to beginTime.
     */
    public int getMainMealCountSince(@Nonnull Calendar beginTime) {
        int nonSnackFoodEntryCount = 0;
        List<FoodDay> foodDays = getFoodDays(beginTime);
        for (FoodDay foodDay : foodDays) {
            nonSnackFoodEntryCount += foodDay.getNonSnackMealCount();
        }
        return nonSnackFoodEntryCount;
    }

    @Nonnull
    public List<MealLoggingSummaryRow> getMealLoggingSummaries() {
        List<MealLoggingSummaryRow> summaryRows = new ArrayList<MealLoggingSummaryRow>();

        // The cutoff is the start of today as a SQL date-time string.
        String sql = String.format(GET_MEAL_LOGGING_SUMMARY_ROWS,
                SqlDateUtils.getSQLDateTimeString(DateUtils.getBeginningOfDay(Calendar.getInstance())));
        ISQLiteCursor cursor = getDatabase().query(sql);

        // Maps column index to meal type so that we can iterate over columns looking for flags and translating to a
        // meal type.
        Map<Integer, TimeSlot> columnMealMap = CollectionUtils.createMapBuilderAndPut(
                cursor.getColumnIndex("loggedBreakfast"), TimeSlot.BREAKFAST)
                                .put(cursor.getColumnIndex("loggedMorningSnack"), TimeSlot.MORNING_SNACK)
                                .put(cursor.getColumnIndex("loggedLunch"), TimeSlot.LUNCH)
                                .put(cursor.getColumnIndex("loggedAfternoonSnack"), TimeSlot.AFTERNOON_SNACK)
                                .put(cursor.getColumnIndex("loggedDinner"), TimeSlot.DINNER)
                                .put(cursor.getColumnIndex("loggedEveningSnack"), TimeSlot.EVENING_SNACK)
                                .getMap();

        int dateConsumedColumnIndex = cursor.getColumnIndex("dateConsumed");
        while (cursor.moveToNext()) {
            Calendar dateConsumed = SqlDateUtils.getCalendarFromLocalDateTimeString(cursor.getString(dateConsumedColumnIndex));

            // Collect the meals whose flag column is set for this day.
            Set<TimeSlot> mealsMissed = EnumSet.noneOf(TimeSlot.class);
            for (Map.Entry<Integer, TimeSlot> mealColumnEntry : columnMealMap.entrySet()) {
                if (cursor.getInt(mealColumnEntry.getKey()) == 1) {
                    mealsMissed.add(mealColumnEntry.getValue());
                }
            }

            summaryRows.add(new MealLoggingSummaryRow(dateConsumed, mealsMissed));
        }
        cursor.close();
        return summaryRows;
    }

    /**
     * count(*) always returns one row, so getIntResultFromDatabase always has a value to read.
     */
    public int getNumberOfFoodEntries() {
        String foodEntryCountQuery = "SELECT count(*) AS numFoodEntries FROM FoodEntries";
        return getIntResultFromDatabase(foodEntryCountQuery, "numFoodEntries");
    }

    @Nonnull
    public Map<UUID, Map<TimeSlot, Integer>> getRecentlyLoggedFoodFrequencies(int limitedBy) {
        String sql = String.format(StringUtils.SERVER_LOCALE,
                SELECT_RECENTLY_LOGGED_FOODS_TEMPLATE, limitedBy);

        Map<UUID, Map<TimeSlot, Integer>> results = new HashMap<UUID, Map<TimeSlot, Integer>>();
        ISQLiteCursor cursor = null;
        try {
            cursor = getDatabase().query(sql);
            int foodUuidColumn = cursor.getColumnIndex("foodUuid");
            int timeSlotColumn = cursor.getColumnIndex("timeSlot");
            int frequencyColumn = cursor.getColumnIndex("frequency");

            while (cursor.moveToNext()) {
                // foodUuid is never null here, because HAVING drops those groups.
                UUID foodUuid = UuidUtils.uuidFromBytes(cursor.getBlob(foodUuidColumn));
                TimeSlot timeSlot = TimeSlot.values()[cursor.getInt(timeSlotColumn)];
                int frequency = cursor.getInt(frequencyColumn);

                if (!results.containsKey(foodUuid)) {
                    // Sort orders by timeSlot
                    results.put(foodUuid, new EnumMap<TimeSlot, Integer>(TimeSlot.class));
                }

                results.get(foodUuid).put(timeSlot, frequency);
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        return results;
    }

    @Nonnull
    public FoodDay getTodaysFoodDay() {
        return getFoodDay(DateUtils.getBeginningOfDay(Calendar.getInstance()));
    }

    @Override
    @Nonnull
    protected FoodEntryDataSyncOperation createDataSyncOperation(@Nonnull UUID syncedUuid,
                                                                 @Nonnull CrudOperation crudOperation,
                                                                 @Nonnull ZonedDateTime operationTime,
                                                                 @Nullable FoodEntry optionalEntry) {
        return new FoodEntryDataSyncOperation(syncedUuid, crudOperation, operationTime, optionalEntry);
    }

    /**
     * Gives a new entry a random uuid before delegating, since the keyed store requires a non-null
     * uuid. The entry object is changed in place.
     */
    public void store(@Nonnull FoodEntry foodEntry) {
        if (foodEntry.getUuid() == null) {
            foodEntry.setUuid(UUID.randomUUID());
        }

        store(foodEntry.getUuid(), foodEntry);
    }

    @Override
    protected void storeInternal(@Nonnull FoodEntry foodEntry, boolean shouldReplace,
                                 @Nonnull Object... updateArguments) {
        String timeAddedString = SqlDateUtils.getSQLDateTimeString(foodEntry.getTimeInserted());
        String dateConsumedString = SqlDateUtils.getSQLDateTimeString(foodEntry.getDateConsumed());
        Integer foodSizeOrdinal = foodEntry.getAmount() == null ? null : foodEntry.getAmount().ordinal();
        Integer foodTypeOrdinal = foodEntry.getFoodType() == null ? null : foodEntry.getFoodType().ordinal();

        if (foodEntry.getUuid() == null) {
            // Assign a uuid if the entry does not have one yet.
            foodEntry.setUuid(UUID.randomUUID());
        }

        // The capacity is only an initial size; ContentValues grows to hold all twelve columns.
        ContentValues insertRow = new ContentValues(5);
        insertRow.put("uuid", UuidUtils.encodeToByteArray(foodEntry.getUuid()));
        insertRow.put("time", timeAddedString);
        insertRow.put("dateConsumed", dateConsumedString);
        insertRow.put("timeSlot", foodEntry.getTimeSlot().ordinal());
        insertRow.put("category", foodTypeOrdinal);
        insertRow.put("size", foodSizeOrdinal);
        insertRow.put("foodCategoryCode", foodEntry.getFoodCategoryCode());
        insertRow.put("matchedSearchTerm", foodEntry.getMatchedSearchTerm());
        insertRow.put("calories", foodEntry.getCalories());
        insertRow.put("servings", foodEntry.getServings());
        insertRow.put("masterFoodUuid", UuidUtils.nullSafeEncodeToByteArray(foodEntry.getMasterFoodUuid()));
        insertRow.put("customFoodUuid", UuidUtils.nullSafeEncodeToByteArray(foodEntry.getCustomFoodUuid()));
        insertRow.put("extraDataJson", foodEntry.getExtraDataJson());

        long newRowId = getDatabase().replace(TABLE_NAME, "", insertRow);
        foodEntry.setRowId(newRowId);
        incrementChangeCounter();
    }

    @Nonnull
    private ArrayList<FoodDay> getFoodDays(@Nonnull String foodEntryCommand, boolean addEmptyFoodDays) {
        ISQLiteCursor foodEntryCursor = getDatabase().query(foodEntryCommand);
        Vector<FoodEntry> foodEntries = new Vector<FoodEntry>();
        while (foodEntryCursor.moveToNext()) {
            foodEntries.add(createFoodEntryFromRow(foodEntryCursor));
        }
        foodEntryCursor.close();
        ArrayList<FoodDay> result = groupFoodEntriesIntoDays(foodEntries, addEmptyFoodDays);
        populateCalorieBudgets(result);
        return result;
    }

    @Override
    public void store(@Nonnull UUID uuid, @Nonnull FoodEntry foodEntry, @Nonnull Object... updateArguments) {
        FinishDayTable finishDayTable = new FinishDayTable(appContext);
        finishDayTable.delete(foodEntry.getDateConsumed());

        super.store(uuid, foodEntry, updateArguments);
    }

    @Nullable
    public FoodEntry getFoodEntry(@Nonnull UUID foodEntryUuid) {
        String sql = SELECT_FOOD_ENTRIES_TEMPLATE + " WHERE uuid = " + UuidUtils.encodeToSqliteString(foodEntryUuid);
        ISQLiteCursor cursor = getDatabase().query(sql, null);
        FoodEntry foodEntry;
        if (cursor.moveToNext()) {
            foodEntry = createFoodEntryFromRow(cursor);
        } else {
            foodEntry = null;
        }
        cursor.close();
        return foodEntry;
    }

    @Nonnull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }
}
