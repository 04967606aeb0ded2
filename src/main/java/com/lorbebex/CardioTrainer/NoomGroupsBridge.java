/*
 * Builds a short text post about a logged exercise or a meal and hands it to a separate installed
 * app by starting one of its activities. Both public entry points first ask the package manager
 * whether the target package is installed and do nothing if it is not. They then format the text
 * and pass it to prepareAndStartPostIntent, which puts it in an intent extra keyed by the post
 * kind, "EXERCISE" or "FOOD". No state is kept between calls.
 */
package com.lorbebex.CardioTrainer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.sharing.ExerciseSharingDetails;
import com.lorbebex.CardioTrainer.sharing.SharingMessageHelper;
import com.lorbebex.CardioTrainer.sharing.SharingSettings;
import com.solveren.android.exerciselogging.sharing.SharingUtils;
import com.lorbebex.calorific.FoodDay;
import com.lorbebex.calorific.FoodEntriesTable;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.common.android.utils.AndroidContextWrapper;
import com.lorbebex.common.android.utils.DefaultStringFormatter;

import java.util.Calendar;

public class NoomGroupsBridge {
	
	/**
	 * Used both for the install check and as the package of the explicit component, so the check
	 * and the launch always refer to the same app.
	 */
	private static final String NOOM_GROUPS_PACKAGE = "com.solveren.wlc.groups";
	
	/**
	 * Creates a "post intent" to Noom Groups with encoded exercise information.
	 * @param exercise The logged exercise
	 */
	public static void startExercisePostIntent(Context context, Exercise exercise) {
		if (isNoomGroupsInstalled(context)) {
			ExerciseSharingDetails exerciseSharingDetails = SharingUtils.extractSharingDetailsFromExercise(context, exercise);
			AndroidContextWrapper contextWrapper = new AndroidContextWrapper(context);
	    	DefaultStringFormatter stringFormatter = new DefaultStringFormatter();
	    	// Whether calories appear in the exercise text follows the user's sharing settings at
	    	// the moment of the call.
	    	boolean showCalories = (new SharingSettings(context)).shouldShareCalories();
	        SharingMessageHelper sharingMessageHelper = new SharingMessageHelper(contextWrapper, stringFormatter, null, showCalories);
			
			// extract the exercise post into a string, send it in the intent
			String encodedExerciseInfo = sharingMessageHelper.getExerciseInfo(exerciseSharingDetails);
			
			prepareAndStartPostIntent(context, encodedExerciseInfo, "EXERCISE");
		}
	}
	
	/**
	 * Creates a "post intent" to Noom Groups summarizing the meal of the given time slot and the day's calories.
	 */
	public static void startMealLoggedPostIntent(Context context, Calendar currentDayCalendar, TimeSlot timeSlot) {
		if (isNoomGroupsInstalled(context)) {
			final FoodEntriesTable foodEntriesTable = new FoodEntriesTable(context);
			// The day is looked up from the given calendar, so the totals and percentages below
			// describe that day and not necessarily today.
			FoodDay fc = foodEntriesTable.getFoodDay(currentDayCalendar);
			
			int mealCalories = fc.getCaloriesForTimeSlot(timeSlot);
			int redPercentage = fc.getCaloriePercentageOfFoodType(FoodType.RED);
			int yellowPercentage = fc.getCaloriePercentageOfFoodType(FoodType.YELLOW);
			int greenPercentage = fc.getCaloriePercentageOfFoodType(FoodType.GREEN);
			// Consumed over budget, e.g. 1200 eaten with a budget of 1500 gives "1200/1500".
			String dayCaloriesString = fc.getTotalCalories() + "/" + fc.getCalorieBudget();
			// The time slot's enum name is lower-cased, and a "<br>" separates the meal line from
			// the day line. For example, a slot named LUNCH with 450 calories in 3 entries, on a
			// day at 1200/1500 split 40/35/25 green/yellow/red, gives "450 Calorie lunch with 3
			// items.<br>Today: 1200/1500 Calories (40G, 35Y, 25R)".
			String encodedMealInfo = mealCalories + " Calorie " + timeSlot.name().toLowerCase()
					+ " with " + fc.getFoodEntriesForTimeSlot(timeSlot).size() + " items.<br>"
					+ "Today: " + dayCaloriesString +" Calories (" + greenPercentage+"G, "
					+ yellowPercentage + "Y, " + redPercentage + "R)";
			
			prepareAndStartPostIntent(context, encodedMealInfo, "FOOD");
		}
	}
	
	private static boolean isNoomGroupsInstalled(Context context) {
		PackageManager packageManager = context.getPackageManager();
		try {
			// The returned info is ignored. Only whether the lookup throws matters, because an
			// absent package raises NameNotFoundException, which maps to false.
			packageManager.getPackageInfo(NOOM_GROUPS_PACKAGE, PackageManager.GET_META_DATA);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
	
	/** Sticks the encoded post information into an intent and starts it.
	 * @param postType Exercise/Food
	 */
	private static void prepareAndStartPostIntent(Context context, String encodedPostInfo, String postType) {
		Intent intent = new Intent();
		intent.setAction("com.solveren.wlc.groups.action.SYNC_ALL");
		// An explicit component means only that app's activity can receive the post, even though
		// an action is also set.
		intent.setComponent(new ComponentName(NOOM_GROUPS_PACKAGE, "com.solveren.wlc.groups.LogSyncActivity"));
		intent.putExtra(postType, encodedPostInfo);
		// Needed because the caller may pass a non-activity context, and starting an activity from
		// such a context requires a new task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
