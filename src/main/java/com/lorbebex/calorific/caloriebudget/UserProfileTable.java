/*
 * Stores user profile snapshots as time-stamped rows in one SQLite table and answers questions
 * about them: which profile is in effect on a day, which budgets and goals apply, and which rows
 * count as weigh-ins. Every save adds a row through insertUserProfile, which fills the replication
 * columns through the shared CalorificDatabase. A day's profile is the newest row timed before
 * that day ends. Weigh-ins come from the same rows, filtered by change reason and by whether the
 * weight moved. Replication converts rows to and from JSON by uuid, and a static counter is bumped
 * after every insert, delete or clear.
 */
package com.lorbebex.calorific.caloriebudget;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.solveren.android.common.replication.ReplicatedTable;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.UuidUtils;
import com.lorbebex.calorific.CalorificDatabase;
import com.lorbebex.calorific.caloriebudget.UserProfile.ActivityLevel;
import com.lorbebex.calorific.caloriebudget.UserProfile.ChangeReason;
import com.solveren.model.profile.NoomProfile.Gender;
import com.lorbebex.calorific.replication.ReplicationUtils;
import com.lorbebex.common.android.utils.DebugUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.lorbebex.common.upload.JsonUtils;
import com.lorbebex.noom.trainer.goals.deprecated.WeighIn;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class UserProfileTable extends ReplicatedTable {
  /**
   * Table name used in every query here and passed to fillReplicationColumnValues, so renaming it
   * changes both the SQL and the replication bookkeeping.
   */
  public static final String TABLE_NAME = "UserProfile";
  /**
   * The id column is autoincrement and breaks ties when two rows share a time. changeReason holds
   * an enum ordinal, not a name, so the enum's declaration order is part of the stored format.
   */
  private static final String CREATE_TABLE_SQL =
      "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+"("+
          "id INTEGER PRIMARY KEY ASC AUTOINCREMENT, "+
          " uuid BLOB, "+ //uuid
          " time DATETIME DEFAULT CURRENT_TIMESTAMP, "+  //profile entry time
          " gender STRING, "+ //gender
          " activityLevel STRING, "+  //activity level
          " activityLevelMultiplierOverride REAL, "+  //activity level override value
          " weightInKg REAL, "+ // weight in kilograms.
          " heightInCm REAL, "+//height in cm
          " ageInYears INTEGER, "+//age in years
          " weightLossGoal REAL, "+//weight loss goal
          " calorieBudget INTEGER, "+//calorie goal per day
          " waterGoal INTEGER DEFAULT 0, "+//water goal per day
          " generationUpdated INTEGER, "+

          // Can be either PROFILE_CHANGE or WEIGHT_CHANGE.
          "changeReason INTEGER"+
          ") ";

  /**
   * The column order fixes the indices read by createUserProfileFromDatabaseCursor, from 0 for
   * gender through 9 for time, 10 for uuid and 11 for changeReason. Any query feeding that method
   * must select the same columns in this order.
   */
  private static final String SELECT_USER_INFO_TEMPLATE =
      "SELECT gender, " +
          "activityLevel, " +
          "activityLevelMultiplierOverride, "+
          "weightInKg, " +
          "heightInCm, " +
          "ageInYears, " +
          "weightLossGoal, " +
          "calorieBudget, " +
          "waterGoal, "+
          "time, " +
          "uuid, "+ // uuid for replication
          "changeReason "+ // enum value denoting whether it represents a weight change or profile change.
          "FROM UserProfile";

  /**
   * The %s slot lets each constant below splice an extra time filter between the WHERE clause and
   * ORDER BY. For example, the SINCE variant ends "IS NULL) AND time >= ? ORDER BY time ASC". The
   * selected columns match the indices read in createWeighInsFromRows, and rows with a null
   * changeReason are kept alongside ordinal 1.
   */
  private static final String SELECT_WEIGH_INS_TEMPLATE = "SELECT uuid, weightInKg, time, changeReason FROM UserProfile " +
      " WHERE (changeReason = 1 OR changeReason IS NULL) %s ORDER BY time ASC";
  /**
   * The lower bound is inclusive; the BETWEEN variant on the next line is half-open, keeping start
   * but excluding end.
   */
  private static final String SELECT_ALL_WEIGH_INS_SINCE = String.format(SELECT_WEIGH_INS_TEMPLATE, "AND time >= ?");
  private static final String SELECT_ALL_WEIGH_INS_BETWEEN = String.format(SELECT_WEIGH_INS_TEMPLATE, "AND time >= ? AND time < ?");
  private static final String SELECT_ALL_WEIGH_INS_UNTIL = String.format(SELECT_WEIGH_INS_TEMPLATE, "AND time <= ?");
  /**
   * Both bounds are strict, so a row timed exactly at the start or end string is excluded.
   */
  private static final String SELECT_WEIGH_IN_PROFILE_FOR_DAY = String.format(SELECT_WEIGH_INS_TEMPLATE, "AND time > ? AND time < ?");
  /**
   * This query orders by time descending, so the most recent rows come first and the LIMIT keeps
   * the latest n.
   */
  private static final String SELECT_LAST_N_WEIGH_INS = "SELECT uuid, weightInKg, time, changeReason FROM UserProfile " +
      " WHERE (changeReason = 1 OR changeReason IS NULL) ORDER BY time DESC LIMIT ?";
  private static final String SELECT_LAST_WEIGH_IN_BEFORE_TEMPLATE = "SELECT uuid, weightInKg, time, changeReason FROM UserProfile " +
      " WHERE (changeReason = 1 OR changeReason IS NULL) AND time < ? ORDER BY time DESC LIMIT 1";
  private static final String SELECT_LAST_WEIGH_IN_BETWEEN_TEMPLATE = "SELECT uuid, weightInKg, time, changeReason FROM UserProfile " +
      " WHERE (changeReason = 1 OR changeReason IS NULL) AND time > ? AND time < ? ORDER BY time DESC LIMIT 1";

  /**
   * The %s is filled with the uuid already encoded as a SQLite literal, not bound as a parameter.
   */
  private static final String DELETE_PROFILE_ROW = "DELETE FROM UserProfile WHERE uuid = %s";

  private CalorificDatabase database;

  /**
   * A static counter shared by every instance, read and written only through synchronized static
   * methods. A caller can compare two reads to tell whether the table was written in between.
   */
  private static int changeCounter = 0;

  @Override
  public String getTableName() {
    return TABLE_NAME;
  }

  @Override
  public String getReplicationRequestObjectName() {
    return "userProfile";
  }

  /**
   * Uses the shared CalorificDatabase instance for the application context, so every table object
   * talks to the same database.
   */
  public UserProfileTable(Context appContext) {
    this.database = CalorificDatabase.getInstance(appContext);
  }

  /**
   * Uses IF NOT EXISTS, so calling it on a database that already has the table leaves the table
   * and its rows as they are.
   */
  public static void createDatabaseTable(SQLiteDatabase db) {
    db.execSQL(CREATE_TABLE_SQL);
  }


  public void saveProfileToDatabase(UserProfile userProfile) {
    insertUserProfile(userProfile,false);
  }

  public void insertUserProfileFromReplication(UserProfile userProfile) {
    insertUserProfile(userProfile,true);
  }

  /**
   * The replication flag only reaches fillReplicationColumnValues. It separates local saves from
   * rows arriving from replication; the stored profile columns are the same either way.
   */
  private void insertUserProfile(UserProfile userProfile, boolean replication) {
    SQLiteDatabase db = database.getWritableDatabase();
    // The 7 is only an initial capacity hint; ContentValues grows to hold all twelve profile
    // values plus the replication columns.
    ContentValues values = new ContentValues(7);

    values.put("time", SqlDateUtils.getSQLDateTimeString(userProfile.getTimestamp()));
    values.put("gender", userProfile.getGender().toString());
    values.put("activityLevel", userProfile.getActivityLevel().toString());
    values.put("activityLevelMultiplierOverride", userProfile.getActivityLevelMultiplierOverride());
    // The weightInKg column receives the profile's start weight, which is the value the weigh-in
    // queries later read back as the weight.
    values.put ("weightInKg", userProfile.getStartWeightInKg());

    values.put("heightInCm", userProfile.getHeightInCm());
    values.put("ageInYears", userProfile.getAgeInYears());
    values.put("weightLossGoal", userProfile.getWeeklyWeightLossGoal());
    values.put("calorieBudget", userProfile.getCalorieBudget());
    values.put("waterGoal", userProfile.getWaterGoal());
    // Stored as an ordinal. getChangeReason turns it back by indexing ChangeReason.values(), so
    // reordering the enum reinterprets existing rows.
    values.put("changeReason", userProfile.getChangeReason().ordinal());
    database.fillReplicationColumnValues(values, userProfile.getUuid(), TABLE_NAME, replication);
    // replace inserts the row, or first deletes any row it conflicts with on a table constraint.
    // The empty nullColumnHack string only matters when values is empty, which it never is here.
    db.replace(TABLE_NAME, "", values);

    // Incremented after the write so a counter change always follows the data change.
    incrementChangeCounter();
  }

  /**
   * Gets the profile that is in effect for Calendar.now()
   */
  public UserProfile getLatestProfile() {
    Calendar now = Calendar.getInstance();
    return getProfileForDay(now);
  }

  /**
   * Gets the profile that is in effect for Calendar.now(), and if no profile exists, returns a copy of the default profile.
   */
  public UserProfile getLatestProfileOrDefault() {
    Calendar now = Calendar.getInstance();
    UserProfile profileForDay = getProfileForDay(now);
    if (profileForDay == null) {
      // Returns a copy built with the copy constructor, so callers can modify the result without
      // touching the shared DEFAULT_PROFILE.
      return new UserProfile(UserProfile.DEFAULT_PROFILE);
    }
    return profileForDay;
  }

  /**
   * Takes the earliest row by time, with the lowest id breaking ties. It returns null on an empty
   * table.
   */
  public UserProfile getFirstProfile() {
    String selectStatement =
           "SELECT gender, "+
           "activityLevel, "+
            "activityLevelMultiplierOverride, "+
            //must include weightInKg so we match the other select queries.
            "weightInKg, "+
            "heightInCm, "+
            "ageInYears, "+
            "weightLossGoal, "+
            "calorieBudget, "+
            "waterGoal, "+
            "time, "+
            "uuid, "+
            "changeReason "+ // enum value denoting whether it represents a weight change or profile change.
            "FROM "+ TABLE_NAME + " ORDER BY time ASC, id ASC LIMIT 1";

    SQLiteDatabase db = database.getReadableDatabase();
    Cursor cursor = db.rawQuery(selectStatement, null);
    UserProfile profile = null;
    if (cursor.moveToNext()) {
      profile = createUserProfileFromDatabaseCursor(cursor);
    }
    cursor.close();

    return profile;
  }

  /**
   * Like getFirstProfile but limited to rows whose changeReason is 1 or null, the same filter the
   * weigh-in queries use.
   */
  public UserProfile getProfileWithFirstWeighIn() {
    String selectStatement =
        "SELECT gender, "+
            "activityLevel, "+
            "activityLevelMultiplierOverride, "+
            //must include weightInKg so we match the other select queries.
            "weightInKg, "+
            "heightInCm, "+
            "ageInYears, "+
            "weightLossGoal, "+
            "calorieBudget, "+
            "waterGoal, "+
            "time, "+
            "uuid, "+
            "changeReason "+ // enum value denoting whether it represents a weight change or profile change.
            "FROM "+ TABLE_NAME + " WHERE (changeReason = 1 OR changeReason IS NULL) "+
            " ORDER BY time ASC, id ASC LIMIT 1";

    SQLiteDatabase db = database.getReadableDatabase();
    Cursor cursor = db.rawQuery(selectStatement, null);
    UserProfile profile = null;
    if (cursor.moveToNext()) {
      profile = createUserProfileFromDatabaseCursor(cursor);
    }
    cursor.close();

    return profile;
  }

  /**
   * Gets the profile that is in effect at the end of the specified day
   */
  public UserProfile getProfileForDay(Calendar day) {
    // The upper bound is the end of the given day and the comparison below is strict. A row timed
    // on that day counts; a row on the next day does not.
    Calendar startCal = DateUtils.getEndOfDay(day);
    String startCalString = SqlDateUtils.getSQLDateTimeString(startCal);

    // The date string is embedded directly in the SQL. Comparisons are made on the stored time
    // text, so both sides must use the SqlDateUtils format.
    String selectStatement =
        SELECT_USER_INFO_TEMPLATE +
        " WHERE time < '" + startCalString + "' " +
        "ORDER BY time DESC, id DESC LIMIT 1";

    SQLiteDatabase db = database.getReadableDatabase();
    Cursor cursor = db.rawQuery(selectStatement, null);
    UserProfile profile = null;
    if (cursor.moveToNext()) {
      profile = createUserProfileFromDatabaseCursor(cursor);
    }
    cursor.close();

    return profile;
  }

  public boolean hasUserProfile(){
    String selectStatement = "SELECT COUNT(*) FROM "+ TABLE_NAME;
    long count = DatabaseUtils.longForQuery(database.getReadableDatabase(), selectStatement, null);
    return (count > 0);
  }

  /**
   * Returns the same row as getFirstProfile: the earliest by time, then id.
   */
  public UserProfile getOldestProfile(){
    String selectStatement = "SELECT gender, "+
        "activityLevel, "+
        "activityLevelMultiplierOverride, "+
        //must include weightInKg so we match the other select queries.
        "weightInKg, "+
        "heightInCm, "+
        "ageInYears, "+
        "weightLossGoal, "+
        "calorieBudget, "+
        "waterGoal, "+
        "time, "+
        "uuid, "+
        "changeReason "+ // enum value denoting whether it represents a weight change or profile change.
        "FROM "+ TABLE_NAME + " ORDER BY time ASC, id ASC LIMIT 1";
    SQLiteDatabase db = database.getReadableDatabase();
    Cursor cursor = db.rawQuery(selectStatement, null);
    UserProfile profile = null;
    if (cursor.moveToNext()) {
      profile = createUserProfileFromDatabaseCursor(cursor);
    }
    cursor.close();

    return profile;
  }

  /**
   * Falls back in three steps: the profile for the day, then the oldest profile for days before
   * any row exists, then the default. When it reaches the default, it returns the shared
   * DEFAULT_PROFILE object itself rather than a copy, so the result is never null.
   */
  public UserProfile createProfileFromBeforeDay(Calendar day) {
    UserProfile profile = getProfileForDay(day);
    if (profile == null) {
      //there exists no profile for the day, try to get the oldest.
      profile = getOldestProfile();
    }
    if (profile == null) {
      //if there is still no profile return the default profile
      profile = UserProfile.DEFAULT_PROFILE;
    }
    return profile;
  }

  /**
   * Reads columns by fixed index, so the cursor must come from a query matching
   * SELECT_USER_INFO_TEMPLATE's column order. The override is applied through its setter after
   * construction because the constructor takes no override argument.
   */
  private UserProfile createUserProfileFromDatabaseCursor(Cursor cursor) {
    Gender gender = Gender.parseString(cursor.getString(0));
    ActivityLevel activityLevel = ActivityLevel.parseString(cursor.getString(1));
    float activityLevelMultiplierOverride = cursor.getFloat(2);
    float weightInKg = cursor.getFloat(3);
    float heightInCm = cursor.getFloat(4);
    int ageInYears = cursor.getInt(5);
    float weightLossGoal = cursor.getFloat(6);
    int calorieBudget = cursor.getInt(7);
    int waterGoal = cursor.getInt(8);
    String time = cursor.getString(9);
    Calendar calendar = SqlDateUtils.getCalendarFromLocalDateTimeString(time);
    ChangeReason changeReason = getChangeReason(cursor, 11);
    UserProfile userProfile = new UserProfile(calendar, gender, heightInCm, weightInKg, ageInYears, activityLevel, weightLossGoal,
        calorieBudget, waterGoal, changeReason);
    // The uuid blob sits at index 10, after time, and is set separately from the constructor.
    userProfile.setUuid(UuidUtils.uuidFromBytes(cursor.getBlob(10)));

    userProfile.setActivityLevelMultiplierOverride(activityLevelMultiplierOverride);
    return userProfile;
  }

  // A missing change reason is treated as a profile change.
  private ChangeReason getChangeReason(Cursor cursor, int columnIndex) {
    // A non-null value outside the enum's ordinal range makes the array index throw.
    return cursor.isNull(columnIndex) ? ChangeReason.PROFILE_CHANGE : ChangeReason.values()[ cursor.getInt(columnIndex) ];
  }

  public ArrayList<UserProfile> getAllUserProfiles() {
    ArrayList<UserProfile> profiles = new ArrayList<UserProfile>();

    // Sorts by time ascending and then by id descending, so rows with equal times list the newest
    // insert first.
    String selectStatement =
            SELECT_USER_INFO_TEMPLATE +
            " ORDER BY time, id DESC";

    SQLiteDatabase db = database.getReadableDatabase();
    Cursor cursor = db.rawQuery(selectStatement, null);

    while (cursor.moveToNext()) {
      UserProfile userProfile = createUserProfileFromDatabaseCursor(cursor);
      profiles.add(userProfile);
    }
    cursor.close();

    // the default profile is always appended to the end of the list.
    profiles.add(UserProfile.DEFAULT_PROFILE);

    return profiles;
  }

  /**
   * The check is inclusive of the timestamp itself. The loop stops at the first matching row, so
   * it reports only whether at least one weigh-in row exists from that moment on.
   */
  public boolean hasWeighedInSince(long timeStamp) {
    boolean weighedIn = false;
    final Calendar startTime = Calendar.getInstance();
    startTime.setTimeInMillis(timeStamp);
    DebugUtils.debugVLog(3,"getWeightDiary","startTime: "+ SqlDateUtils.getSQLDateTimeString(startTime));

    SQLiteDatabase db = database.getReadableDatabase();
    Cursor cursor = db.rawQuery(SELECT_ALL_WEIGH_INS_SINCE, new String[] {SqlDateUtils.getSQLDateTimeString(startTime)});
    while (cursor.moveToNext()) {
      weighedIn = true;
      break; //early escape
    }
    cursor.close();
    return weighedIn;
  }

  public List<WeighIn> getWeighInsSince(final Calendar startTime) {
    SQLiteDatabase db = database.getReadableDatabase();
    Cursor cursor = db.rawQuery(SELECT_ALL_WEIGH_INS_SINCE, new String[] {SqlDateUtils.getSQLDateTimeString(startTime)});
    return createWeighInsFromRows(cursor);
  }

  public List<WeighIn> getWeighInsBetween(final Calendar startTime, final Calendar endTime) {
    SQLiteDatabase db = database.getReadableDatabase();
    Cursor cursor = db.rawQuery(SELECT_ALL_WEIGH_INS_BETWEEN, new String[] {SqlDateUtils.getSQLDateTimeString(startTime),
        SqlDateUtils.getSQLDateTimeString(endTime)});
    return createWeighInsFromRows(cursor);
  }

  /**
   * Rows are ordered ascending, so the LIMIT keeps the oldest n weigh-ins up to the end of the
   * given day, not the latest n.
   */
  public List<WeighIn> getNWeighInsUntilDate(int n, final Calendar time) {
    SQLiteDatabase db = database.getReadableDatabase();
    String query = SELECT_ALL_WEIGH_INS_UNTIL +" LIMIT ?";
    Cursor cursor = db.rawQuery(query, new String[] {SqlDateUtils.getSQLDateTimeString(DateUtils.getEndOfDay(time)), Integer.toString(n)});
    return createWeighInsFromRows(cursor);
  }

  /**
   * A positive row count guarantees a non-empty list, because the first row always passes
   * didWeightChange against an empty list. get(0) is therefore the earliest weigh-in of the day.
   */
  public WeighIn getWeighInForDay(Calendar day) {
    SQLiteDatabase db = database.getReadableDatabase();
    String startString = SqlDateUtils.getSQLDateTimeString(DateUtils.getBeginningOfDay(day));
    String endString = SqlDateUtils.getSQLDateTimeString(DateUtils.getEndOfDay(day));
    Cursor cursor = db.rawQuery(SELECT_WEIGH_IN_PROFILE_FOR_DAY, new String[]{startString, endString});
    int count = cursor.getCount();
    if (count <= 0) {
      cursor.close();
      return null;
    } else {
      List<WeighIn> weighIns = createWeighInsFromRows(cursor);
      cursor.close();
      return weighIns.get(0);
    }
  }

  public List<WeighIn> getLastNWeighIns(int n) {
    SQLiteDatabase db = database.getReadableDatabase();
    String query = SELECT_LAST_N_WEIGH_INS;
    Cursor cursor = db.rawQuery(query, new String[] {Integer.toString(n)});
    return createWeighInsFromRows(cursor);
  }

  /**
   * The bounds are built with getSQLDateString rather than the date-time strings used elsewhere,
   * and both are strict. The query's LIMIT 1 means the list holds zero or one items, and zero maps
   * to null.
   */
  public WeighIn getLastWeighBetweenDates(Calendar startDate, Calendar endDate) {
    SQLiteDatabase db = database.getReadableDatabase();
    String query = SELECT_LAST_WEIGH_IN_BETWEEN_TEMPLATE;
    Cursor cursor = db.rawQuery(query, new String[] {SqlDateUtils.getSQLDateString(startDate), SqlDateUtils.getSQLDateString(endDate)});
    List<WeighIn> weighIns = createWeighInsFromRows(cursor);
    return weighIns.size() != 1 ? null : weighIns.get(0);
  }

  /**
   * Returns the newest weigh-in strictly before the date string built from the day, or null if
   * there is none.
   */
  public WeighIn getLastWeightInBeforeDate(Calendar day) {
    SQLiteDatabase db = database.getReadableDatabase();
    String query = SELECT_LAST_WEIGH_IN_BEFORE_TEMPLATE;
    Cursor cursor = db.rawQuery(query, new String[] {SqlDateUtils.getSQLDateString(day)});
    List<WeighIn> weighIns = createWeighInsFromRows(cursor);
    return weighIns.size() != 1 ? null : weighIns.get(0);
  }

  /**
   * Runs the same query as getWeighInsSince, but takes epoch milliseconds and builds the start
   * Calendar itself.
   */
  public List<WeighIn> getAllWeighIns(final long timeStamp) {
    final Calendar startTime = Calendar.getInstance();
    startTime.setTimeInMillis(timeStamp);
    DebugUtils.debugVLog(3,"getWeightDiary","startTime: "+ SqlDateUtils.getSQLDateTimeString(startTime));

    SQLiteDatabase db = database.getReadableDatabase();
    Cursor cursor = db.rawQuery(SELECT_ALL_WEIGH_INS_SINCE, new String[] {SqlDateUtils.getSQLDateTimeString(startTime)});
    return createWeighInsFromRows(cursor);
  }

  // Profile changes only count as weigh-ins when the weight differs from the previous weigh-in.
  private List<WeighIn> createWeighInsFromRows(Cursor cursor) {
    List<WeighIn> weighIns = new ArrayList<WeighIn>();
    while (cursor.moveToNext()) {
      UUID uuid = UuidUtils.uuidFromBytes(cursor.getBlob(0));
      float weightInKg = cursor.getFloat(1);
      String time = cursor.getString(2);
      ChangeReason changeReason = getChangeReason(cursor, 3);
      Calendar date = SqlDateUtils.getCalendarFromLocalDateTimeString(time);
      // For example, rows of 70.0 as a profile change, 70.0 as a profile change and 71.0 as a
      // profile change give two weigh-ins. The second row is dropped because its weight matches
      // the first kept one.
      if (changeReason == ChangeReason.WEIGHT_CHANGE || didWeightChange(weighIns,weightInKg)) {
        WeighIn weighIn = new WeighIn(uuid, weightInKg, date.getTimeInMillis());
        weighIns.add(weighIn);
        DebugUtils.debugVLog(3, "getWeightDiary", time + ": " + String.valueOf(weightInKg));
      }
    }
    cursor.close();
    return weighIns;
  }

  /**
   * Compares against the last weigh-in kept, not the last row read, so a run of skipped rows is
   * measured from the same earlier weight. The 0.0001 kg tolerance absorbs float rounding: 70.0
   * against 70.00005 counts as unchanged, while 70.0 against 70.5 counts as changed. An empty list
   * always counts as a change.
   */
  private boolean didWeightChange(List<WeighIn> weighIns, float weightInKg) {
    boolean weightChange = true;
    if (!weighIns.isEmpty()) {
      WeighIn previousWeighIn = weighIns.get(weighIns.size() - 1);
      float previousWeight = previousWeighIn.weightInKg;
      weightChange = (Math.abs(weightInKg - previousWeight) > 0.0001f);
    }
    return weightChange;
  }

  /**
   * The uuid is encoded with UuidUtils into a SQLite literal and matched on the uuid column. The
   * method returns null when no row has it.
   */
  public UserProfile getUserProfile(UUID uuid) {
    String selectStatement =
               SELECT_USER_INFO_TEMPLATE +
                " WHERE uuid = " + UuidUtils.encodeToSqliteString(uuid);

    SQLiteDatabase db = database.getReadableDatabase();
    Cursor cursor = db.rawQuery(selectStatement, null);
    UserProfile userProfile = null;

      if (cursor.moveToNext()) {
        userProfile = createUserProfileFromDatabaseCursor(cursor);
      }

      cursor.close();

    return userProfile;
  }

  public int getCurrentCalorieBudget() {
    return getCalorieBudgetForDate(Calendar.getInstance());
  }

  /**
   * Uses the profile in effect at the end of the given date, and the default profile's budget when
   * no row is timed before then.
   */
  public int getCalorieBudgetForDate(Calendar date) {
    UserProfile profile = getProfileForDay(date);
    if (profile == null){
      return UserProfile.DEFAULT_PROFILE.getCalorieBudget();
    }

    return profile.getCalorieBudget();
  }

  public int getCurrentWaterGoal() {
    return getWaterGoalForDate(Calendar.getInstance());
  }

  /**
   * Same lookup as getCalorieBudgetForDate, but it reads the water goal.
   */
  public int getWaterGoalForDate(Calendar date) {
    UserProfile profile = getProfileForDay(date);
    if (profile == null){
      return UserProfile.DEFAULT_PROFILE.getWaterGoal();
    }

    return profile.getWaterGoal();
  }

  /**
   * Removes every row whose uuid matches the encoded value, then bumps the change counter.
   */
  public void deleteEntry(UUID uuid) {
    SQLiteDatabase db = database.getReadableDatabase();

    String formattedQueryString = String.format(DELETE_PROFILE_ROW, UuidUtils.encodeToSqliteString(uuid));
    db.execSQL(formattedQueryString);

    incrementChangeCounter();
  }

    /**
     * Deletes all rows but keeps the table itself, then bumps the change counter once.
     */
    public void clearTable() {
        String statement = "DELETE FROM " + TABLE_NAME;

        SQLiteDatabase db = database.getWritableDatabase();
        db.execSQL(statement);

        incrementChangeCounter();
    }

  /**
   * Synchronized on the class, like the increment, so reads and increments from different threads
   * see a consistent value.
   */
  public static synchronized int getChangeCounter() {
    return changeCounter;
  }

  private static synchronized void incrementChangeCounter() {
    changeCounter++;
  }

  @Override
  public JSONObject uuidToJsonObject(UUID uuid) throws JSONException {
    UserProfile entry = getUserProfile(uuid);
    if (entry == null) return null;

    JSONObject object = new JSONObject();

    object.put("timestamp", ReplicationUtils.getTimeFormat().format(entry.getTimestamp().getTime()));
    object.put("gender", entry.getGender().toString());
    object.put("activityLevel", entry.getActivityLevel().toString());
    object.put("activityLevelMultiplierOverride", entry.getActivityLevelMultiplierOverride());
    JsonUtils.addFloat(object, "weightInKg", entry.getStartWeightInKg());
    JsonUtils.addFloat(object, "heightInCm", entry.getHeightInCm());
    JsonUtils.addFloat(object, "weightLossGoal", entry.getWeeklyWeightLossGoal());
    object.put("ageInYears", entry.getAgeInYears());
    object.put("calorieBudget", entry.getCalorieBudget());
    object.put("waterGoal", entry.getWaterGoal());
    // changeReason is written only when present; the reader treats a missing key as
    // PROFILE_CHANGE.
    if (entry.getChangeReason() != null)
      object.put("changeReason", entry.getChangeReason().toString());

    return object;
  }

  @Override
  public void executeInsertUpdateFromJsonObject(JSONObject entry, UUID entryUuid) {
    try {
      UserProfile userProfile = new UserProfile();

      userProfile.setUuid(entryUuid);
      // The timestamp must parse with the same ReplicationUtils format used in uuidToJsonObject,
      // otherwise a ParseException aborts the insert.
      userProfile.setTimestamp(ReplicationUtils.getTimeFormat().parse(entry.getString("timestamp")));
      userProfile.setGender(Gender.valueOf(entry.getString("gender")));
      userProfile.setActivityLevel(UserProfile.ActivityLevel.valueOf(entry.getString("activityLevel")));
      // activityLevelMultiplierOverride is optional; when the key is absent, the override keeps
      // whatever value the new UserProfile starts with.
      if (entry.has("activityLevelMultiplierOverride")) {
        userProfile.setActivityLevelMultiplierOverride((float) entry.getDouble("activityLevelMultiplierOverride"));
      }
      userProfile.setWeightInKg((float) entry.getDouble("weightInKg"));
      userProfile.setHeightInCm((float) entry.getDouble("heightInCm"));
      userProfile.setWeeklyWeightLossGoal((float) entry.getDouble("weightLossGoal"));
      userProfile.setAgeInYears(entry.getInt("ageInYears"));
      userProfile.setCalorieBudget(entry.getInt("calorieBudget"));
      userProfile.setWaterGoal(entry.getInt("waterGoal"));
      UserProfile.ChangeReason changeReason = UserProfile.ChangeReason.PROFILE_CHANGE; // default when the field is absent.
      if (entry.has("changeReason")) {
        changeReason = UserProfile.ChangeReason.valueOf(entry.getString("changeReason"));
      }
      userProfile.setChangeReason(changeReason);

      insertUserProfileFromReplication(userProfile);
    } catch (ParseException e) {
      e.printStackTrace();
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
