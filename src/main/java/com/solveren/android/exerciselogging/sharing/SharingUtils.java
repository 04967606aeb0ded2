/*
 * Turns an Exercise into an ExerciseSharingDetails value: start time, type, formatted duration,
 * distance text in the user's chosen unit, rounded calories and whether distance is worth showing.
 * Each part is computed by a helper and passed to the constructor in that order.
 */
package com.solveren.android.exerciselogging.sharing;

import android.content.Context;

import com.solveren.android.exerciselogging.utils.DurationDetails;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.sharing.ExerciseSharingDetails;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.common.android.unitutils.UnitResources;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;

public class SharingUtils {

	public static ExerciseSharingDetails extractSharingDetailsFromExercise(Context context, Exercise exercise){
		
		long startTime = exercise.getExerciseInfo().getStartTime();
		ExerciseType exerciseType = exercise.getExerciseType();
		String timeSpentExercising = getTimeSpentExercisingString(context, exercise);
		String distanceWithUnit = getDistanceWithUnitString(context, exercise);
		// Math.round then cast, so 249.5 calories is shared as 250 and 249.4 as 249.
		int roundedCalorieValue = (int)Math.round(exercise.getCalories());
		boolean shouldShareDistance = shouldShareDistance(context,exercise);

		return new ExerciseSharingDetails(startTime, exerciseType, timeSpentExercising, distanceWithUnit, roundedCalorieValue, shouldShareDistance);
	}

	private static String getDistanceWithUnitString(Context context, Exercise exercise) {
		// Distance is narrowed to float before conversion; the service locator's user settings
		// pick miles or kilometers.
		float distance = (float) exercise.getDistance();
		boolean useImperialUnits = ContextExtensionsKt.serviceLocator(context)
																									 .userSettings()
																									 .isDisplayingImperialUnits();

		String keyString = UnitResources.getDistanceWithAbbreviatedUnitString(context,
				DistanceConversionUtils.convertToMiOrKmUnit(distance,useImperialUnits));
		return keyString;
	}

	private static String getTimeSpentExercisingString(Context context, Exercise exercise) {
		// Running-category exercises always list seconds; for other categories DurationDetails
		// leaves seconds out.
		boolean showSecsAlways = exercise.getExerciseType().getCategory().equals(ExerciseType.Category.RUNNING);
		return DurationDetails.getDurationStringHoursMinSec(context, exercise.getTimeSpentExercising(),showSecsAlways);
	}

	private static boolean shouldShareDistance(Context context, Exercise exercise) {
		// Only a positive distance is shared; a distance of zero turns it off.
		return exercise.getDistance()>0;
	}
	
}
