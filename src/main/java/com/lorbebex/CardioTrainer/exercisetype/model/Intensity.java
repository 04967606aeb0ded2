/*
 * Three exertion levels, each tied to a fixed fraction of exertion, with a lookup that maps any
 * float to the nearest level.
 */
package com.lorbebex.CardioTrainer.exercisetype.model;

public enum Intensity {
    low(.16f), medium(.5f), high(.84f);

    public final float percentageOfExertion;

    Intensity(float percentageOfExertion) {
        this.percentageOfExertion = percentageOfExertion;
    }

    /**
     * Scans every level and keeps the one whose percentageOfExertion is closest. For example, 0.7
     * is 0.2 from medium and 0.14 from high, so high wins. A tie keeps the earlier level because
     * only a strictly smaller difference replaces it, and NaN never compares smaller, so it yields
     * low.
     */
    public static Intensity createIntensityFromFloatValue(float exerciseIntensity) {
        Intensity intensity = Intensity.low;

        float difference = Float.MAX_VALUE;

        for (int i = 0; i < Intensity.values().length; i++) {

            float intensityDifference = Math.abs(exerciseIntensity - Intensity.values()[i].percentageOfExertion);
            // Find the intensity element that is closest to the exertion value
            if (intensityDifference < difference) {
                difference = intensityDifference;
                intensity = Intensity.values()[i];
            }
        }
        return intensity;
    }
}
