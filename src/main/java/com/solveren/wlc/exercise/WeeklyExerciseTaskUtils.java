/*
 * Helpers that derive a user's training week and the exercise minutes logged in it.
 * getWeekOfTraining asks NoomTrainerSettings for the start of the week that contains a date. The
 * minute totals query the cached ExerciseHistoryManager over that range.
 */
package com.solveren.wlc.exercise;

import android.content.Context;

import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManager;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.solveren.common.utils.DateRange;
import com.solveren.common.utils.DateUtils;
import com.lorbebex.noom.trainer.NoomTrainerSettings;

import java.util.Calendar;

import java.time.LocalDate;

public class WeeklyExerciseTaskUtils {
    public static int getTotalMinutesOfExercise(Context context, DateRange dateRange) {
            ExerciseHistoryManager exerciseHistoryManager = ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(context);
            int minutesExercised = exerciseHistoryManager.getMinutesExercisedForDateRange(
                    dateRange.start, dateRange.end);
            return minutesExercised;
    }

    public static DateRange getWeekOfTraining(Context context, LocalDate date) {
        Calendar currentDate = DateUtils.getCalendarFromLocalDate(date);
        NoomTrainerSettings noomTrainerSettings = new NoomTrainerSettings(context);
        Calendar startDate = noomTrainerSettings.getStartOfTrainingWeek(currentDate);
        Calendar endDate = noomTrainerSettings.getStartOfTrainingWeek(currentDate);
        // The end is six days after the start, giving seven days inclusive, e.g. a Monday start
        // ends on the following Sunday; add moves by whole days and rolls into the next month when
        // needed.
        endDate.add(Calendar.DAY_OF_WEEK, 6);
        return new DateRange(startDate, endDate);
    }

    /**
     * Resolves the training week for the date, then sums the minutes over it.
     */
    public static int getTotalMinutesOfExercise(Context context, LocalDate date) {
        return getTotalMinutesOfExercise(context, getWeekOfTraining(context, date));
    }

}
