/*
 * Shows a scheduled workout as a task and tracks how many calories the user has logged today for
 * the same exercise type. computeScore refreshes the cached caloriesBurntToday and always returns
 * 1. constructTitle and doAction read that cached value, so they reflect the last computeScore
 * run. Before any exercise is logged, the action sets the scheduled exercise type and opens manual
 * exercise entry. After that, it falls back to the inherited action. The secondary text shows
 * either today's calories or the planned minutes, depending on whether the user is on the
 * structured program.
 */
package com.lorbebex.noom.trainer.goals.decorator;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.solveren.android.exerciselogging.manualinput.ManualInputActivity;
import com.solveren.android.exerciselogging.manualinput.ManualInputSettings;
import com.solveren.android.exerciselogging.scheduler.ScheduledWorkout;
import com.solveren.android.datastore.utils.WeighInUtils;
import com.solveren.common.utils.TimeUtils;
import com.solveren.program.UserAppStatusSettings;
import com.lorbebex.noom.trainer.goals.DoScheduledWorkoutTask;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.LocaleUtils;
import com.solveren.wlc.ui.HostActivityLauncher;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseHistoryManagerCache;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseInfo;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseStrings;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.exercisetype.model.Intensity;
import com.lorbebex.CardioTrainer.stats.CalorieCalculator;
import com.lorbebex.common.android.utils.NoomLocalizationUtils;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.NoomCoachFlowLaunchUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

public class DoScheduledWorkoutTaskDecorator extends TaskWrappingTaskDecorator<DoScheduledWorkoutTask> {

    /**
     * Cache filled only by computeCaloriesBurnt; it stays 0 until computeScore runs at least once.
     */
    private float caloriesBurntToday = 0f;

    private void computeCaloriesBurnt() {
        // getTime is moved to hour 0, so the lookup covers the whole calendar day that contains
        // the task's time.
        Calendar date = getTime();
        TimeUtils.changeTimeToHour(date, 0);
        float totalCalories = 0;
        for (ExerciseInfo exerciseInfo : ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(
                ContextExtensionsKt.serviceLocator(appContext).exerciseRepo()).getExercisesForDate(date)) {
            // Only exercises whose type matches the scheduled workout count; for example a 200
            // kcal run and a 150 kcal swim logged today give 200 for a scheduled run.
            if (!ExerciseType.isSameExerciseType(task.getScheduledWorkout().getExerciseType(), exerciseInfo.getExerciseType())) continue;
            totalCalories += exerciseInfo.getCalories();
        }
        caloriesBurntToday = totalCalories;
    }

    private void setExerciseTypeFromScheduledWorkout() {
        final ExerciseType exerciseType = task.getScheduledWorkout().getExerciseType();
        ContextExtensionsKt.serviceLocator(appContext).userSettings().setExerciseType(exerciseType);
        new ManualInputSettings(appContext).setExerciseType(exerciseType);
    }

    private boolean shouldShowActionDialog() {
        // Reads the cached value without recomputing, so the decision depends on the most recent
        // computeScore.
        final boolean hasCalories = getCaloriesBurnt(false) != 0f;
        return !hasCalories;
    }

    public DoScheduledWorkoutTaskDecorator(DoScheduledWorkoutTask task, Context context) {
        super(task, context);
    }

    @Override
    public float computeScore() {
        // The score is fixed at 1 whatever was burnt; the call is kept for its side effect of
        // refreshing caloriesBurntToday.
        computeCaloriesBurnt();
        return 1f;
    }

    @Override
    protected String constructFeedbackText() {
        final Resources resources = appContext.getResources();
        String[] feedbacks = resources.getStringArray(R.array.noom_trainer_do_scheduled_exercise_feedback);
        Random random = new Random();
        // A new random pick is made on every call, so repeated calls can return different feedback
        // lines.
        return feedbacks[random.nextInt(feedbacks.length)];
    }

