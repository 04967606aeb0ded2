/*
 * Measures progress toward the stored time goal from the exercise's elapsed time. It projects the
 * distance at the goal's end by adding current speed times remaining time to the distance covered
 * so far.
 */
package com.solveren.android.exerciselogging.tracking.trainer;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.stats.StatisticsAdapter;

public class TimeGoalProgressCalculator {

    private final Exercise exercise;
    private final StatisticsAdapter statisticsAdapter;
    private final TrainerSettings trainerSettings;

    public TimeGoalProgressCalculator(Exercise exercise, StatisticsAdapter statisticsAdapter,
            TrainerSettings trainerSettings) {
        this.exercise = exercise;
        this.statisticsAdapter = statisticsAdapter;
        this.trainerSettings = trainerSettings;
    }

    public boolean hasGoalReached() {
        // The 60L factor makes the multiplication long, so 30 minutes becomes 1,800,000 ms.
        long goalInMillisecs = trainerSettings.getTimeGoalInMinutes() * 60L * 1000;
        return exercise.getTimeSpentExercising() >= goalInMillisecs;
    }

    public int getPercentageComplete() {
        // Float division truncated by the int cast: 15 of 30 minutes gives 50, and 45 gives 150,
        // because nothing caps the result at 100.
        float result = getMinutesSpentExercising() / trainerSettings.getTimeGoalInMinutes();
        return (int) (result * 100);
    }

    public float getEstimatedFinalDistance() {
        float currentSpeedKmH = statisticsAdapter.getCurrentSpeed();
        float minutesDone = getMinutesSpentExercising();

        float hoursLeft = (trainerSettings.getTimeGoalInMinutes() - minutesDone) / 60f;
        float estimatedDistanceLeft = 0;

        // Zero speed or no time left adds nothing. Example: at 12 km/h with 10 of 30 minutes left,
        // 12 * 1000 * (10/60) = 2000 meters are added.
        if (currentSpeedKmH > 0 && hoursLeft > 0) {
            estimatedDistanceLeft = currentSpeedKmH * 1000 * hoursLeft;
        }
        return (float) exercise.getDistance() + estimatedDistanceLeft;
    }

    private float getMinutesSpentExercising() {
        return exercise.getTimeSpentExercising() / (1000f * 60);
    }
}
