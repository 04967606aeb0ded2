/*
 * Walks a track with two cursors and keeps a running total of exercising time and distance. next
 * copies the current cursor into the previous one, advances the current one and hands both to the
 * accumulator, so each consecutive pair of positions is passed to it once. The point, interval,
 * pedometer and state getters read the current cursor, while time and distance read the
 * accumulated totals.
 */
package com.solveren.android.exerciselogging.exercise;

import com.solveren.android.exerciselogging.pedometer.PedometerInterval;

public class TimeDistanceTrackIterator {
    protected TrackIterator currentPointer;
    /**
     * Holds the position from before the latest advance. It is read only by next, which passes it
     * to the accumulator alongside currentPointer.
     */
    private TrackIterator previousPointer;
    private TrackTimeDistanceAccumulator statistics;

    public TimeDistanceTrackIterator(Track track) {
        this.currentPointer = new TrackIterator(track);
        this.previousPointer = new TrackIterator(track);
        this.statistics = new TrackTimeDistanceAccumulator();
    }

    public float getDistance() {
        return statistics.getDistance();
    }

    public PedometerInterval getPedometerDataPoint() {
        return currentPointer.getPedometerDataPoint();
    }

    public TrackIterator.State getState() {
        return currentPointer.getState();
    }

    public long getTimeSpentExercising() {
        return statistics.getTimeSpentExercising();
    }

    public TrackInterval getTrackInterval() {
        return currentPointer.getTrackInterval();
    }

    public TrackPoint getTrackPoint() {
        return currentPointer.getTrackPoint();
    }

    public boolean hasNext() {
        return currentPointer.hasNext();
    }

    /**
     * The copy must come before the advance. If the two steps were swapped, both cursors would
     * hold the same position when the accumulator is called. The method returns this so a call can
     * be chained with a getter.
     */
    public TimeDistanceTrackIterator next() {
        //Save the previous state (this is required to call updateDistanceAndDuration)
        previousPointer.set(currentPointer);

        //Update the current pointer to the new state
        currentPointer.next();

        //Update the time and distance accumulator with this new contents
        statistics.updateDistanceAndDuration(previousPointer, currentPointer);
        return this;
    }

}
