/*
 * Clamps GPS fixes during a workout so the speed they imply stays within min(previous speed +
 * maxAcceleration × elapsed seconds, maxAllowedSpeed). The filter keeps the last two stored fixes
 * with monotonic timestamps. The first two qualifying fixes pass through unchanged to fill that
 * buffer. After that, a fix that is too fast is moved toward the last stored position by
 * interpolation. Non-GPS fixes, fixes that fail the accuracy check, and fixes taken while no
 * workout is running are returned untouched and never enter the buffer.
 */
package com.solveren.android.exerciselogging.tracking.location;

import com.solveren.android.exerciselogging.tracking.WorkoutManager;
import com.solveren.android.exerciselogging.utils.MonotonicTimer;
import com.solveren.common.utils.MathUtils;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.common.android.utils.DebugUtils;

import java.util.ArrayList;

public class MaxSpeedAndAccelerationFilter {

    /**
     * Pairs a fix with a monotonic timestamp in milliseconds. Speeds are computed from this
     * timestamp rather than from the fix's own time.
     */
    static class MonotonicTimeCompactLocation {
        long monotonicTimestamp;
        CompactLocation location;
        MonotonicTimeCompactLocation(CompactLocation location, long monotonicTimestamp) {
            this.monotonicTimestamp = monotonicTimestamp;
            this.location =  location;
        }
    };

    /**
     * Index 0 holds the older stored fix and index 1 the latest.
     */
    private static final int MAX_BUFFER_SIZE = 2;
    private ArrayList<MonotonicTimeCompactLocation> locationBuffer;

    private MonotonicTimer trackingTimer;
    DebugAccelerationFilterWriter debugWriter;
    protected float maxAcceleration = 4.0f;             // In meters per second squared
    protected float maxAllowedSpeed = 10.0f;            // In meters per second



    /**
     * Appending a third entry drops the oldest, so the buffer stays at two.
     */
    private void addToBuffer(MonotonicTimeCompactLocation location) {
        locationBuffer.add(location);
        if (locationBuffer.size()>MAX_BUFFER_SIZE)
            locationBuffer.remove(0);
    }

    private boolean canLocationBeUsedForTracking(CompactLocation location) {
        if ((!location.isGpsProvider()) ||
            (!LocationUtils.isLocationAccuracySufficient(location))) {
            return false;
        }
        return true;
    }

    /**
     * Needs a full buffer. Example: previous speed 3 m/s, 1 s elapsed and maxAcceleration 4 give a
     * limit of 7. With maxAllowedSpeed 10, maxSpeed is 7, so a new speed of 14 m/s is interpolated
     * and 6 m/s is kept.
     */
    private MonotonicTimeCompactLocation getAdjustedLocation(MonotonicTimeCompactLocation newLocation) {
        float speed = getSpeed(locationBuffer.get(1), newLocation);            // In meters per second

        float lastPreviousSpeed =
                getSpeed(locationBuffer.get(0), locationBuffer.get(1));   // In meters per second
        float deltaTime = (newLocation.monotonicTimestamp-locationBuffer.get(1).monotonicTimestamp)/1000.0f;  // In seconds

        float speedAccelerationLimit = lastPreviousSpeed + maxAcceleration*deltaTime;
        float maxSpeed = Math.min(speedAccelerationLimit,maxAllowedSpeed);

        maybeOutputFilterProcessInfoToDebugLog(speed, deltaTime, maxSpeed);
        MonotonicTimeCompactLocation newerLocation;
        if (speed>maxSpeed) {
            newerLocation = getInterpolatedLocation(speed, maxSpeed, newLocation);
        } else {
            newerLocation = newLocation;
        }

        return newerLocation;
    }


    /**
     * Latitude, longitude and altitude are each interpolated between the last stored fix and the
     * new fix using speed and maxSpeed. The provider flag, time, accuracy and monotonic timestamp
     * come from the new fix.
     */
    private MonotonicTimeCompactLocation getInterpolatedLocation(float speed,
                                                             float maxSpeed, MonotonicTimeCompactLocation newLocation) {
        MonotonicTimeCompactLocation lastLocation = locationBuffer.get(1);

        double latitude = interpolate(speed, maxSpeed, lastLocation.location.latitude,
                                    newLocation.location.latitude);
        double longitude = interpolate(speed, maxSpeed, lastLocation.location.longitude,
                                    newLocation.location.longitude);
        double altitude = interpolate(speed, maxSpeed, lastLocation.location.altitude,
                                    newLocation.location.altitude);

        CompactLocation location = new CompactLocation(
                newLocation.location.isGpsProvider(),
                newLocation.location.time,
                latitude, longitude, altitude,
                newLocation.location.accuracy);
        return new MonotonicTimeCompactLocation(location ,newLocation.monotonicTimestamp);
    }


