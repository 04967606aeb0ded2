/*
 * Keeps a history of user profiles in an SQLite table, one row per UUID, with a unique index on
 * uuid and an index on time. Reads all share SELECT_USER_INFO_TEMPLATE, and
 * createUserProfileFromDatabaseCursor maps its columns back to a UserProfile by position. Date
 * lookups take the newest row at or before the end of a given day, with higher ids winning ties.
 * storeInternal and both deleteInternal overrides emit on the shared updateEvents flow after they
 * write, and storeInternal also bumps a static change counter.
 */
package com.solveren.android.calorific.userprofile;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solveren.buyflow.Gender;
import com.solveren.android.common.database.ISQLiteCursor;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.datasync.DataSyncOperationRepo;
import com.solveren.datasync.SyncedTable;
import com.solveren.datasync.model.AbstractDataSyncOperation;
import com.solveren.datasync.model.CrudOperation;
import com.solveren.datasync.model.userprofile.UserProfile;
import com.solveren.datasync.model.userprofile.UserProfileDataSyncOperation;
import com.solveren.system.Clock;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import kotlin.Unit;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.jetbrains.annotations.NotNull;

public class UserProfileTable extends SyncedTable<UserProfile> {
	/**
	 * Column order here does not affect reads, which name their columns explicitly. The
	 * AUTOINCREMENT id is the tie-breaker when two rows share the same time.
	 */
	private static final String CREATE_TABLE_SQL =
		"CREATE TABLE IF NOT EXISTS UserProfile(" +
		// 0,0
		"id INTEGER PRIMARY KEY ASC AUTOINCREMENT, " +
		// 0,1
		" uuid BLOB, " +
		// 0,2 Note that the user profile is still keyed by time, even though we're maintaining a UUID primary key now.
		" time DATETIME DEFAULT CURRENT_TIMESTAMP, " +
		// 0,3
		" gender STRING, " +
		// 1,0
		" activityLevel STRING, " +
		// 1,1
		" activityLevelMultiplierOverride REAL, " +
		// 1,2
		" weightInKg REAL, " +
		// 1,3
		" heightInCm REAL, " +
		// 2,0
		" ageInYears INTEGER, " +
		// 2,1
		" weightLossGoal REAL, " +
		// 2,2
		" calorieBudget INTEGER, " +
		// 2,3
		" waterGoal INTEGER DEFAULT 0, " +
		// 3,0
		" changeReason INTEGER) ";

	/**
	 * The column positions here are the cursor indices read in
	 * createUserProfileFromDatabaseCursor, from gender at 0 to changeReason at 11, so reordering
	 * one means changing the other.
	 */
	private static final String SELECT_USER_INFO_TEMPLATE =
		"SELECT gender, activityLevel, activityLevelMultiplierOverride, weightInKg, heightInCm, ageInYears,\n" +
			"       weightLossGoal, calorieBudget, waterGoal, time, uuid, changeReason\n" +
			"  FROM UserProfile\n";

	public static final String TABLE_NAME = "UserProfile";
	/**
	 * Static and touched only through synchronized static methods, so every instance in the
	 * process shares one count of storeInternal calls.
	 */
	private static int changeCounter;
	/**
	 * No replay, one buffer slot and DROP_OLDEST mean tryEmit never fails. A burst of writes while
	 * a collector is busy collapses into one pending signal, and new collectors get no past
	 * events.
	 */
	private static final MutableSharedFlow<Unit> tableUpdates =
		SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
	public static final Flow<Unit> updateEvents = tableUpdates;

	@Override
	protected synchronized void deleteInternal(@NotNull UUID uuid) {
		// The signal goes out after the delete, so a collector that queries immediately no longer
		// finds the row.
		super.deleteInternal(uuid);
		tableUpdates.tryEmit(Unit.INSTANCE);
	}

	@Nonnull
	@Override
	protected UserProfileDataSyncOperation createDataSyncOperation(
		@Nonnull UUID uuid,
		@Nonnull CrudOperation operation,
		@Nonnull ZonedDateTime timestamp,
		@Nullable UserProfile model) {
		return new UserProfileDataSyncOperation(uuid, operation, timestamp, model);
	}

