/*
 * Keeps a speed, a calorie and a climb calculator in step with one exercise as running totals of
 * time spent exercising and distance arrive. Location points and pedometer samples both end in
 * updateTrackStatistics, which feeds the speed calculator and recomputes calories. Only location
 * points also advance the climb calculator. Exercises whose calories are counted by time get
 * separate periodic calls to updateCaloriesBurnedByTime, and reset and resetCurrentSpeed pass
 * straight through to the calculators.
 */
package com.solveren.android.exerciselogging.stats;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseSettings;
import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.exercisetype.model.Intensity;
import com.lorbebex.CardioTrainer.stats.CalorieCalculator;
import com.lorbebex.common.android.utils.DebugUtils;

public class CalculatorUpdater {

    private Exercise exercise;
    protected SpeedCalculator speedCalculator;
    protected ClimbCalculator climbCalculator;
    protected CalorieCalculator calorieCalculator;
    
    /**
     * Leaves the exercise and all three calculators null; updateTrackStatistics returns early
     * while the exercise is null.
     */
    protected CalculatorUpdater() {
    }

    public CalculatorUpdater(Exercise exercise, SpeedCalculator speedCalculator, ClimbCalculator climbCalculator, CalorieCalculator calorieCalculator) {
        this.exercise = exercise;
        this.speedCalculator = speedCalculator;
        this.climbCalculator = climbCalculator;
        this.calorieCalculator = calorieCalculator;
    }
    
    public void addNewPedometerData(long timeSpentExercising, float adjustedDistance) {
        // Pedometer data carries no location, so the climb is not updated
        updateTimeAndDistance(timeSpentExercising, adjustedDistance);
    }
    
    /**
     * Unlike pedometer data, a location point also reaches the climb calculator, but only after
     * calories have been recomputed.
     */
    public void addNewPoint(CompactLocation compactLocation, long timeSpentExercising, float adjustedDistance) {
        updateTrackStatistics(compactLocation, timeSpentExercising, adjustedDistance);
    }
    
    public void reset() {
        calorieCalculator.reset();
        climbCalculator.reset();
        speedCalculator.reset();
    }

    /**
     * Clears only the rolling window behind the current speed; minimum, maximum and average speed
     * are kept.
     */
    public void resetCurrentSpeed() {
        speedCalculator.resetCurrentSpeed();
    }

    /**
     * 
     * @param timeSpentExercising - in millisecond
     */
    public void updateCaloriesBurnedByTime(long timeSpentExercising) {
        ExerciseSettings exerciseSettings = exercise.getSettings();

        ExerciseType exerciseActivityType = exerciseSettings.getExerciseType();
        
        // CalorieUpdateTimer makes the same check before scheduling the calls that reach this
        // method.
        DebugUtils.assertTrue(exerciseActivityType.getCalorieCalculationType() == ExerciseType.CalorieCalculationType.BY_TIME);
        
        // Distance is passed as 0 here, whereas the track path passes the adjusted distance; the
        // climb so far and a fixed medium intensity are still supplied.
        calorieCalculator.updateCalories(
                timeSpentExercising,
                exerciseSettings.getWeight(),
                exerciseActivityType, 
                0,
                climbCalculator.getClimb(),
                Intensity.medium);
        
    }

    public void updateTimeAndDistance(long timeSpentExercising, float distance) {
        updateTrackStatistics(null, timeSpentExercising, distance);
    }

    protected void updateTrackStatistics(CompactLocation compactLocation, long timeSpentExercising, float adjustedDistance) {
        if (exercise == null) {
            return;
        }
        
        ExerciseSettings exerciseSettings = exercise.getSettings();
        
        // Time and distance are totals since the start, and SpeedCalculator subtracts earlier
        // samples from later ones to get covered distance.
        speedCalculator.addLocation(new SpeedCalculator.DurationAndDistance(timeSpentExercising, adjustedDistance));
        // Calories see the climb as it stood before this sample's location is added below, so the
        // climb input lags one point behind.
        calorieCalculator.updateCalories(timeSpentExercising,
                exerciseSettings.getWeight(), 
                exerciseSettings.getExerciseType(),
                adjustedDistance,
                climbCalculator.getClimb(),
                Intensity.medium);
        
        if (compactLocation != null) {
            climbCalculator.addLocation(compactLocation);
        }
    }

}