    /**
     * Distance divided by elapsed seconds. With equal timestamps, float division gives Infinity,
     * or NaN when the distance is also 0.
     */
    private float getSpeed(MonotonicTimeCompactLocation a, MonotonicTimeCompactLocation b) {
        float distance = a.location.distanceTo(b.location);
        float deltaTime = (b.monotonicTimestamp-a.monotonicTimestamp)/1000.0f;
        return distance/deltaTime;
    }

    /**
     * The timer is created lazily and reused, so every timestamp comes from the same clock.
     */
    private long getTimeStamp() {
        if (trackingTimer == null)
            trackingTimer = new MonotonicTimer();
        return trackingTimer.getTime();
    }

    private double interpolate(double speed, double maxSpeed, double startValue, double endValue) {
        return MathUtils.linearlyInterpolate(
                    maxSpeed, 0, speed, startValue, endValue);
    }

    /**
     * The values passed in replace the field defaults. The buffer starts empty.
     */
    public MaxSpeedAndAccelerationFilter(float maxAcceleration, float maxAllowedSpeed) {
        locationBuffer =  new ArrayList<MonotonicTimeCompactLocation>(MAX_BUFFER_SIZE);
        debugWriter = new DebugAccelerationFilterWriter();
        this.maxAcceleration = maxAcceleration;
        this.maxAllowedSpeed = maxAllowedSpeed;
        DebugUtils.assertTrue(true);
    }

    /**
     * Limits the speed and acceleration implied by a new GPS location while a workout is ongoing.
     */
    public CompactLocation filter(CompactLocation rawLocation){
        // Both bypass checks run before a timestamp is taken, so skipped fixes leave the buffer
        // and the timer untouched.
        if (!canLocationBeUsedForTracking(rawLocation))
            return rawLocation;
        if (!isWorkoutOngoing())
            return rawLocation;

        MonotonicTimeCompactLocation newLocation = getMonotonicTimeLocation(rawLocation);

        // Until two fixes are stored there is no previous speed, so the raw fix is stored and
        // returned.
        if (locationBuffer.size()<MAX_BUFFER_SIZE) { // If we're at the start
            writeLocationComparisonToLogAndFile(rawLocation, newLocation);
            addToBuffer(newLocation);
            return rawLocation;
        }

        // The adjusted fix, not the raw one, is stored, so the next speed is measured from the
        // clamped position.
        newLocation = getAdjustedLocation(newLocation);
        writeLocationComparisonToLogAndFile(rawLocation, newLocation);
        addToBuffer(newLocation);
        return newLocation.location;
    }

    /**
     * Returns the live buffer list itself.
     */
    public ArrayList<MonotonicTimeCompactLocation> getLocationBuffer() {
        return locationBuffer;
    }

    /**
     * Protected hook, overridden in MaxSpeedAndAccelerationFilterTester to use recorded times.
     */
    protected MonotonicTimeCompactLocation getMonotonicTimeLocation(CompactLocation rawLocation) {
        return new MonotonicTimeCompactLocation(rawLocation, getTimeStamp());
    }

    /**
     * Returns true if a workout is currently active, which means the user is
     * currently tracking location.
     */
    protected boolean isWorkoutOngoing() {
        // Protected hook, forced to true in MaxSpeedAndAccelerationFilterTester.
        return WorkoutManager.hasOngoingWorkout();
    }

    protected void maybeOutputFilterProcessInfoToDebugLog(float speed, float deltaTime,
                                                          float maxSpeed) {
        debugWriter.maybeOutputFilterProcessInfoToDegbugLog(deltaTime, speed, maxSpeed);
    }

    /**
     * Acceleration is 10 m/s² for DRIVING and 4 for every other category. Speed limits in m/s are
     * 4.16 for walking and hiking, 8.33 for running and team sports, 50 for driving, and 28 for
     * everything else.
     */
    public void setLimitsForExerciseType(ExerciseType exerciseType) {
        if (exerciseType.getCategory().equals(ExerciseType.Category.DRIVING)) {
            maxAcceleration = 10.0f;
        } else {
            maxAcceleration = 4.0f;
        }


        if (exerciseType.getCategory().equals(ExerciseType.Category.WALKING) ||
            (exerciseType.getCategory().equals(ExerciseType.Category.HIKING))) {
            maxAllowedSpeed = 4.16f;
        } else if (exerciseType.getCategory().equals(ExerciseType.Category.RUNNING) ||
                exerciseType.getCategory().equals(ExerciseType.Category.TEAM_SPORTS)) {
            maxAllowedSpeed = 8.33f;
        } else if (exerciseType.getCategory().equals(ExerciseType.Category.DRIVING)) {
            maxAllowedSpeed = 50.0f;
        } else {
            maxAllowedSpeed = 28.0f;
        }
    }

    protected void writeLocationComparisonToLogAndFile(CompactLocation rawLocation,
                                                       MonotonicTimeCompactLocation newLocation) {
        debugWriter.writeLocationComparisonToLogAndFile(rawLocation,
                                                        newLocation,
                                                        locationBuffer);
    }
}
