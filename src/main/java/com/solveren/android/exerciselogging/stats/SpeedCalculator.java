/*
 * Derives current, minimum, maximum and average speed in km/h from cumulative duration (ms) and
 * distance (m) samples. Average speed uses only the latest sample, as total distance over total
 * time. Current speed uses recent samples trimmed by age and is NaN until they span 10 seconds;
 * the oldest segment is interpolated so the window is at most 30 seconds. Minimum and maximum
 * follow every non-NaN current speed until reset.
 */
package com.solveren.android.exerciselogging.stats;

import android.util.Log;

import com.lorbebex.common.android.utils.DebugUtils;

import java.util.LinkedList;
import java.util.ListIterator;

public class SpeedCalculator {
    
    public static class DurationAndDistance {
        public DurationAndDistance(long duration, double distance) {
            this.duration = duration;
            this.distance = distance;
        }
        public long duration; // in millis
        public double distance; // in meters
    }
    
    private static int MAXIMUM_DATA_INTERVAL = 30000;
    protected static int MINIMUM_DATA_INTERVAL = 10000;

    /**
     * Samples in arrival order, trimmed by age rather than by count; the head is the oldest sample
     * still needed for the window.
     */
    private LinkedList<DurationAndDistance> circularQueue = null;
    private double curSpeed = Double.NaN;
    private double maxSpeed = Double.NaN;
    private double minSpeed = Double.NaN;
    
    private AverageSpeedCalculator averageSpeedCalculator = null;

    private static class AverageSpeedCalculator {
        private DurationAndDistance latestDurationAndDistance = null;

        public double getAverageSpeed() {
            if (latestDurationAndDistance == null || latestDurationAndDistance.duration == 0) {
                return Double.NaN;
            } else {
                // Metres times 3600 over milliseconds gives km/h: 1000 m after 360000 ms is
                // 3600000 / 360000 = 10 km/h.
                return (latestDurationAndDistance.distance * 3600) / latestDurationAndDistance.duration;
            }
        }
        
        public void updatedDurationAndDistance(DurationAndDistance durationAndDistance) {
            latestDurationAndDistance = durationAndDistance;
        }
    }

    public SpeedCalculator() {
        circularQueue = new LinkedList<DurationAndDistance>();
        
        averageSpeedCalculator = new AverageSpeedCalculator();
    }

    public void addLocation(DurationAndDistance durationAndDistance) {
        if (DebugUtils.FLAG_IS_DEBUG_OUTPUT_ENABLED.value()) {
            DebugUtils.debugVLog(Log.INFO, "SpeedCalculator", "addLocation: dur: " + durationAndDistance.duration + ", dist: " + durationAndDistance.distance);
        }
        // Taken before trimming, so the average always uses the newest totals, independent of the
        // speed window.
        averageSpeedCalculator.updatedDurationAndDistance(durationAndDistance);
        
        circularQueue.add(durationAndDistance);
        
        removeOldItemsFromQueue(durationAndDistance);
        
        curSpeed = calculateCurrentSpeed(durationAndDistance);
        // NaN speeds from too short a window leave the minimum and maximum untouched.
        if (Double.isNaN(curSpeed) == false) {
            if (Double.isNaN(minSpeed) || minSpeed > curSpeed) minSpeed = curSpeed;
            if (Double.isNaN(maxSpeed) || maxSpeed < curSpeed) maxSpeed = curSpeed;
        }
    }

    /**
     * Drops the head while the sample after it is still at least 30 s older than the newest, so
     * the head ends as the newest sample at least 30 s old, if one exists. Example: for durations
     * 0, 10000, 20000, 35000 and a new 45000, 0 goes because 45000 - 10000 = 35000, and 10000
     * stays because 45000 - 20000 = 25000.
     */
    private void removeOldItemsFromQueue(DurationAndDistance durationAndDistance) {
        ListIterator<DurationAndDistance> iterator = circularQueue.listIterator();

        // remove locations that are too old
        if (circularQueue.size() == 1) return;

        while (iterator.hasNext()) {
            iterator.next();
            // Looks one position past the element just returned; the loop breaks before the last
            // element, whose gap to itself is 0, so this never runs off the end.
            DurationAndDistance location = getNextLocation(circularQueue, iterator);
            if ((durationAndDistance.duration - location.duration) >= MAXIMUM_DATA_INTERVAL) {
                iterator.remove();
            } else {
                break;
            }
        }
    }

