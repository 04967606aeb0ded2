/*
 * Rebuilds the speed, climb and calorie calculators for a restored exercise by replaying its whole
 * track. A single TimeDistanceTrackIterator is shared with a StatisticsForTrackIterator.
 * restoreFromExercise advances that iterator one step at a time and, after each step, has the
 * statistics object update the calculators.
 */
package com.solveren.android.exerciselogging.tracking.restorer;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.StatisticsForTrackIterator;
import com.solveren.android.exerciselogging.exercise.TimeDistanceTrackIterator;
import com.solveren.android.exerciselogging.stats.ClimbCalculator;
import com.solveren.android.exerciselogging.stats.SpeedCalculator;
import com.lorbebex.CardioTrainer.stats.CalorieCalculator;

public class StatisticsCalculatorsRestorer {

    private StatisticsForTrackIterator statisticsForIterator;
    private TimeDistanceTrackIterator iterator;

    public StatisticsCalculatorsRestorer(Exercise restoredExercise,
                                         SpeedCalculator speedCalculator,
                                         ClimbCalculator climbCalculator,
                                         CalorieCalculator calorieCalculator) {
        iterator = new TimeDistanceTrackIterator(restoredExercise.getTrack());
        statisticsForIterator = new StatisticsForTrackIterator(restoredExercise,
                iterator,
                speedCalculator,
                climbCalculator,
                calorieCalculator);
    }

    /**
     * The iterator is created once in the constructor, so a second call continues from where the
     * first stopped instead of replaying from the start.
     */
    public void restoreFromExercise() {
        while(iterator.hasNext()) {
            iterator.next();
            statisticsForIterator.updateCalculators();
        }
    }


}
