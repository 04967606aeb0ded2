/*
 * Reruns MaxSpeedAndAccelerationFilter offline over a stored exercise track. A test subclass
 * treats a workout as always running, uses each fix's recorded time as its timestamp, and silences
 * the debug writer. filterTrack copies every non-null point through the filter into a new
 * single-interval Track, which then replaces the exercise's track and is saved through the history
 * manager.
 */
package com.solveren.android.exerciselogging.tracking.location;

import android.content.Context;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManager;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.solveren.android.exerciselogging.exercise.Track;
import com.solveren.android.exerciselogging.exercise.TrackIterator;
import com.solveren.android.exerciselogging.exercise.TrackPoint;

import java.util.Date;

public class MaxSpeedAndAccelerationFilterTester {

    /**
     * Overrides the hooks that depend on live state, so stored fixes can be filtered without an
     * active workout or a running timer.
     */
    public static class TestableMaxSpeedAndAccelerationFilter extends MaxSpeedAndAccelerationFilter {

        public TestableMaxSpeedAndAccelerationFilter(float maxAcceleration,
                                                     float maxAllowedSpeed) {
            super(maxAcceleration, maxAllowedSpeed);
        }

        @Override
        protected boolean isWorkoutOngoing() {
            return true;
        }

        @Override
        protected MaxSpeedAndAccelerationFilter.MonotonicTimeCompactLocation getMonotonicTimeLocation(
                CompactLocation rawLocation) {
            // Speeds come from recorded times, so two points with equal times produce the
            // zero-interval case in getSpeed.
            return new MaxSpeedAndAccelerationFilter.MonotonicTimeCompactLocation(
                    rawLocation, rawLocation.time);
        }


        @Override
        protected void maybeOutputFilterProcessInfoToDebugLog(float speed, float deltaTime,
                                                              float maxSpeed) {
            // do nothing when testing.
        }

        @Override
        protected void writeLocationComparisonToLogAndFile(CompactLocation oldLocation,
                                                           MaxSpeedAndAccelerationFilter.MonotonicTimeCompactLocation newLocation) {
            // do nothing when testing.
        }

    }

    private Context appContext = null;
    private MaxSpeedAndAccelerationFilter positionFilter;


    public MaxSpeedAndAccelerationFilterTester(Context appContext){
        this.appContext = appContext;
        // Fixed limits of 4 m/s² and 10 m/s; setLimitsForExerciseType is not called here.
        positionFilter = new TestableMaxSpeedAndAccelerationFilter(4.0f,10.0f);

    }

    private ExerciseHistoryManager getExerciseHistoryManager() {
        return ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(appContext);
    }


    /**
     * The filtered track replaces the exercise's track before the exercise is passed to addTrack.
     */
    public void filterTrack(Exercise exercise) {
        ExerciseHistoryManager historyManager = getExerciseHistoryManager();
        Track unfilteredTrack = exercise.getTrack();
        Track newTrack = filterTrack(unfilteredTrack, positionFilter);
        exercise.setTrack(newTrack);
        historyManager.addTrack(exercise);
    }

    /**
     * The filter keeps its two-fix buffer between calls, so a reused instance starts the next
     * track from the previous track's last positions.
     */
    public static Track filterTrack(Track unfilteredTrack, MaxSpeedAndAccelerationFilter positionFilter) {
        TrackIterator iterator = unfilteredTrack.getIterator();
        Track newTrack = new Track();
        // The new track's single interval is stamped with the current time, not with the original
        // track's times.
        newTrack.startTrackInterval(new Date());
        while (iterator.hasNext()) {
            iterator.next();
            TrackPoint point = iterator.getTrackPoint();
            // Null points are dropped rather than copied.
            if (point!= null) {
                CompactLocation oldCompactLocation = point.getLocation();
                CompactLocation newCompactLocation = positionFilter.filter(oldCompactLocation);
                point =  new TrackPoint(newCompactLocation);
                newTrack.addPoint(point);
            }
        }
        newTrack.endTrackInterval(new Date(), false);
        return newTrack;
    }

}
