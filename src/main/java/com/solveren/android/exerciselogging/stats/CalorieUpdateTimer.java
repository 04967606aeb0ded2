/*
 * Runs time-based calorie counting when the exercise's calorie calculation type is BY_TIME.
 * maybeStart then schedules this Runnable on a UI timer once per second, and each run passes the
 * exercise's current time spent exercising to CalculatorUpdater. For other types maybeStart and
 * maybeStop do nothing. maybeStop expects the timer made by maybeStart, so the calls must pair and
 * the type must not change between them.
 */
package com.solveren.android.exerciselogging.stats;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.UiTimer;

public class CalorieUpdateTimer implements Runnable {

    /**
     * Used as both the first delay and the repeat period, so the first update lands one second
     * after start.
     */
    private static final int UPDATE_PERIOD_IN_MILLIS = 1000;
    
    private final Exercise exercise;
    private UiTimer uiTimer;
    private final CalculatorUpdater calculatorUpdater;
    
    public CalorieUpdateTimer(Exercise exercise, CalculatorUpdater calculatorUpdater) {
        this.exercise = exercise;
        this.calculatorUpdater = calculatorUpdater;
    }
    
    private boolean isTimeBasedCalorieComputation() {
        return exercise.getExerciseType().getCalorieCalculationType() == ExerciseType.CalorieCalculationType.BY_TIME;
    }
    
    private void updateCaloriesBurntByTime() {
        calculatorUpdater.updateCaloriesBurnedByTime(exercise.getTimeSpentExercising());
    }
    
    public void maybeStart() {
        if (isTimeBasedCalorieComputation()) {
            uiTimer = new UiTimer();
            uiTimer.schedule(this, UPDATE_PERIOD_IN_MILLIS, UPDATE_PERIOD_IN_MILLIS);
        }
    }

    public void maybeStop() {
        if (isTimeBasedCalorieComputation()) {
            DebugUtils.assertTrue(uiTimer.isScheduled());

            uiTimer.stop();
            // A last update after stopping counts the time since the final tick.
            updateCaloriesBurntByTime();
        }
    }

    @Override
    public void run() {
        updateCaloriesBurntByTime();
    }
    
}
