package com.lorbebex.calorific.caloriebudget;

import android.content.Context;

import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.solveren.android.exerciselogging.exercise.ExerciseInfo;
import com.solveren.common.utils.SqlDateUtils;

import java.util.Calendar;
import java.util.List;

/**
 * Recomputes a day's calorie budget from the profile plus that day's exercise. It saves a new
 * profile row only when the budget moves enough.
 */
public class CalorieBudgetUpdater {
	private static final int MINIMUM_CALORIE_BUDGET_DIFFERENCE_FOR_UPDATE = 10;  // use this to prevent changing the recommended calorie budget too often.
	private Context appContext;

	public CalorieBudgetUpdater(Context context) {
		appContext = context;
	}
	
	/**
	 * Update the appropriate calorie budget for a day
	 * @param day - The day whose budget should be updated.
	 * @return The UserProfile for the day, or null if there is none
	 */
	public UserProfile updateCalorieBudget(Calendar day) {
		UserProfileTable userProfileTable = new UserProfileTable(appContext);
		UserProfile profile = userProfileTable.getProfileForDay(day);
		if (profile == null){
			// there's no profile yet available
		} else {
			int calorieBudget = getCalorieBudgetForDateAndProfile(profile, day);
			// We are only updating the calorie budget when the difference is significant.
			int difference = Math.abs(calorieBudget - profile.getCalorieBudget());
			// This compares full instants, not dates, so a later time today also counts as after
			// now.
			boolean isDayAfterNow = day.after(Calendar.getInstance());

			// The difference must exceed 10, so a stored 2000 against a computed 2010 is kept and
			// 2011 is saved. Future days are never saved.
			if (difference > MINIMUM_CALORIE_BUDGET_DIFFERENCE_FOR_UPDATE && !isDayAfterNow){
				profile.setUuid(null);  // setting the profile uuid to null makes it be a new profile when we insert it.
				// Stamping the row with the day makes it the profile returned for that day.
				profile.setTimestamp(day.getTime());
				profile.setCalorieBudget(calorieBudget);
				profile.setChangeReason(UserProfile.ChangeReason.PROFILE_CHANGE);
				userProfileTable.saveProfileToDatabase(profile);
			}
		}
		// If an update happened, this is the same object, already changed and saved.
		return profile;
	}
	
	/**
	 * Get the calorie budget for a profile at a specific date, adjusted for exercise goals as necessary
	 * @param latestUserProfile - The profile.
	 * @param day - Specific date.
	 * @return The budget.
	 */
	public int getCalorieBudgetForDateAndProfile(UserProfile latestUserProfile, Calendar day){
		List<ExerciseInfo> exercisesForDay = ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(appContext)
				.getExercisesForDate(day);

		double totalCaloriesBurned = 0;
		for (ExerciseInfo exercise : exercisesForDay) {
			totalCaloriesBurned += exercise.getCalories();
		}
		// The summed calories are truncated toward zero. For example, 120.7 + 80.6 = 201.3 is
		// passed as 201.
		return DailyCalorieBurnCalculator.getCalorieBudgetAdjustedForExercise(latestUserProfile, (int) totalCaloriesBurned);
	}

	public void maybeCreateTodaysCalorieBudget() {
		UserProfileTable userProfileTable = new UserProfileTable(appContext);
		UserProfile latestUserProfile = userProfileTable.getLatestProfile();
		if (latestUserProfile != null) {
			Calendar now = Calendar.getInstance();
			// This only acts when the latest profile is dated on another day. Without any profile
			// it does nothing.
			boolean profileIsNotForToday = !SqlDateUtils.timestampsAreOnTheSameDay(now, latestUserProfile.getTimestamp());
			if (profileIsNotForToday) {
				updateCalorieBudget(now);
			}
		}
	}

	/**
	 * This only sets the budget on the given object. Nothing is written to the database.
	 */
	public static void setProfileCalorieBudgetForDay(Context context, UserProfile userProfile, Calendar cal) {
		CalorieBudgetUpdater calorieBudgetUpdater = new CalorieBudgetUpdater(context);
		int calorieBudget = calorieBudgetUpdater.getCalorieBudgetForDateAndProfile(userProfile, cal);
		userProfile.setCalorieBudget(calorieBudget);
	}

	public static void update(Context context) {
		new CalorieBudgetUpdater(context).updateCalorieBudget(Calendar.getInstance());
	}

}
