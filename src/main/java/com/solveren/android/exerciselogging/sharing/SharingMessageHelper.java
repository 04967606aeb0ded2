/*
 * Turns ExerciseSharingDetails into sentence fragments for sharing, using localized format strings
 * from the given Context. getExerciseInfo joins the exercise sentence and the calorie text with a
 * localized "and", ending with a period and a trailing space.
 */
package com.solveren.android.exerciselogging.sharing;

import android.content.Context;

import com.lorbebex.CardioTrainer.exercisetype.ExerciseStrings;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.resources.R;

public class SharingMessageHelper {
	private Context context;
	
	public SharingMessageHelper(Context context) {
		this.context = context;
	}

    private String getDistanceOrDurationText(ExerciseSharingDetails details, boolean isDistanceBased,
			boolean isRunning) {
		// shouldShareDistance selects the format that shows both distance and duration; otherwise
		// only the duration is shown.
		if (isDistanceBased) {
			return context.getString(R.string.sharing_distance_duration_format_string, details.distanceWithUnitString, details.timeSpentExercisingString);
		} else {
			return context.getString(R.string.sharing_duration_format_string, details.timeSpentExercisingString);
		}
	}
	
	public String getCalorieInfo(ExerciseSharingDetails details) {
		return context.getString(R.string.sharing_calorie_format_string, details.calories);
	}
	
	public String getExerciseInfo(ExerciseSharingDetails details) {
		return getExerciseWithDistanceDuration(details) + " " + context.getString(R.string.sharing_and) + " " + getCalorieInfo(details) + ". ";
	}
	
	public String getExerciseWithDistanceDuration(ExerciseSharingDetails details) {
		String exerciseWithDistanceDuration = "";
		ExerciseType exerciseType = details.exerciseType;
		boolean isRunning = exerciseType.getCategory().equals(ExerciseType.Category.RUNNING);
		try {
			String distanceOrDuration = getDistanceOrDurationText(details, details.shouldShareDistance, isRunning);
			// The exercise type's verb string is a format with one slot for the distance or
			// duration text; if the lookup or the formatting throws, the method returns an empty
			// string.
			exerciseWithDistanceDuration = String.format(
					context.getString(ExerciseStrings.get(exerciseType).verb),
					distanceOrDuration);
		} catch (Exception e) {}
		return exerciseWithDistanceDuration;
	}
}
