package com.solveren.android.exerciselogging.stats;

/**
 * The statistics of an exercise that the renderers show, whether it is being tracked or was
 * recorded.
 */
public interface StatisticsAdapter {
    float getAvgSpeed();

    float getCalories();

    float getClimb();

    float getCurrentAltitude();

    float getCurrentSpeed();

    float getMaxSpeed();

    float getMinSpeed();
}
