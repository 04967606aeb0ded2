/*
 * Turns a calorie amount into a readable amount of exercise, either a distance or a duration, for
 * an exercise type. It reads the user's stored weight and passes it to one of two helpers, chosen
 * by the type's calorie calculation mode. Each helper returns a formatted string.
 */
package com.lorbebex.CardioTrainer.exercise;

import android.content.Context;

import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.CardioTrainer.utils.DurationDetails;
import com.lorbebex.CardioTrainer.utils.Utils;
import com.lorbebex.CardioTrainer.weightloss.WeightlossSettings;

public class CaloriesToExerciseConverter {

    public static String getExerciseStringForCalories(Context context, int calories,
                                                      ExerciseType exerciseType) {

        final WeightlossSettings weightLossSettings = new WeightlossSettings(context);
        float weight = weightLossSettings.getWeight();

        // Any mode other than BY_TIME is treated as distance based.
        if (exerciseType.getCalorieCalculationType() == ExerciseType.CalorieCalculationType.BY_TIME) {
            return getExerciseStringForTimeBasedExercises(context, calories, exerciseType, weight);
        } else {
            return getExerciseStringForDistanceBasedExercises(context, calories, exerciseType, weight);
        }
    }

    private static String getExerciseStringForDistanceBasedExercises(Context context,
                                                                     int calories, ExerciseType exerciseType, float weight) {
        // Inverts calories = weight × coefficient × distance: 300 calories at weight 75 and
        // coefficient 2 gives 2.0, which is then formatted with one decimal place.
        double distance = calories / (weight * exerciseType.getDistanceCoefficient());
        boolean displayImperialUnits = new UserSettings(context).isDisplayingImperialUnits();
        return Utils.getDistanceWithOneDigitAfterDecimalWithUnitString(displayImperialUnits, distance);
    }

    private static String getExerciseStringForTimeBasedExercises(Context context, int calories,
                                                                 ExerciseType exerciseType, float weight) {
        // Minutes of exercise needed to burn the given calories at the average MET value
        final double averageMet = exerciseType.getMets()[1];
        // The divisor is calories burned per minute. With 300 calories, a MET value of 8 and
        // weight 75 it is 8 × 3.5 × 75 / 200 = 10.5, so 300 / 10.5 ≈ 28.57, which rounds to 29
        // minutes.
        int minutes = (int) Math.round(calories / (averageMet * 3.5 * weight / 200.0));

        long millisecs = DurationDetails.convertMinutesToMillisecs(minutes);
        return DurationDetails.getDurationStringHoursMinSec(context, millisecs, false);
    }
}
