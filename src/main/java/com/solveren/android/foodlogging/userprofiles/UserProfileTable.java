/*
 * Keeps user profiles, each a dated snapshot of gender, body measurements, activity level,
 * weight-loss goal and calorie budget, in one SQLite table whose rows are read back ordered by
 * time. Writes go through the synced-table base class's store, and the storeInternal override
 * replaces the row, then bumps a process-wide change counter that any instance can poll. Reads
 * build UserProfile objects from a fixed twelve-column select, so the column order in the queries
 * and the cursor indexes in createUserProfileFromDatabaseCursor must stay in step. Day lookups
 * pick the newest row at or before the end of that day.
 */
package com.solveren.android.foodlogging.userprofiles;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.solveren.android.common.database.ISQLiteCursor;
import com.solveren.android.datasync.SyncedTable;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.model.datasync.operation.CrudOperation;
import com.solveren.model.datasync.operation.DataSyncOperation;
import com.solveren.model.datasync.operation.UserProfileDataSyncOperation;
import com.solveren.model.profile.NoomProfile;
import com.solveren.service.caloriebudget.CalorieBudgetUtilsKt;
import com.lorbebex.calorific.CalorificDatabase;
import com.lorbebex.calorific.caloriebudget.UserProfile;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

public class UserProfileTable extends SyncedTable<UserProfile> {

	public static final String TABLE_NAME = "UserProfile";

	/**
	 * Creates the UserProfile table if it doesn't already exist.
	 *
	 * @param database database to create the table in
	 */
	public static void createDatabaseTable(@Nonnull SQLiteDatabase database) {
		final String createTableSql = CREATE_TABLE_SQL;
		database.execSQL(createTableSql);
		// Indexes are built after the table, since CREATE INDEX needs the table to exist; both
		// helpers drop their index first, so running this on an existing database rebuilds them.
		ensureUuidIndexExists(database);
		createTimeIndex(database);
	}

	/**
	 * The id column only serves as a tie-breaker when two rows share a time; a null changeReason,
	 * as older rows may have, is read back as PROFILE_CHANGE.
	 */
	private static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" +
		"id INTEGER PRIMARY KEY ASC AUTOINCREMENT, " +
		" uuid BLOB, " +
		" time DATETIME DEFAULT CURRENT_TIMESTAMP, " +
		" gender STRING, " +
		" activityLevel STRING, " +
		" activityLevelMultiplierOverride REAL, " +
		" weightInKg REAL, " +
		" heightInCm REAL, " +
		" ageInYears INTEGER, " +
		" weightLossGoal REAL, " +
		" calorieBudget INTEGER, " +
		" waterGoal INTEGER DEFAULT 0, " +
		" changeReason INTEGER) ";

	/**
	 * The column positions here are the cursor indexes used when reading: gender is 0, time 9,
	 * uuid 10, changeReason 11; waterGoal at 8 is selected but not read.
	 */
	private static final String SELECT_USER_INFO_TEMPLATE =
		"SELECT gender, activityLevel, activityLevelMultiplierOverride, weightInKg, heightInCm, ageInYears,\n" +
			"       weightLossGoal, calorieBudget, waterGoal, time, uuid, changeReason\n" +
			"  FROM " + TABLE_NAME + "\n";

	/**
	 * A simple counter of all the changes performed to this table since the app's launch. This allows
	 * to track any changes in the table, be it from this table object or a differently instantiated
	 * instance of this table.
	 */
	private static int changeCounter = 0;

	public UserProfileTable(@Nonnull Context context) {
		super(context, CalorificDatabase.getInstance(context), true);
	}

	public static void createTimeIndex(@Nonnull SQLiteDatabase db) {
		db.execSQL("DROP INDEX IF EXISTS " + TABLE_NAME + "_time");
		db.execSQL("CREATE INDEX IF NOT EXISTS " + TABLE_NAME + "_time ON " + TABLE_NAME + "(time)");
	}

