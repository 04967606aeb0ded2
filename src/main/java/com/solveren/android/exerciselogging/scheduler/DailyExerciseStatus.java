/*
 * Read-only pair of an exercise type and a Status value, both set once in the constructor and
 * exposed only through getters.
 */
package com.solveren.android.exerciselogging.scheduler;

import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;

public class DailyExerciseStatus {
    private ExerciseType exerciseType;
    private Status status;

    public DailyExerciseStatus(ExerciseType exerciseType, Status status) {
        this.exerciseType = exerciseType;
        this.status = status;
    }

    public ExerciseType getExerciseType() {
        return exerciseType;
    }

    public Status getStatus() {
        return status;
    }

    public enum Status {
        PLANNED,
        COMPLETED,
        MISSED,
        UNPLANNED,
        REST
    }
}
