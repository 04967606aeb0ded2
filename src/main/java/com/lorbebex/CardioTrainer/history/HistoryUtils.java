/*
 * Formats parts of a history summary into localized sentences: the workout count, the total
 * distance and the total duration. Each public method renders one value, then places it into a
 * string resource used as a format string with one argument.
 */
package com.lorbebex.CardioTrainer.history;

import android.content.Context;

import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManager;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.CardioTrainer.utils.DurationDetails;
import com.lorbebex.CardioTrainer.utils.Utils;
import com.lorbebex.resources.R;

public class HistoryUtils {

    public static String getTotalNumberOfWorkoutsString(Context context, ExerciseHistoryManager.HistorySummary historySummary) {
        String totalWorkoutsFormatString = context.getString(R.string.total_workouts_string);
        return String.format(totalWorkoutsFormatString, historySummary.numWorkouts);
    }

    public static String getTotalDistanceString(Context context, ExerciseHistoryManager.HistorySummary historySummary) {
        // The unit preference is read from user settings on every call, so a changed preference
        // appears on the next call.
        boolean imperialUnits = determineUserPreference(context);

        String distanceWithUnit = Utils.getDistanceWithUnitString(imperialUnits, historySummary.totalDistance);

        String totalDistanceFormatString = context.getString(R.string.total_distance_string);
        return String.format(totalDistanceFormatString, distanceWithUnit);
    }

    private static boolean determineUserPreference(Context context) {
        final UserSettings userSettings = new UserSettings(context.getApplicationContext());
        return userSettings.isDisplayingImperialUnits();
    }

    public static String getTotalDurationString(Context context, ExerciseHistoryManager.HistorySummary historySummary) {
        // totalDuration is passed as milliseconds to the hours-minutes-seconds formatter, the same
        // call CaloriesToExerciseConverter makes with converted minutes, again with false for the
        // last flag.
        String durationString = DurationDetails.getDurationStringHoursMinSec(context, historySummary.totalDuration, false);

        String totalDurationFormatString = context.getString(R.string.total_time_string);
        return String.format(totalDurationFormatString, durationString);
    }

}
