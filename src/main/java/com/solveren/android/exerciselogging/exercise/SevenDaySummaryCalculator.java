/*
 * Totals the exercises that started within the last seven days from the cached exercise history
 * for the given Context, counting activities and summing calories and distance. It also converts
 * the record at index 0 of that history into a feed model Exercise, whether or not that record
 * falls inside the window. With an empty history every total is zero and mostRecentExercise stays
 * null.
 */
package com.solveren.android.exerciselogging.exercise;

import android.content.Context;

import com.lorbebex.common.android.utils.DebugUtils;

public class SevenDaySummaryCalculator {
    public static class LastSevenDaysSummary {
        public int activityCount;
        public int calories;
        public float distance;
        public com.lorbebex.CardioTrainer.feed.model.Exercise mostRecentExercise;
    }
    
    public static LastSevenDaysSummary getSevenDaySummary(Context context) {
        LastSevenDaysSummary sevenDaySummary = new LastSevenDaysSummary();
        long currentTime = System.currentTimeMillis();
        float calorieSum = 0;
        IPersistentExerciseHistory exerciseHistoryManager = ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(context);
        // Walks the indices from the last down to 0, so index 0 is handled on the final pass.
        for(int i = exerciseHistoryManager.getNumberOfTracks() - 1; i >= 0; i--) {
            try {
                ExerciseInfo exerciseInfo = exerciseHistoryManager.getExerciseInfo(i);
                DebugUtils.assertTrue(exerciseInfo != null);

                long trackStartTime = exerciseInfo.startTime;

                // The window is 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, measured back from the
                // single currentTime read before the loop. A start time later than currentTime
                // gives a negative difference, so it is counted too.
                if(currentTime - trackStartTime < (long) 7 * 24 * 60 * 60 * 1000) {
                    // calories is an int, so the running sum is kept as a float and stored once
                    // after the loop.
                    calorieSum += (float) exerciseInfo.getCalories();
                    sevenDaySummary.distance += (float) exerciseInfo.getDistance();
                    sevenDaySummary.activityCount += 1;
                }
                if (i == 0) {
                    sevenDaySummary.mostRecentExercise = new com.lorbebex.CardioTrainer.feed.model.Exercise(
                            exerciseInfo.getExerciseType().getStringRepresentation(),
                            exerciseInfo.startTime,
                            exerciseInfo.timeSpentExercising,
                            exerciseInfo.distance,
                            exerciseInfo.getCalories()
                    );
                }
            }catch (ExerciseNotFoundException ex) {
                // A record that cannot be found is logged and skipped, so the remaining indices
                // are still summed. If the missing record is index 0, mostRecentExercise stays
                // null.
                ex.printStackTrace();
                DebugUtils.assertError();
            }
        }
        // The cast truncates toward zero, so a sum of 1234.9 calories is stored as 1234.
        sevenDaySummary.calories = (int) calorieSum;
        return sevenDaySummary;
    }
}
