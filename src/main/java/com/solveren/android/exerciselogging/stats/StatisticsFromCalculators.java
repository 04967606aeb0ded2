/*
 * Exposes the statistics of a recording by reading the speed, climb and calorie calculators that
 * the ExerciseRecorder hands out at construction, narrowing each double to float. NaN passes
 * through the cast unchanged. Current speed stays NaN until its window spans 10 seconds, and
 * current altitude stays NaN during the first 20 readings.
 */
package com.solveren.android.exerciselogging.stats;

import com.solveren.android.exerciselogging.exercise.ExerciseRecorder;
import com.lorbebex.CardioTrainer.stats.CalorieCalculator;

public class StatisticsFromCalculators implements StatisticsAdapter {
    
    private CalorieCalculator calorieCalculator;
    private ClimbCalculator climbCalculator;
    private SpeedCalculator speedCalculator;

    /**
     * Keeps the instances returned here, and every getter reads their current state on each call.
     */
    public StatisticsFromCalculators(ExerciseRecorder recorder) {
        this.calorieCalculator = recorder.getCalorieCalculator();
        this.climbCalculator = recorder.getClimbCalculator();
        this.speedCalculator = recorder.getSpeedCalculator();
    }

    @Override
    public float getAvgSpeed() {
        return (float) speedCalculator.getAvgSpeed();
    }

    @Override
    public float getCalories() {
        return (float) calorieCalculator.getCalories();
    }

    @Override
    public float getClimb() {
        return (float) climbCalculator.getClimb();
    }

    @Override
    public float getCurrentAltitude() {
        return (float) climbCalculator.getCurrentAltitude();
    }

    @Override
    public float getCurrentSpeed() {
        return (float) speedCalculator.getSpeed();
    }

    @Override
    public float getMaxSpeed() {
        return (float) speedCalculator.getMaxSpeed();
    }

    @Override
    public float getMinSpeed() {
        return (float) speedCalculator.getMinSpeed();
    }

}
