/*
 * Immutable record of one workout whose natural ordering puts the latest start time first.
 */
package com.lorbebex.CardioTrainer.feed.model;

/**
 * Represents one exercise activity.
 */
public class Exercise implements Comparable<Exercise> {
    public final String exerciseType;
    public final long   startTime;
    public final long   timeSpentExercising;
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
     * Compares start times in reverse so sorting puts the newest first. Start 200 against 100
     * gives -1, placing 200 ahead; equal starts give 0 whatever the other fields hold.
     */
    public int compareTo(Exercise rhs) {
        return startTime > rhs.startTime ? -1 : (startTime < rhs.startTime ? 1 : 0);
    }
}
