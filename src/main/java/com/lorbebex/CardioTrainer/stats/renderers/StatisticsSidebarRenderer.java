/*
 * Drives the compact statistics sidebar with the same lifecycle as the details renderer: the
 * constructor builds child renderers, setData hands them the exercise data, and a UiTimer calls
 * redraw once per second between startUpdating and stopUpdating. One shared display item shows
 * steps in a dynamic view and elapsed time in a static one, so the dynamic flag decides which of
 * those two renderers exists and which one setData and redraw use.
 */
package com.lorbebex.CardioTrainer.stats.renderers;

import com.solveren.android.exerciselogging.stats.renderers.StatisticsRenderer;
import android.content.Context;
import android.widget.TextView;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.pedometer.Pedometer;
import com.lorbebex.CardioTrainer.pedometer.StepCountRenderer;
import com.solveren.android.exerciselogging.stats.StatisticsAdapter;
import com.lorbebex.CardioTrainer.stats.StatisticsSidebarItem;
import com.lorbebex.CardioTrainer.stats.StatisticsSidebarView;
import com.lorbebex.common.android.utils.UiTimer;
import com.lorbebex.resources.R;

public class StatisticsSidebarRenderer implements StatisticsRenderer, Runnable {
    /**
     * Tick interval for the UiTimer, so the sidebar is redrawn once per second.
     */
    private static int UPDATE_PERIOD_IN_MILLIS = 1000;

    private StepCountRenderer stepCountRenderer;

    private DistanceRenderer distanceRenderer;
    private CalorieRenderer calorieRenderer;
    private SpeedRenderer speedRenderer;
    private DurationRenderer durationRenderer;

    private boolean isDynamic;

    private UiTimer timer;

    public StatisticsSidebarRenderer(StatisticsSidebarView statisticsSidebarView) {
        isDynamic = statisticsSidebarView.isDynamic();
        if (isDynamic) {
            // In a dynamic view, the time-or-steps slot always becomes a step counter, whatever
            // the exercise type.
            stepCountRenderer = new StepCountRenderer(statisticsSidebarView.getTimeOrStepsDisplay());
        } else {
            StatisticsSidebarItem timeDisplay = statisticsSidebarView.getTimeOrStepsDisplay();
            TextView timeTextView = timeDisplay.findViewById(R.id.statistic_value);
            Context context = statisticsSidebarView.getContext();
            timeDisplay.setTitle(context.getString(R.string.tracking_label_time));
            // Seeds the slot with a zero duration before the first redraw fills it.
            timeDisplay.setValue("0:00:00");
            durationRenderer = new DurationRenderer(timeTextView);
        }
        distanceRenderer = new DistanceRenderer(statisticsSidebarView.getDistanceDisplay());
        calorieRenderer = new CalorieRenderer(statisticsSidebarView.getCaloriesDisplay());
        speedRenderer = new SpeedRenderer(statisticsSidebarView.getPaceDisplay());
    }

    @Override
    public void setData(Exercise track, StatisticsAdapter statisticsAdapter, Pedometer pedometer) {
        if (isDynamic) {
            // The step counter gets a pedometer and exercise only when the track's type works with
            // a pedometer. Otherwise it still exists and is redrawn on every tick without that
            // data.
            if (track.getExerciseType().doesWorkWithPedometer()) {
                stepCountRenderer.setPedometer(pedometer);
                stepCountRenderer.setExercise(track);
            }
        } else {
            durationRenderer.setTrack(track);
        }
        distanceRenderer.setTrack(track);
        calorieRenderer.setData(statisticsAdapter);
        speedRenderer.setData(statisticsAdapter);
    }

    @Override
    public void startUpdating() {
        timer = new UiTimer();
        // First redraw happens at once, then every UPDATE_PERIOD_IN_MILLIS.
        timer.schedule(this, 0, UPDATE_PERIOD_IN_MILLIS);
    }

    @Override
    public void stopUpdating() {
        // The null check lets stopUpdating run before startUpdating, or repeatedly, without
        // effect.
        if (timer != null) {
            timer.stop();
            timer = null;
        }
    }

    @Override
    public void redraw() {
        if (isDynamic) {
            stepCountRenderer.redraw();
        } else {
            durationRenderer.redraw();
        }
        distanceRenderer.redraw();
        calorieRenderer.redraw();
        speedRenderer.redraw();
    }

    @Override
    public void run() {
        redraw();
    }
}
