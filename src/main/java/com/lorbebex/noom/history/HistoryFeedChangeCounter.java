/*
 * Snapshots three storage change counters: the exercise history cache version, the food entries
 * counter and the user profile counter. Two snapshots are equal only when all three numbers match,
 * so comparing a kept snapshot with a fresh one from createForCurrentStorageState shows whether
 * any of the three counters has moved in between.
 */
package com.lorbebex.noom.history;

import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.calorific.userprofile.UserProfileTable;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseHistoryManagerCache;

public class HistoryFeedChangeCounter {
	private final int exercisesVersion;
	private final int foodsVersion;
	private final int profilesVersion;

	public HistoryFeedChangeCounter(int exercisesVersion,int foodsVersion,int profilesVersion){
		this.exercisesVersion=exercisesVersion;
		this.foodsVersion=foodsVersion;
		this.profilesVersion=profilesVersion;
	}

	public static HistoryFeedChangeCounter createForCurrentStorageState(){
        int exerciseChangeCounter=ExerciseHistoryManagerCache.getCacheVersion();
        int foodsChangeCounter=FoodEntriesTable.getChangeCounter();
        int profilesChangeCounter=UserProfileTable.getChangeCounter();
        return new HistoryFeedChangeCounter(exerciseChangeCounter,foodsChangeCounter,profilesChangeCounter);
	}

	@Override
	public boolean equals(Object other) {
		// instanceof is false both for null and for other types, so either case returns false.
		if (other instanceof HistoryFeedChangeCounter){
			HistoryFeedChangeCounter otherCounter=(HistoryFeedChangeCounter) other;
			return exercisesVersion==otherCounter.exercisesVersion && foodsVersion==otherCounter.foodsVersion && profilesVersion==otherCounter.profilesVersion;
		}
		return false;
	}
}
