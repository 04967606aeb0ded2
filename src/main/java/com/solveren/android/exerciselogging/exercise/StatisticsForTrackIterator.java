/*
 * Feeds a walk over a track into the speed, climb and calorie calculators through a single
 * CalculatorUpdater. It never moves the iterator itself. The caller advances the shared
 * TimeDistanceTrackIterator and then calls updateCalculators once per step; that method reads the
 * iterator's current state and passes the matching data on.
 */
package com.solveren.android.exerciselogging.exercise;

import com.solveren.android.exerciselogging.stats.CalculatorUpdater;
import com.solveren.android.exerciselogging.stats.ClimbCalculator;
import com.solveren.android.exerciselogging.stats.SpeedCalculator;
import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import com.lorbebex.CardioTrainer.stats.CalorieCalculator;

public class StatisticsForTrackIterator {

    private CalculatorUpdater calculatorUpdater;
    private final TimeDistanceTrackIterator timeDistanceTrackIterator;

    public StatisticsForTrackIterator(Exercise track, TimeDistanceTrackIterator timeDistanceTrackIterator, SpeedCalculator speedCalculator,
            ClimbCalculator climbCalculator, CalorieCalculator calorieCalculator) {
        this.timeDistanceTrackIterator = timeDistanceTrackIterator;
        
        calculatorUpdater = new CalculatorUpdater(track, speedCalculator, climbCalculator, calorieCalculator);
        // This is the only place in this class where reset is called. A new interval resets only
        // the current speed, through resetCurrentSpeed.
        calculatorUpdater.reset();
    }

    private void onNewIntervalStarted() {
        calculatorUpdater.resetCurrentSpeed();
    }

    private void onNewPedometerPointAdded() {
        calculatorUpdater.addNewPedometerData(timeDistanceTrackIterator.getTimeSpentExercising(), timeDistanceTrackIterator.getDistance());
    }

    
    /**
     * Passes on the time and distance the iterator has accumulated up to this point, so this must
     * run after the iterator's next call and not before it.
     */
    private void onNewPointAdded() {
        CompactLocation point = timeDistanceTrackIterator.getTrackPoint().getLocation();
        calculatorUpdater.addNewPoint(point, timeDistanceTrackIterator.getTimeSpentExercising(), timeDistanceTrackIterator.getDistance());
    }

    public void updateCalculators() {
        TrackIterator.State iteratorState = timeDistanceTrackIterator.getState();
        // Any state other than the three listed falls through the switch and leaves the
        // calculators unchanged.
        switch (iteratorState) {
        case NEW_INTERVAL_STARTED:
            onNewIntervalStarted();
            break;

        case NEW_PEDOMETER_POINT:
            onNewPedometerPointAdded();
            break;

        case NEW_POINT:
            onNewPointAdded();
            break;
        }
    }

}