	@Override
	protected void storeInternal(@Nonnull UserProfile item, boolean isSync, @Nonnull Object... args) {
		// The time is written as an SQL datetime string, and changeReason is written as the enum
		// ordinal.
		ContentValues userInfoValues = new ContentValues(7);
		userInfoValues.put("uuid", UuidUtils.encodeToByteArray(item.getUuid()));
		userInfoValues.put("time", SqlDateUtils.getSQLDateTimeString(item.getTimestamp()));
		userInfoValues.put("gender", item.getGender().toString());
		userInfoValues.put("activityLevel", item.getActivityLevel().toString());
		userInfoValues.put("activityLevelMultiplierOverride", item.getActivityLevelMultiplierOverride());
		userInfoValues.put("heightInCm", item.getHeightInCm());
		userInfoValues.put("ageInYears", item.getAgeInYears());
		userInfoValues.put("calorieBudget", item.getLegacyCalorieBudget());
		userInfoValues.put("waterGoal", 0);
		// getChangeReason maps the ordinal back through values(), so reordering ChangeReason
		// constants changes the meaning of rows already stored.
		userInfoValues.put("changeReason", item.getChangeReason().ordinal());
		// With the unique uuid index, SQLite REPLACE deletes any existing row with the same uuid
		// and inserts a new one, which then gets a new id.
		getDatabase().replace(TABLE_NAME, "", userInfoValues);
		tableUpdates.tryEmit(Unit.INSTANCE);
		incrementChangeCounter();
	}

	@Override
	protected synchronized void deleteInternal(@NotNull Collection<UUID> uuids) {
		// As with the single-UUID delete, the signal goes out only after the rows are gone.
		super.deleteInternal(uuids);
		tableUpdates.tryEmit(Unit.INSTANCE);
	}

	public UserProfileTable(SQLiteOpenHelper helper, DataSyncOperationRepo operationList, Clock clock) {
		super(helper, operationList, clock, true);
	}

	/**
	 * The table must exist before either index can be built on it.
	 */
	public static void createDatabaseTable(@Nonnull SQLiteDatabase db) {
		db.execSQL(CREATE_TABLE_SQL);
		ensureUuidIndexExists(db);
		createTimeIndex(db);
	}

	public static void createTimeIndex(@Nonnull SQLiteDatabase db) {
		// Dropping first means the index is rebuilt on every call rather than skipped by IF NOT
		// EXISTS.
		db.execSQL("DROP INDEX IF EXISTS UserProfile_time");
		db.execSQL("CREATE INDEX IF NOT EXISTS UserProfile_time ON UserProfile(time)");
	}

	@Nonnull
	private UserProfile createUserProfileFromDatabaseCursor(@Nonnull ISQLiteCursor databaseCursor) {
		Gender userGender = Gender.parseString(databaseCursor.getString(0));
		UserProfile.ActivityLevel activityLevel = UserProfile.ActivityLevel.parseString(databaseCursor.getString(1));
		float activityLevelMultiplierOverride = databaseCursor.getFloat(2);
		float weightInKg = databaseCursor.getFloat(3);
		float heightInCm = databaseCursor.getFloat(4);
		int ageInYears = databaseCursor.getInt(5);
		float weightLossGoalInKg = databaseCursor.getFloat(6);
		int calorieBudget = databaseCursor.getInt(7);

		// Column 9 is time, parsed as a local date-time string.
		Calendar timestamp = SqlDateUtils.getCalendarFromLocalDateTimeString(databaseCursor.getString(9));
		final UserProfile.ChangeReason changeReason = getChangeReason(databaseCursor, 11);

		UserProfile userProfile = new UserProfile(
			timestamp,
			userGender,
			heightInCm,
			ageInYears,
			activityLevel,
			calorieBudget,
			changeReason);
		userProfile.setUuid(UuidUtils.uuidFromBytes(databaseCursor.getBlob(10)));
		userProfile.setActivityLevelMultiplierOverride(activityLevelMultiplierOverride);
		return userProfile;
	}

	public static void ensureUuidIndexExists(@Nonnull SQLiteDatabase db) {
		// SQLite refuses to build a unique index while duplicate non-null uuids exist, so this
		// call fails on such a table.
		db.execSQL("DROP INDEX IF EXISTS UserProfile_uuid");
		db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS UserProfile_uuid ON UserProfile(uuid)");
	}

	public static synchronized int getChangeCounter() {
		return changeCounter;
	}

	@Nonnull
	private UserProfile.ChangeReason getChangeReason(@Nonnull ISQLiteCursor databaseCursor, int index) {
		// Rows with no stored reason read as PROFILE_CHANGE. A stored ordinal outside the enum's
		// range throws ArrayIndexOutOfBoundsException.
		if (databaseCursor.isNull(index)) {
			return UserProfile.ChangeReason.PROFILE_CHANGE;
		} else {
			return UserProfile.ChangeReason.values()[databaseCursor.getInt(index)];
		}
	}

	private static synchronized void incrementChangeCounter() {
		changeCounter++;
	}

