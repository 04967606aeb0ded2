/*
 * Drives the detailed statistics screen. The constructor creates a child renderer for each display
 * item of the view, setData hands them the exercise, statistics adapter and pedometer, and redraw
 * repaints them all. The view's dynamic flag chooses between a live position display and a static
 * duration display, and it also decides when a step counter is created. startUpdating schedules
 * run, and through it redraw, on a UiTimer at once and then every second until stopUpdating, so
 * each tick shows whatever data setData last passed to the children.
 */
package com.lorbebex.CardioTrainer.stats.renderers;

import com.solveren.android.exerciselogging.stats.renderers.StatisticsRenderer;
import android.content.Context;
import android.widget.TextView;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.pedometer.Pedometer;
import com.lorbebex.CardioTrainer.pedometer.StepCountRenderer;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.solveren.android.exerciselogging.stats.StatisticsAdapter;
import com.lorbebex.CardioTrainer.stats.StatisticsDetailsItem;
import com.lorbebex.CardioTrainer.stats.StatisticsDetailsView;
import com.lorbebex.common.android.utils.UiTimer;
import com.lorbebex.resources.R;

public class StatisticsDetailsRenderer implements StatisticsRenderer, Runnable {
    private Context appContext;

    /**
     * Kept so that a static view can create its step counter later, in setData.
     */
    private StatisticsDetailsItem stepsDisplay;

    private PositionRenderer positionRenderer;
    private DistanceRenderer distanceRenderer;
    private ClimbRenderer climbRenderer;
    private CalorieRenderer calorieRenderer;
    private SpeedRenderer speedRenderer;
    private SpeedOrPaceDetailsRenderer speedOrPaceDetailsRenderer;
    private ExerciseTypeRenderer exerciseTypeRenderer;
    private StepCountRenderer stepCountRenderer;
    private DurationRenderer durationRenderer;

    private UserSettings userSettings;
    private UiTimer timer;

    /**
     * Read once from the view in the constructor. True selects the position renderer and false the
     * duration renderer, and setData and redraw branch on it the same way.
     */
    private boolean isDynamic;

    public StatisticsDetailsRenderer(StatisticsDetailsView statisticsDetailsView) {
        // The application context is used for the user settings and for string lookup.
        appContext = statisticsDetailsView.getContext().getApplicationContext();
        userSettings = new UserSettings(appContext);
        isDynamic = statisticsDetailsView.isDynamic();
        stepsDisplay = statisticsDetailsView.getStepsDisplay();
        if (isDynamic) {
            positionRenderer = new PositionRenderer(statisticsDetailsView.getPositionDisplay());
        } else {
            StatisticsDetailsItem timeDisplay = statisticsDetailsView.getTimeDisplay();
            // The time item gets its title here, and its value TextView (R.id.statistics_value) is
            // then driven by the DurationRenderer.
            timeDisplay.setTitle(appContext.getString(R.string.tracking_label_time));
            TextView timeTextView = timeDisplay.findViewById(R.id.statistics_value);
            durationRenderer = new DurationRenderer(timeTextView);
        }
        distanceRenderer = new DistanceRenderer(statisticsDetailsView.getDistanceDisplay());
        climbRenderer = new ClimbRenderer(statisticsDetailsView.getTotalClimbDisplay());
        calorieRenderer = new CalorieRenderer(statisticsDetailsView.getCaloriesDisplay());
        speedRenderer = new SpeedRenderer(statisticsDetailsView.getPaceDisplay());
        speedOrPaceDetailsRenderer = new SpeedOrPaceDetailsRenderer(statisticsDetailsView.getPaceDetailsDisplay());
        exerciseTypeRenderer = new ExerciseTypeRenderer(statisticsDetailsView.getExerciseTypeDisplay());
        // The exercise type renderer receives the user settings here and is given no data in
        // setData.
        exerciseTypeRenderer.setPersistentSettings(userSettings);
        // In a dynamic view, the step counter depends on the exercise type stored in user settings
        // at construction. If that type does not work with a pedometer, no step counter is
        // created.
        if (isDynamic && userSettings.getExerciseType().doesWorkWithPedometer()) {
            stepCountRenderer = new StepCountRenderer(stepsDisplay);
        }
    }

    @Override
    public void setData(Exercise track, StatisticsAdapter statisticsAdapter, Pedometer pedometer) {
        if (isDynamic) {
            positionRenderer.setData(track, statisticsAdapter);
        } else {
            durationRenderer.setTrack(track);
        }
        // A static view takes the exercise type from the track instead. Its step counter is
        // therefore created on the first setData whose track works with a pedometer, and the null
        // check stops later calls from creating another one.
        if (stepCountRenderer == null && !isDynamic && track.getExerciseType().doesWorkWithPedometer()) {
            stepCountRenderer = new StepCountRenderer(stepsDisplay);
        }
        // Every setData call passes the pedometer and track again, including to a counter that was
        // created in the constructor.
        if (stepCountRenderer != null) {
            stepCountRenderer.setPedometer(pedometer);
            stepCountRenderer.setExercise(track);
        }
        distanceRenderer.setTrack(track);
        climbRenderer.setData(statisticsAdapter);
        calorieRenderer.setData(statisticsAdapter);
        speedRenderer.setData(statisticsAdapter);
        speedOrPaceDetailsRenderer.setData(statisticsAdapter);
    }

    @Override
    public void startUpdating() {
        // Creates a new UiTimer that calls run immediately (delay 0) and then every 1000 ms.
        timer = new UiTimer();
        timer.schedule(this, 0L, 1000L);
    }

    @Override
    public void stopUpdating() {
        // The null check lets stopUpdating be called before startUpdating, or twice, with no
        // effect.
        if (timer != null) {
            timer.stop();
            timer = null;
        }
    }

    @Override
    public void redraw() {
        if (isDynamic) {
            positionRenderer.redraw();
        } else {
            durationRenderer.redraw();
        }
        if (stepCountRenderer != null) {
            stepCountRenderer.redraw();
        }
        distanceRenderer.redraw();
        climbRenderer.redraw();
        calorieRenderer.redraw();
        speedRenderer.redraw();
        speedOrPaceDetailsRenderer.redraw();
        // The exercise type renderer is redrawn on every tick even though setData never gives it
        // data.
        exerciseTypeRenderer.redraw();
    }

    @Override
    public void run() {
        redraw();
    }
}