    private double calculateCurrentSpeed(DurationAndDistance currentDurationAndDistance) {
        if (circularQueue.size() < 2)
            return Float.NaN;

        // make sure there are enough intervals
        DurationAndDistance firstDurationAndDistance = circularQueue.get(0);
        long interval = currentDurationAndDistance.duration - firstDurationAndDistance.duration;
        if (interval < MINIMUM_DATA_INTERVAL) {
            return Float.NaN;
        }
        // Capped at 30 s; the head can lie further back than that, so only part of its first
        // segment is counted.
        interval = Math.min((int) interval, MAXIMUM_DATA_INTERVAL);

        DurationAndDistance secondDurationAndDistance = circularQueue.get(1);
        // Example: samples at 10000 ms/30 m, 20000 ms/60 m and a new 45000 ms/135 m give an
        // interval of 35000 capped to 30000. That wants 5000 ms of the first 10000 ms segment, so
        // 15 m is interpolated, plus 135 - 60 = 75 m. The result is 90 m in 30000 ms, or 10.8
        // km/h.
        double distance = getInterpolatedDistance(currentDurationAndDistance, firstDurationAndDistance, secondDurationAndDistance, (int) interval) 
            + getSubIntervalDistance(currentDurationAndDistance, secondDurationAndDistance);

        return getSpeedInKmPerHour(distance, interval);
    }

    private double getSubIntervalDistance(DurationAndDistance currentDurationAndDistance, DurationAndDistance secondToLastDurationAndDistance) {
        return currentDurationAndDistance.distance - secondToLastDurationAndDistance.distance;
    }

    /**
     * Scales the head-to-second segment's distance by the share of its time that falls inside the
     * capped window, assuming constant speed over it.
     */
    private double getInterpolatedDistance(DurationAndDistance currentVector, DurationAndDistance firstVector, DurationAndDistance secondVector, int interval) {
        return getDistanceWithLinearSpeed(secondVector.distance - firstVector.distance, 
                    secondVector.duration - firstVector.duration, 
                    interval - (currentVector.duration - secondVector.duration));
    }

    private double getDistanceWithLinearSpeed(double distance, long timeInMilliseconds, long wantedTimeInMilliseconds) {
        return distance * wantedTimeInMilliseconds / timeInMilliseconds;
    }

    /**
     * 
     * @param distance in meter
     * @param timeInMilliseconds in mili-seconds
     * @return The speed in km/hour
     */
    private double getSpeedInKmPerHour(double distance, long timeInMilliseconds) {
        return (distance * 3600) / timeInMilliseconds;
    }
    
    private DurationAndDistance getNextLocation(LinkedList<DurationAndDistance> queue, ListIterator<DurationAndDistance> internalIterator) {
        ListIterator<DurationAndDistance> iterator = queue.listIterator(internalIterator.nextIndex());
        return iterator.hasNext() ? iterator.next() : null;
    }

    public double getAvgSpeed() {
        return averageSpeedCalculator.getAverageSpeed();
    }

    public double getMaxSpeed() {
        return maxSpeed;
    }

    public double getMinSpeed() {
        return minSpeed;
    }

    public double getSpeed() {
        return curSpeed;
    }

    /**
     * Also replaces the average calculator, so average speed is NaN until the next sample.
     */
    public void reset() {
        DebugUtils.debugLog("SpeedCalculator", "reset");
        resetCurrentSpeed();
        maxSpeed = Double.NaN;
        minSpeed = Double.NaN;
        averageSpeedCalculator = new AverageSpeedCalculator();
    }
    
    /**
     * With the list emptied, current speed stays NaN until new samples span 10 s again.
     */
    public void resetCurrentSpeed() {
        DebugUtils.debugLog("SpeedCalculator", "resetCurrentSpeed");
        circularQueue.clear();
        curSpeed = Double.NaN;
    }

}