	@Nonnull
	private UserProfile createUserProfileFromDatabaseCursor(@Nonnull ISQLiteCursor c) {
		final NoomProfile.Gender gender = NoomProfile.Gender.parseString(c.getString(0));
		UserProfile.ActivityLevel activityLevel = UserProfile.ActivityLevel.parseString(c.getString(1));
		float userActivityLevelMultiplierOverride = c.getFloat(2);
		float weight = c.getFloat(3);
		float height = c.getFloat(4);
		int age = c.getInt(5);
		float weeklyWeightLossGoal = c.getFloat(6);
		int calorieBudget = c.getInt(7);
		Calendar timestamp = SqlDateUtils.getCalendarFromLocalDateTimeString(c.getString(9));
		final UserProfile.ChangeReason reason = getChangeReason(c, 11);

		UserProfile userProfile = new UserProfile(timestamp, gender, height, weight,
			age, activityLevel, weeklyWeightLossGoal, calorieBudget, reason);
		userProfile.setUuid(UuidUtils.uuidFromBytes(c.getBlob(10)));
		userProfile.setActivityLevelMultiplierOverride(userActivityLevelMultiplierOverride);
		return userProfile;
	}

	public static void ensureUuidIndexExists(@Nonnull final SQLiteDatabase db) {
		db.execSQL("DROP INDEX IF EXISTS " + TABLE_NAME + "_uuid");
		// The unique uuid index is what makes the replace call in storeInternal overwrite an
		// existing row with the same uuid instead of adding a second one.
		db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS " + TABLE_NAME + "_uuid ON " + TABLE_NAME + "(uuid)");
	}

	/**
	 * Both counter methods are static and synchronized on the class, so increments from different
	 * threads and table instances are not lost.
	 */
	public static synchronized int getChangeCounter() {
		return changeCounter;
	}

	@Nonnull
	private UserProfile.ChangeReason getChangeReason(@Nonnull ISQLiteCursor c, int columnIndex) {
		// The stored value is an enum ordinal, so a stored 2 maps to values()[2]; reordering
		// ChangeReason constants would change what existing rows mean.
		return c.isNull(columnIndex) ? UserProfile.ChangeReason.PROFILE_CHANGE : UserProfile.ChangeReason.values()[c.getInt(columnIndex)];
	}

	private static synchronized void incrementChangeCounter() {
		++changeCounter;
	}

	@Nonnull
	public ArrayList<UserProfile> getAllUserProfiles() {
		ArrayList<UserProfile> userProfiles = new ArrayList<>();
		ISQLiteCursor c = getDatabase().query(
			"SELECT gender, activityLevel, activityLevelMultiplierOverride, weightInKg, heightInCm, ageInYears,\n" +
				"       weightLossGoal, calorieBudget, waterGoal, time, uuid, changeReason\n" +
				"  FROM " + TABLE_NAME + "\n" +
				" ORDER BY time DESC, id DESC");
		while (c.moveToNext()) {
			userProfiles.add(createUserProfileFromDatabaseCursor(c));
		}
		c.close();
		// DEFAULT_PROFILE is appended after the rows, which come newest first, so it always ends
		// the list as the oldest entry, even when the table is empty.
		userProfiles.add(UserProfile.DEFAULT_PROFILE);
		return userProfiles;
	}

	@Override
	@Nonnull
	protected Class<? extends DataSyncOperation> getDataSyncOperationClass() {
		return UserProfileDataSyncOperation.class;
	}

	/**
	 * @return the UUIDs of any duplicate end-of-day user profiles
	 */
	@Nonnull
	public Collection<UUID> getDuplicateEndOfDayProfileUuids() {
		Collection<UUID> result = new ArrayList<>();
		Calendar lastDate = null;
		boolean isLastProfileEndOfDay = false;
		List<UserProfile> userProfiles = getAllUserProfiles();
		for (UserProfile userProfile : userProfiles) {
			// Profiles come newest first, so rows with equal timestamps are adjacent; lastDate
			// starts null, so the first profile always opens a new run and is kept.
			if (!userProfile.getTimestamp().equals(lastDate)) {
				lastDate = userProfile.getTimestamp();
				isLastProfileEndOfDay = DateUtils.isEndOfDay(DateUtils.getLocalDateTimeFromCalendar(lastDate));
			} else {
				// Only later members of a run are reported, and only when that timestamp passes
				// DateUtils.isEndOfDay; for three profiles at the same end-of-day time, the first,
				// highest id, is kept and the other two uuids are returned.
				if (isLastProfileEndOfDay) {
					result.add(userProfile.getUuid());
				}
			}
		}
		return result;
	}

	@Nullable
	public UserProfile getLatestProfile() {
		return getProfileForDayOrFirstPrior(Calendar.getInstance());
	}

	@Nonnull
	public UserProfile getLatestProfileOrDefault() {
		UserProfile userProfile = getProfileForDayOrFirstPrior(Calendar.getInstance());

		if (userProfile == null) {
			// Returns a new UserProfile built from DEFAULT_PROFILE rather than the shared
			// instance, so callers can change it without touching the default.
			return new UserProfile(UserProfile.DEFAULT_PROFILE);
		}

		return userProfile;
	}

