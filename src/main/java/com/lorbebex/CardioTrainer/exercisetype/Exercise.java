package com.lorbebex.CardioTrainer.exercisetype;

/**
 * An exercise to track: new when its info has no key yet, otherwise an edit of a stored one.
 */
public class Exercise {
    private final ExerciseInfo exerciseInfo;

    public Exercise(ExerciseInfo exerciseInfo) {
        this.exerciseInfo = exerciseInfo;
    }

    public ExerciseInfo getExerciseInfo() {
        return exerciseInfo;
    }

    /**
     * True for an exercise already in the history, which has the key it is stored under.
     */
    public boolean isTracked() {
        return exerciseInfo.key >= 0;
    }

    public ExerciseType getExerciseType() {
        return exerciseInfo.getExerciseType();
    }

    public long getStartTime() {
        return exerciseInfo.startTime;
    }

    public long getEndTime() {
        return exerciseInfo.endTime;
    }

    public long getTimeSpentExercising() {
        return exerciseInfo.timeSpentExercising;
    }

    public double getCalories() {
        return exerciseInfo.getCalories();
    }

    public double getDistance() {
        return exerciseInfo.getDistance();
    }

    /**
     * The distance, or 0 where the exercise has none.
     */
    public double getDistanceOrZero() {
        double distance = exerciseInfo.getDistance();
        return Double.isNaN(distance) ? 0 : distance;
    }
}
