/*
 * Immutable record of one exercise session: its type, start time, time spent, distance and
 * calories. Its natural ordering sorts sessions newest first by start time.
 */
package com.lorbebex.CardioTrainer.exercisetype.model;

/**
 * Holds the attributes common to all exercises, such as distance and calories.
 */
public class Exercise implements Comparable<Exercise> {

    public final String exerciseType;
    public final long startTime;
    public final long timeSpentExercising;
    public final double distance;
    public final double calories;

    public Exercise(String exerciseType, long startTime, long timeSpentExercising, double distance, double calories) {
        this.exerciseType = exerciseType;
        this.startTime = startTime;
        this.timeSpentExercising = timeSpentExercising;
        this.distance = distance;
        this.calories = calories;
    }

    /**
     * The usual order is reversed. A later startTime returns -1, so a session starting at 2000
     * sorts before one at 1000, and equal start times compare as 0.
     */
    @Override public int compareTo(Exercise another) {
        if (startTime > another.startTime) {
            return -1;
        } else if (startTime < another.startTime) {
            return 1;
        } else {
            return 0;
        }
    }
}
