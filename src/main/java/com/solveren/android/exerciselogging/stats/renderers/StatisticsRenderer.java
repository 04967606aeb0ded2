package com.solveren.android.exerciselogging.stats.renderers;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.pedometer.Pedometer;
import com.solveren.android.exerciselogging.stats.StatisticsAdapter;

/**
 * Shows an exercise's statistics in one statistics view (the details view or the sidebar): once,
 * or refreshed while the exercise is recorded.
 */
public interface StatisticsRenderer {

    void redraw();

    /** The pedometer may be null, as for a recorded exercise. */
    void setData(Exercise exercise, StatisticsAdapter stats, Pedometer pedometer);

    void startUpdating();

    void stopUpdating();
}
