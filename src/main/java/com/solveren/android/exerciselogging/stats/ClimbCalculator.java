/*
 * Accumulates total ascent from location altitudes. The first 20 readings are averaged into a
 * starting altitude, and no climb is counted before that. Afterwards a reading moves the reference
 * altitude only when it differs by more than twice its accuracy, and only upward moves add to the
 * total.
 */
package com.solveren.android.exerciselogging.stats;

import com.solveren.android.exerciselogging.tracking.location.CompactLocation;

public class ClimbCalculator {
    protected double currentAltitude = Double.NaN;
    private double totalClimb = 0;
    
    final int MINIMUM_MEASUREMENTS_BEFORE_DECIDING_ALTITUDE = 20;
    private int numberOfMeasurementsSoFar = 0;
    private double sumOfAltitudesSoFar = 0;
    
    public void addLocation(CompactLocation location) {
        if (Double.isNaN(currentAltitude)) {
            currentAltitude = updateAverageAltitude(location);
        } else {
            // Example: with a reference of 100 m and an accuracy of 5 m, a reading of 108 m is
            // ignored because 8 is not above 10, while 112 m adds 12 m of climb and becomes the
            // new reference.
            double altitudeDelta = location.getAltitude() - currentAltitude;
            double accuracy = location.getAccuracy();
            // Only treat the altitude as changed when the delta exceeds twice the accuracy
            if (Math.abs(altitudeDelta) > (2 * accuracy)) {
                if (altitudeDelta > 0) {
                    totalClimb += altitudeDelta;
                }
                // The reference also follows accepted drops, so a later rise is measured from the
                // lower altitude.
                currentAltitude = location.getAltitude();
            }
        }
    }

    public double getClimb() {
        return totalClimb;
    }
    
    public double getCurrentAltitude() {
        return currentAltitude;
    }

    public void reset() {
        currentAltitude = Double.NaN;
        totalClimb = 0;
        numberOfMeasurementsSoFar = 0;
        sumOfAltitudesSoFar = 0;
    }
    
    /**
     * Gives NaN for the first 19 readings, which keeps addLocation in this branch, and the mean of
     * all readings so far from the 20th on.
     */
    protected double updateAverageAltitude(CompactLocation location) {
        ++numberOfMeasurementsSoFar;
        sumOfAltitudesSoFar += location.getAltitude();
        
        if (numberOfMeasurementsSoFar < MINIMUM_MEASUREMENTS_BEFORE_DECIDING_ALTITUDE) {
            return Double.NaN;
        } else {
            return sumOfAltitudesSoFar / numberOfMeasurementsSoFar; 
        }
    }
}