	@Nonnull
	public ArrayList<UserProfile> getAllUserProfiles() {
		ArrayList<UserProfile> userProfiles = new ArrayList<>();
		ISQLiteCursor databaseCursor =
			getDatabase().query(
					SELECT_USER_INFO_TEMPLATE +
					" ORDER BY time DESC, id DESC");
		while (databaseCursor.moveToNext()) {
			UserProfile userProfile = createUserProfileFromDatabaseCursor(databaseCursor);
			userProfiles.add(userProfile);
		}
		databaseCursor.close();
		userProfiles.add(UserProfile.DEFAULT_PROFILE);
		return userProfiles;
	}

	@Override
	@Nonnull
	public Class<? extends AbstractDataSyncOperation<UserProfile>> getDataSyncOperationClass() {
		return UserProfileDataSyncOperation.class;
	}

	@Nonnull
	public Collection<UUID> getDuplicateEndOfDayProfileUuids() {
		Collection<UUID> duplicateUuids = new ArrayList<>();
		// Starting from null makes the first profile always open a new group.
		Calendar currentDay = null;
		boolean currentDayIsEndOfDay = false;
		for (UserProfile profile : getAllUserProfiles()) {
			if (!profile.getTimestamp().equals(currentDay)) {
				currentDay = profile.getTimestamp();
				currentDayIsEndOfDay = DateUtils.isEndOfDay(DateUtils.getLocalDateTimeFromCalendar(currentDay));
			} else if (currentDayIsEndOfDay) {
				duplicateUuids.add(profile.getUuid());
			}
		}
		return duplicateUuids;
	}

	@Nullable
	public UserProfile getLatestProfile() {
		// Uses the clock's current time, so this is the newest profile from today or earlier, or
		// null if none exists.
		return getProfileForDayOrFirstPrior(clock.getCalendar());
	}

	@Nonnull
	public UserProfile getLatestProfileOrDefault() {
		final UserProfile profile = getProfileForDayOrFirstPrior(clock.getCalendar());
		// Returns a new instance built from DEFAULT_PROFILE rather than the shared constant
		// itself.
		return profile == null ? new UserProfile(UserProfile.DEFAULT_PROFILE) : profile;
	}

	@Nullable
	public UserProfile getProfileForDayOrFirstPrior(@Nonnull Calendar calendar) {
		// The bound is the end of the given day, so a later time on the same day still counts. For
		// example, asking at 09:00 Tuesday returns a profile stamped 18:00 Tuesday. The result is
		// null when no row falls on or before that day.
		String selectUserInfoStatement = SELECT_USER_INFO_TEMPLATE +
			" WHERE time <= '" + SqlDateUtils.getSQLDateTimeString(DateUtils.getEndOfDay(calendar)) + "'\n" +
			"ORDER BY time DESC, id DESC" + "\n" +
			"LIMIT 1";
		ISQLiteCursor databaseCursor = getDatabase().query(selectUserInfoStatement);
		UserProfile userProfile = null;
		if (databaseCursor.moveToNext()) {
			userProfile = createUserProfileFromDatabaseCursor(databaseCursor);
		}
		databaseCursor.close();
		return userProfile;
	}

	@Override
	@Nonnull
	public String getTableName() {
		return TABLE_NAME;
	}

	@Nullable
	public UserProfile getUserProfile(@Nonnull UUID uuid) {
		// The uuid is compared as an encoded SQLite literal, and the result is null when no row
		// matches.
		String selectUserInfoStatement = SELECT_USER_INFO_TEMPLATE + " WHERE uuid = " + UuidUtils.encodeToSqliteString(uuid);
		ISQLiteCursor databaseCursor = getDatabase().query(selectUserInfoStatement);
		UserProfile userProfile = null;
		if (databaseCursor.moveToNext()) {
			userProfile = createUserProfileFromDatabaseCursor(databaseCursor);
		}
		databaseCursor.close();
		return userProfile;
	}

	/**
	 * Counts stored rows only; the DEFAULT_PROFILE appended by getAllUserProfiles plays no part
	 * here.
	 */
	public boolean hasUserProfile() {
		ISQLiteCursor databaseCursor =
			getDatabase().query("SELECT COUNT(*) FROM " + TABLE_NAME);
		if (databaseCursor.moveToNext()) {
			boolean hasProfile = databaseCursor.getLong(0) > 0;
			databaseCursor.close();
			return hasProfile;
		} else {
			databaseCursor.close();
			return false;
		}
	}

	public void store(@Nonnull UserProfile userProfile) {
		// Assigns a random UUID to the caller's object when it has none, so the same object keeps
		// that key for later stores.
		if (userProfile.getUuid() == null) {
			userProfile.setUuid(UUID.randomUUID());
		}
		super.store(userProfile.getUuid(), userProfile);
	}
}