    @Override
    protected String constructTitle() {
        final String exerciseTypeName = getExerciseTypeDisplayName();
        final String timeString = new SimpleDateFormat(appContext.getString(R.string.noom_trainer_do_scheduled_exercise_time_format), LocaleUtils.getDefault())
                .format(task.getScheduledWorkout().getStartTime().getTime());

        // With nothing logged today the title invites the user to do the workout at its scheduled
        // time; both the type name and the formatted time are lowercased.
        if (caloriesBurntToday == 0) {
            return appContext.getString(R.string.noom_trainer_do_scheduled_exercise, exerciseTypeName.toLowerCase(Locale.getDefault()), timeString.toLowerCase(Locale.getDefault()));
        } else {
            if (task.isDone()) {
                // Spanish-speaking users get the bare exercise name as the done title, without the
                // done template.
                if (NoomLocalizationUtils.isSpanishSpeaker()) {
                    return exerciseTypeName;
                }
                // German keeps the name's original capitalization inside the template; all other
                // languages get it lowercased.
                String exerciseText = LocaleUtils.isLanguage(Locale.GERMAN.getLanguage())
                        ? exerciseTypeName
                        : exerciseTypeName.toLowerCase(Locale.getDefault());
                return appContext.getString(R.string.noom_trainer_do_scheduled_exercise_done, exerciseText);
            } else {
                // Calories are logged but the task is not yet done, so a generic partial-progress
                // title is shown.
                return appContext.getString(R.string.noom_trainer_do_scheduled_exercise_partial);
            }
        }
    }

    @Override
    public void doAction(Context context) {
        // If calories were already logged, the inherited action runs; otherwise the user is sent
        // straight to manual entry.
        if (!shouldShowActionDialog()) {
            super.doAction(context);
        } else {
            // The scheduled type is written to both the user settings and the manual-input
            // settings before the screen opens, so it starts preset to this workout's type.
            setExerciseTypeFromScheduledWorkout();
            context.startActivity(NoomCoachFlowLaunchUtils.getIntentForActivityThatReturnsToTrainer(context, ManualInputActivity.class));
        }
    }

    @Override
    public Intent getActionIntent() {
        // Opens exercise history, with an extra that makes it return to the trainer afterwards.
        Intent i = HostActivityLauncher.getIntentToLaunchHistory(appContext);
        HostActivityLauncher.addExtraToReturnToTrainer(i);
        return i;
    }

    public float getCaloriesBurnt(boolean updateDatabase) {
        if (updateDatabase) computeScore();
        return caloriesBurntToday;
    }

    /**
     * Calories the scheduled workout is planned to burn: its type, planned duration and distance,
     * the user's latest weight (or the default), at medium intensity and no incline, by the
     * exercise calorie calculator. A custom exercise type has no formula and gives 0.
     */
    public double getPlannedCalorieBurn() {
        ScheduledWorkout workout = task.getScheduledWorkout();
        CalorieCalculator calculator = new CalorieCalculator();
        // The distance is converted from meters to kilometers; for example 5000 m is passed as
        // 5.0.
        calculator.updateCalories(workout.getDurationInMillis(),
                WeighInUtils.getLatestUserWeightOrDefault(appContext),
                workout.getExerciseType(),
                workout.getDistanceInMeters() / 1000.0,
                0.0,
                Intensity.medium);
        return calculator.getCalories();
    }

    /** True when the scheduled workout is of a custom (user-named) exercise type. */
    public boolean isForCustomExercise() {
        return task.getScheduledWorkout().getExerciseType().getCategory() == ExerciseType.Category.CUSTOM;
    }

    public String getExerciseTypeDisplayName() {
        return appContext.getString(ExerciseStrings.get(task.getScheduledWorkout().getExerciseType()).name);
    }

    @Override
    public int getIconResId() {
        if (isDone()) {
            return R.drawable.task_icon_exercise_done;
        } else {
            return R.drawable.task_icon_exercise;
        }
    }

    @Override
    public String getSecondaryText() {
        // Users outside the structured program see today's calories, recomputed first through
        // getCaloriesBurnt(true) and then rounded to a whole number.
        if (!UserAppStatusSettings.isStructuredProgramUser(appContext)) {
            return appContext.getString(
                    com.solveren.foodlogging.R.string.food_logging_cal,
                    Math.round(getCaloriesBurnt(true))
            );
        } else {
            long durationInMillis = task.getScheduledWorkout().getDurationInMillis();
            // Structured-program users see the planned length in whole minutes, truncated by
            // integer division; a duration of zero or less gives an empty string.
            return durationInMillis > 0 ? appContext.getString(R.string.exercise_min, (int) (durationInMillis / TimeUtils.ONE_MINUTE_IN_MILLISECS)) : "";
        }
    }

}
