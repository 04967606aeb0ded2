package com.solveren.android.foodlogging.userprofiles;

import android.content.Context;

import com.solveren.android.common.async.NoomAsyncTask;
import com.lorbebex.calorific.caloriebudget.UserProfile;
import com.solveren.system.Clock;

import java.util.Calendar;

public class UserProfileUtils {
	public static void fixDuplicateEndOfDayUserProfiles(final Context context, final Runnable completion) {
		// Deletion and the optional completion run together inside this Runnable, with the
		// completion after the delete.
		NoomAsyncTask.simpleExecuteInParallel(context, new Runnable() {
			@Override
			public void run() {
				UserProfileTable userProfileTable = new UserProfileTable(context);
				userProfileTable.delete(userProfileTable.getDuplicateEndOfDayProfileUuids());
				if (completion != null) {
					completion.run();
				}
			}
		});
	}

	/**
	 * If there is no user profile for today but there is one dated tomorrow, moves that profile's timestamp to now.
	 */
	public static void fixFutureUserProfileFromWebEnrollment(final Context context) {
		// Runs on the caller's thread and queries the database directly.
		UserProfileTable userProfileTable = new UserProfileTable(context);
		Calendar day = Calendar.getInstance();
		if (userProfileTable.getProfileForDayOrFirstPrior(day) != null) {
			// User profile already found for today; no need to rework anything
			return;
		}
		// Next, look for a user profile dated up to tomorrow
		day.add(Calendar.DAY_OF_MONTH, 1);
		UserProfile userProfile = userProfileTable.getProfileForDayOrFirstPrior(day);
		if (userProfile == null) {
			return;
		}
		// Finally, adjust the user profile's timestamp to be now
		userProfile.resetTimestampToNow();
		// The profile already has a uuid, so this replaces its row. False skips the calorie budget
		// update.
		userProfileTable.store(userProfile, false);
	}

	/**
	 * The same fix for the synced profile table: deletes the duplicate end-of-day profiles in the
	 * background, then runs the optional completion.
	 */
	public static void fixDuplicateEndOfDayUserProfiles(final Context context,
			final com.solveren.android.calorific.userprofile.UserProfileTable userProfileTable,
			final Runnable completion) {
		NoomAsyncTask.simpleExecuteInParallel(context, new Runnable() {
			@Override
			public void run() {
				userProfileTable.delete(userProfileTable.getDuplicateEndOfDayProfileUuids());
				if (completion != null) {
					completion.run();
				}
			}
		});
	}

	/**
	 * The same fix for the synced profile table, with today taken from the clock.
	 */
	public static void fixFutureUserProfileFromWebEnrollment(final Clock clock,
			final com.solveren.android.calorific.userprofile.UserProfileTable userProfileTable) {
		Calendar day = clock.getCalendar();
		if (userProfileTable.getProfileForDayOrFirstPrior(day) != null) {
			return;
		}
		day.add(Calendar.DAY_OF_MONTH, 1);
		com.solveren.datasync.model.userprofile.UserProfile userProfile =
				userProfileTable.getProfileForDayOrFirstPrior(day);
		if (userProfile == null) {
			return;
		}
		userProfile.setTimestamp(clock.getCalendar());
		userProfileTable.store(userProfile);
	}
}
