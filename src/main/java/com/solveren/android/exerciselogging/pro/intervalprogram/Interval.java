/*
 * Holds one step of an interval workout: its kind (warm-up, training or cool-down), its length in
 * milliseconds and its target speed in km/h. Instances come from the three static factories, which
 * set the speed to 0 for warm-up and cool-down, or from the copy constructor. Duration and speed
 * stay public and mutable, while the kind is fixed once the object is built.
 */
package com.solveren.android.exerciselogging.pro.intervalprogram;

/**
 * One interval in the interval workout
 */
public class Interval {
    /**
     * Each constant carries the token that getTypeString returns for intervals of that kind.
     */
    private enum Type {
        WARM_UP("warm_up"),
        TRAINING("training"),
        COOL_DOWN("cool_down");

        public final String stringRepresentation;

        Type(String stringRepresentation) {
            this.stringRepresentation = stringRepresentation;
        }
    }

    private final Type intervalType;
    /**
     * Duration of the interval: milliseconds
     */
    public long duration;
    public float targetSpeedInKmH;

    public static Interval createWarmup(long duration) {
        return new Interval(Type.WARM_UP, 0, duration);
    }

    public static Interval createIntervalWithSpeed(float targetSpeedInKmH, long duration) {
        return new Interval(Type.TRAINING, targetSpeedInKmH, duration);
    }

    public static Interval createCoolDown(long duration) {
        return new Interval(Type.COOL_DOWN, 0, duration);
    }

    /**
     * Disallow public instantiation
     */
    private Interval(Type intervalType, float targetSpeedInKmH, long duration) {
        this.intervalType = intervalType;
        this.duration = duration;
        this.targetSpeedInKmH = targetSpeedInKmH;
    }

    /**
     * Copies all three fields, so changing the copy's duration or speed leaves the source interval
     * as it was.
     */
    public Interval(Interval other) {
        this.intervalType = other.intervalType;
        this.duration = other.duration;
        this.targetSpeedInKmH = other.targetSpeedInKmH;
    }


    public boolean isWarmup() {
        return intervalType == Type.WARM_UP;
    }

    public boolean isCoolDown() {
        return intervalType == Type.COOL_DOWN;
    }

    public String getTypeString() {
        return intervalType.stringRepresentation;
    }
}
