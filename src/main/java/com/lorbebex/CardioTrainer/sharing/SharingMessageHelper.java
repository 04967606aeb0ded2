/*
 * Composes the one-line workout summary shown in the share dialog from the preformatted strings in
 * ExerciseSharingDetails and localized format resources. The exercise type's verb string receives
 * either the distance and duration or the duration alone. When calories are shared, it appends a
 * localized "and", the calorie text and, if a TotalCaloriesCalculator was given, the running
 * total.
 */
package com.lorbebex.CardioTrainer.sharing;

import android.content.Context;

import com.lorbebex.CardioTrainer.exercisetype.ExerciseStrings;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.resources.R;
import com.solveren.android.exerciselogging.sharing.ExerciseSharingDetails;

public class SharingMessageHelper {

    /**
     * Supplies the running calorie total; passing null leaves the total out of the summary.
     */
    public static interface TotalCaloriesCalculator {
        public int getTotalCalories();
    }

    private final TotalCaloriesCalculator totalCaloriesCalculator;
    private final boolean shouldShareCalories;

    private Context context;

    public SharingMessageHelper(Context context, TotalCaloriesCalculator totalCaloriesCalculator, boolean shouldShareCalories) {
        this.context = context;
        this.totalCaloriesCalculator = totalCaloriesCalculator;
        this.shouldShareCalories = shouldShareCalories;
    }


    /**
     * With calories on, for activity text A, calorie text C and total T, the result is "A and C.
     * T", where "and" comes from a resource. Without a calculator the string ends with ". ".
     */
    public String getExerciseInfo(ExerciseSharingDetails exerciseSharingDetails) {
        StringBuilder message = new StringBuilder();

        message.append(getExerciseWithDistanceDuration(exerciseSharingDetails));

        // If the activity part failed and came back empty, the result starts with a space.
        if (shouldShareCalories) {

            message.append(" ");
            message.append(context.getString(R.string.sharing_and));
            message.append(" ");

            message.append(getCalorieInfo(exerciseSharingDetails));

            message.append(". ");

            if (totalCaloriesCalculator != null) {
                message.append(getTotalCalories());
            }
        }

        return message.toString();
    }

    public String getExerciseWithDistanceDuration(ExerciseSharingDetails exerciseSharingDetails) {

        ExerciseType exerciseType = exerciseSharingDetails.exerciseType;

        boolean showSeconds = exerciseType.getCategory().equals(ExerciseType.Category.RUNNING);
        String exerciseWithDistanceDurationString;

        try {
            // The details' own shouldShareDistance flag chooses between distance-and-duration and
            // duration-only text.
            String distanceDurationString = getDistanceOrDurationText(exerciseSharingDetails, exerciseSharingDetails.shouldShareDistance, showSeconds);

            String formatString = context.getString(ExerciseStrings.get(exerciseType).verb);
            // The verb resource is a format string whose placeholder receives the distance or
            // duration text.
            exerciseWithDistanceDurationString = String.format(formatString, distanceDurationString);

        } catch (Exception e) {
            // A failed lookup or format yields an empty string
            exerciseWithDistanceDurationString = "";
        }

        return exerciseWithDistanceDurationString;
    }

    private String getDistanceOrDurationText(ExerciseSharingDetails exerciseSharingDetails, boolean shouldShareDistance, boolean showSeconds) {
        String distanceOrDurationText;

        if (shouldShareDistance) {
            distanceOrDurationText = context.getString(R.string.sharing_distance_duration_format_string,
                    exerciseSharingDetails.distanceWithUnitString, exerciseSharingDetails.timeSpentExercisingString);
        } else {
            distanceOrDurationText = context.getString(R.string.sharing_duration_format_string, exerciseSharingDetails.timeSpentExercisingString);
        }

        return distanceOrDurationText;
    }

    public String getCalorieInfo(ExerciseSharingDetails exerciseSharingDetails) {
        return context.getString(R.string.sharing_calorie_format_string, exerciseSharingDetails.calories);
    }

    public String getTotalCalories() {
        // Calls the calculator each time, so the caller must know it is non-null; getExerciseInfo
        // checks before calling.
        return context.getString(R.string.sharing_total_calories_format_string, totalCaloriesCalculator.getTotalCalories());
    }


}
