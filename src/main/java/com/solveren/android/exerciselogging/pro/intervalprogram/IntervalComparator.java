/*
 * Orders intervals by target speed and breaks ties by duration, so 10 km/h for 1 minute sorts
 * before 10 km/h for 2 minutes, and both sort before any 12 km/h interval.
 */
package com.solveren.android.exerciselogging.pro.intervalprogram;

import java.util.Comparator;

/**
 * Compares two intervals by speed, then by duration
 */
public class IntervalComparator implements Comparator<Interval> {

    @Override
    public int compare(Interval i1, Interval i2) {
        int comparisonResult;
        if (i1.targetSpeedInKmH < i2.targetSpeedInKmH) {
            comparisonResult = -1;
        } else if (i1.targetSpeedInKmH > i2.targetSpeedInKmH) {
            comparisonResult = 1;
        } else {
            if (i1.duration < i2.duration) {
                comparisonResult = -1;
            } else if (i1.duration > i2.duration) {
                comparisonResult = 1;
            } else {
                // Zero only when both speed and duration match; the interval kind is not compared.
                comparisonResult = 0;
            }
        }
        return comparisonResult;
    }
}
