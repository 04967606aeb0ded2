/*
 * Drives the sidebar's statistic readouts. The constructor gives the shared time-or-steps slot
 * either a step-count renderer or a duration renderer, depending on whether the sidebar view is
 * dynamic, and always creates distance, calorie and speed renderers. setData hands the exercise,
 * statistics adapter and pedometer to those renderers, and redraw asks each one to refresh.
 * startUpdating puts this object on a timer with a one-second period, and stopUpdating ends that
 * timer.
 */
package com.solveren.android.exerciselogging.stats.renderers;

import android.widget.TextView;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.pedometer.Pedometer;
import com.solveren.android.exerciselogging.pedometer.StepCountRenderer;
import com.solveren.android.exerciselogging.stats.StatisticsAdapter;
import com.solveren.android.exerciselogging.stats.StatisticsSidebarItem;
import com.solveren.android.exerciselogging.stats.StatisticsSidebarView;
import com.lorbebex.common.android.utils.UiTimer;
import com.lorbebex.resources.R;

public class StatisticsSidebarRenderer implements StatisticsRenderer, Runnable {
    /**
     * Refresh period in milliseconds that is passed to the timer, so redraw is scheduled about
     * once a second.
     */
    private static int UPDATE_PERIOD_IN_MILLIS = 1000;

    private UiTimer timer;
    /**
     * Fixed at construction from the view. It decides which one of stepCountRenderer and
     * durationRenderer is created; the other field stays null.
     */
    private boolean isDynamic;
    private StepCountRenderer stepCountRenderer;
    private DistanceRenderer distanceRenderer;
    private DurationRenderer durationRenderer;
    private CalorieRenderer calorieRenderer;
    private SpeedRenderer speedRenderer;

    public StatisticsSidebarRenderer(StatisticsSidebarView sidebarView) {
        isDynamic = sidebarView.isDynamic();
        if(isDynamic) {
            stepCountRenderer = new StepCountRenderer(sidebarView.getTimeOrStepsDisplay());
        } else {
            // In the non-dynamic layout the shared slot shows elapsed time. Its title is replaced
            // and its value preset, so it reads zero time before the first redraw.
            StatisticsSidebarItem timeOrStepsDisplay = sidebarView.getTimeOrStepsDisplay();
            // The duration renderer writes into the item's inner value TextView, not into the
            // sidebar item as a whole.
            TextView timeValue = (TextView) timeOrStepsDisplay.findViewById(R.id.statistic_value);
            timeOrStepsDisplay.setTitle(sidebarView.getContext().getString(R.string.tracking_label_time));
            timeOrStepsDisplay.setValue("0:00:00"); // initial value
            durationRenderer = new DurationRenderer(timeValue);
        }
        distanceRenderer = new DistanceRenderer(sidebarView.getDistanceDisplay());
        calorieRenderer = new CalorieRenderer(sidebarView.getCaloriesDisplay());
        speedRenderer = new SpeedRenderer(sidebarView.getPaceDisplay());
    }

    public void redraw() {
        // Only the renderer created for the current mode is touched, because the other field is
        // null.
        if(isDynamic) { stepCountRenderer.redraw(); } else { durationRenderer.redraw(); }
        distanceRenderer.redraw();
        calorieRenderer.redraw();
        speedRenderer.redraw();
    }
    /**
     * Timer callback: each tick redraws all four readouts.
     */
    public void run() { redraw(); }
    public void setData(Exercise exercise, StatisticsAdapter statsAdapter, Pedometer pedometer) {
        if(isDynamic) {
            // For exercise types that do not work with a pedometer, the step-count renderer is
            // given neither a pedometer nor an exercise.
            if(exercise.getExerciseType().doesWorkWithPedometer()) {
                stepCountRenderer.setPedometer(pedometer);
                stepCountRenderer.setExercise(exercise);
            }
        } else {
            durationRenderer.setTrack(exercise);
        }
        distanceRenderer.setTrack(exercise);
        calorieRenderer.setData(statsAdapter);
        speedRenderer.setData(statsAdapter);
    }
    public void startUpdating() {
        timer = new UiTimer();
        // A new timer is created on every call, with an initial value of 0 and the update period.
        timer.schedule(this, 0, UPDATE_PERIOD_IN_MILLIS);
    }
    public void stopUpdating() {
        // Does nothing when no timer exists. Clearing the field lets a later startUpdating create
        // a fresh timer.
        if(timer != null ) { timer.stop(); timer = null; }
    }
}
