/*
 * Holds one finished exercise as an immutable record that Jackson builds through the annotated
 * constructor and writes out from its public fields. Every field is final, so a changed copy is
 * made by constructing a new instance, which is what the static factory does for the start time.
 */
package com.solveren.shared.loggedExercises.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.shared.Platform;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;

import java.util.Calendar;

/**
 * Only public fields are auto-detected, so all eight final fields below are serialized under their
 * own names, which match the constructor's property names.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.PUBLIC_ONLY)
public class LoggedExercise
{
    public final Platform source;

    /**
     * The timestamp when the exercise started.
     */
    public final Calendar startTime;

    /**
     * The timestamp when the exercise ended.
     */
    public final Calendar endTime;

    /**
     * The timestamp when the exercise was added to the log.
     * Not the time when it actually happened.
     */
    public final Calendar timeInserted;

    public final ExerciseType exerciseType;

    public final long timeSpentExercising;

    public final double distanceInMeters;

    public final double caloriesBurned;

    /**
     * No value is checked or copied here, and the Calendar objects are stored as passed. A caller
     * that later mutates one of them also changes this record.
     */
    @JsonCreator
    public LoggedExercise(@JsonProperty("source") Platform source,
                          @JsonProperty("startTime") Calendar startTime,
                          @JsonProperty("endTime") Calendar endTime,
                          @JsonProperty("timeInserted") Calendar timeInserted,
                          @JsonProperty("exerciseType") ExerciseType exerciseType,
                          @JsonProperty("timeSpentExercising") long timeSpentExercising,
                          @JsonProperty("distanceInMeters") double distanceInMeters,
                          @JsonProperty("caloriesBurned") double caloriesBurned)
    {
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
        this.timeInserted = timeInserted;
        this.exerciseType = exerciseType;
        this.timeSpentExercising = timeSpentExercising;
        this.distanceInMeters = distanceInMeters;
        this.caloriesBurned = caloriesBurned;
    }

    /**
     * Copies every field except startTime, which becomes newTime. endTime is carried over
     * unchanged, so keeping newTime consistent with it is up to the caller. The Calendar instances
     * are shared with the source record, not cloned.
     */
    public static LoggedExercise getLoggedExerciseWithAdjustedTime(LoggedExercise exercise, Calendar newTime)
    {
        return new LoggedExercise(exercise.source, newTime, exercise.endTime, exercise.timeInserted, exercise.exerciseType, exercise.timeSpentExercising, exercise.distanceInMeters, exercise.caloriesBurned);
    }
}
