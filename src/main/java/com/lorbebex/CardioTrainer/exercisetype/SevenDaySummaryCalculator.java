/*
 * Sums calories, distance and a count over every track in the cached exercise history whose start
 * time falls within seven days before the current clock. It also copies track 0 into an Exercise
 * stored as mostRecentExercise, whether or not that track is within the window.
 */
package com.lorbebex.CardioTrainer.exercisetype;

import android.text.format.DateUtils;

import com.lorbebex.CardioTrainer.exercisetype.model.Exercise;
import com.lorbebex.common.android.utils.DebugUtils;
import com.solveren.android.exerciselogging.exercise.ExerciseNotFoundException;

public class SevenDaySummaryCalculator
{
	
	public static LastSevenDaysSummary getSevenDaySummary(ExerciseRepo exerciseRepo)
	{
		LastSevenDaysSummary sevenDaySummary = new LastSevenDaysSummary();

		long currentTimeMillis = System.currentTimeMillis();
		float calorieSum = 0;
		ExerciseHistoryManager historyManager = ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(exerciseRepo);
		// Walks from the highest index down to 0, so track 0 is handled on the last pass; with
		// zero tracks the loop never runs, totals stay zero and mostRecentExercise stays null.
		for (int n = historyManager.getNumberOfTracks() - 1; n >= 0; n--) {
			try {
				ExerciseInfo exerciseInfo = historyManager.getExerciseInfo(n);
				DebugUtils.assertTrue(exerciseInfo != null);
				// A start time later than now gives a negative gap, which still passes the
				// seven-day test.
				long timeSinceTrackStart = currentTimeMillis - exerciseInfo.startTime;
				// check that the exercise happened in the last 7 days
				if (timeSinceTrackStart < DateUtils.DAY_IN_MILLIS * 7) {
					// calories is an int, so the running sum is kept as a float and stored
					// once after the loop.
					calorieSum += (float) exerciseInfo.getCalories();	
					sevenDaySummary.distance += (float) exerciseInfo.getDistance();	
					sevenDaySummary.activityCount++;
				}

				if ( n == 0 ) {
					sevenDaySummary.mostRecentExercise = new Exercise( exerciseInfo.getExerciseType().getStringRepresentation(), exerciseInfo.startTime, exerciseInfo.timeSpentExercising, exerciseInfo.getDistance(), exerciseInfo.getCalories() );  
				}
			} catch (ExerciseNotFoundException e) {
				e.printStackTrace();
				DebugUtils.assertError(); // we shouldn't get here
			}
		}
		
		// The cast truncates, so a sum of 150.9 is stored as 150.
		sevenDaySummary.calories = (int) calorieSum;
		return sevenDaySummary;
	}
	
	
    /**
     * Fields keep their defaults of zero and null when no track qualifies.
     */
    public static class LastSevenDaysSummary {
    	public int calories;
    	public float distance;
    	public int activityCount;
    	public Exercise mostRecentExercise;
    }
    
    
}