	@Nullable
	public UserProfile getProfileForDayOrFirstPrior(@Nonnull Calendar day) {
		// The bound is the end of the given day, so a profile dated later on that same day still
		// counts; id DESC picks the last-inserted row when times tie.
		String sql = SELECT_USER_INFO_TEMPLATE +
			" WHERE time <= '" + SqlDateUtils.getSQLDateTimeString(DateUtils.getEndOfDay(day)) + "'\n" +
			"ORDER BY time DESC, id DESC\n" +
			"LIMIT 1";
		ISQLiteCursor c = getDatabase().query(sql);
		UserProfile result = c.moveToNext() ? createUserProfileFromDatabaseCursor(c) : null;
		c.close();
		return result;
	}

	@Nullable
	public UserProfile getUserProfile(@Nonnull UUID uuid) {
		String sql = SELECT_USER_INFO_TEMPLATE +
			" WHERE uuid = " + UuidUtils.encodeToSqliteString(uuid);
		ISQLiteCursor c = getDatabase().query(sql);
		UserProfile result = c.moveToNext() ? createUserProfileFromDatabaseCursor(c) : null;
		c.close();
		return result;
	}

	public boolean hasUserProfile() {
		ISQLiteCursor c = getDatabase().query(
			"SELECT COUNT(*) FROM " + TABLE_NAME);

		if (c.moveToNext()) {
			// Counts stored rows only; DEFAULT_PROFILE, which getAllUserProfiles appends, is not
			// counted.
			boolean result = c.getLong(0) > 0;
			c.close();
			return result;
		}

		c.close();
		return false;
	}

	public void store(@Nonnull UserProfile userProfile) {
		store(userProfile, true);
	}

	@Nonnull
	@Override
	protected UserProfileDataSyncOperation createDataSyncOperation(@Nonnull UUID uuid, @Nonnull CrudOperation operation, @Nonnull ZonedDateTime now, @Nullable UserProfile object) {
		return new UserProfileDataSyncOperation(uuid, operation, now, object);
	}

	@Override
	@Nonnull
	public String getTableName() {
		return TABLE_NAME;
	}

	void store(@Nonnull UserProfile userProfile, final boolean updateBurnTable) {
		// A profile without a uuid gets a random one here, set on the passed object itself, so the
		// caller sees the uuid the row was stored under.
		if (userProfile.getUuid() == null) {
			userProfile.setUuid(UUID.randomUUID());
		}
		super.store(userProfile.getUuid(), userProfile);

		// fixFutureUserProfileFromWebEnrollment passes false, so moving a timestamp does not
		// trigger a calorie budget update; the public store always passes true.
		if (updateBurnTable) {
			// The budget is recomputed for the local date of the profile's timestamp.
			CalorieBudgetUtilsKt.updateCalorieBudget(appContext, DateUtils.getLocalDateFromCalendar(userProfile.getTimestamp()));
		}
	}

	@Override
	protected void storeInternal(@Nonnull UserProfile userProfile, final boolean isInSyncMode, @Nonnull Object... createdWith) {
		ContentValues contentValues = new ContentValues(7);
		contentValues.put("uuid", UuidUtils.encodeToByteArray(userProfile.getUuid()));
		contentValues.put("time", SqlDateUtils.getSQLDateTimeString(userProfile.getTimestamp()));
		contentValues.put("gender", userProfile.getGender().toString());
		contentValues.put("activityLevel", userProfile.getActivityLevel().toString());
		contentValues.put("activityLevelMultiplierOverride", userProfile.getActivityLevelMultiplierOverride());
		contentValues.put("weightInKg", userProfile.getStartWeightInKg());
		contentValues.put("heightInCm", userProfile.getHeightInCm());
		contentValues.put("ageInYears", userProfile.getAgeInYears());
		contentValues.put("weightLossGoal", userProfile.getWeeklyWeightLossGoal());
		contentValues.put("calorieBudget", userProfile.getLegacyCalorieBudget());
		// waterGoal is always written as 0, whatever the profile holds.
		contentValues.put("waterGoal", 0);
		// Stored as an ordinal, which getChangeReason turns back into the enum.
		contentValues.put("changeReason", userProfile.getChangeReason().ordinal());
		getDatabase().replace(TABLE_NAME, "", contentValues);
		// The counter is raised only after the replace, so a poller that sees a new value can read
		// the written row.
		UserProfileTable.incrementChangeCounter();
	}
}
