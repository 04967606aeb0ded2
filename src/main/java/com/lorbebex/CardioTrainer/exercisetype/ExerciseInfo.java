/*
 * Holds one exercise's values for the history classes: key, the times and timeSent are public
 * fields changed in place, distance and calories change through setters, and type and intensity
 * are fixed once built.
 */
package com.lorbebex.CardioTrainer.exercisetype;

import androidx.annotation.Nullable;

import com.lorbebex.CardioTrainer.exercisetype.model.Intensity;

/**
 * One logged exercise as the exercise table stores it. A key of -1 marks an exercise not stored
 * yet, a timeSent of -1 one not uploaded yet, and a NaN distance or calorie count a missing one.
 */
public class ExerciseInfo {
    /**
     * Exercise.isTracked counts any key of 0 or more as stored.
     */
    public int key;
    /**
     * Epoch milliseconds: ExerciseHistoryManager sorts the history by this and matches it to a
     * calendar day.
     */
    public long startTime;
    public long endTime;
    public long timeSpentExercising;
    private double distance;
    private double calories;
    private final ExerciseType exerciseType;
    /**
     * ExerciseHistoryManager.getUnsentExercises picks any negative value, not only -1.
     */
    public long timeSent;
    @Nullable
    private final Intensity intensity;

    /**
     * Stores each argument as given, with no checks, so unknown values must already be -1 or NaN.
     */
    public ExerciseInfo(int key, long startTime, long endTime, long timeSpentExercising, double distance,
                        double calories, ExerciseType exerciseType, long timeSent, @Nullable Intensity intensity) {
        this.key = key;
        this.startTime = startTime;
        this.endTime = endTime;
        this.timeSpentExercising = timeSpentExercising;
        this.distance = distance;
        this.calories = calories;
        this.exerciseType = exerciseType;
        this.timeSent = timeSent;
        this.intensity = intensity;
    }

    public int getKey() {
        return key;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getTimeSpentExercising() {
        return timeSpentExercising;
    }

    /**
     * May be NaN; Exercise.getDistanceOrZero turns that into 0.
     */
    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getCalories() {
        return calories;
    }

    public void setCalories(double calories) {
        this.calories = calories;
    }

    public ExerciseType getExerciseType() {
        return exerciseType;
    }

    public long getTimeSent() {
        return timeSent;
    }

    /**
     * Null when the constructor was given no intensity.
     */
    @Nullable
    public Intensity getIntensity() {
        return intensity;
    }
}
