/*
 * Coordinates the child renderers that fill one statistics details view and refreshes them once a
 * second. The constructor reads whether the view is dynamic: dynamic views get a position
 * renderer, others a duration renderer bound to the time item's value text view. Both kinds get
 * distance, climb, calorie, speed, pace details and exercise type renderers. setData hands the
 * exercise, adapter and pedometer to the children, redraw draws them all, and startUpdating
 * schedules this object on a UiTimer until stopUpdating. Only one of positionRenderer and
 * durationRenderer is created; the other stays null.
 */
package com.solveren.android.exerciselogging.stats.renderers;

import android.content.Context;
import android.text.format.DateUtils;
import android.widget.TextView;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.pedometer.Pedometer;
import com.solveren.android.exerciselogging.pedometer.StepCountRenderer;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.stats.StatisticsAdapter;
import com.solveren.android.exerciselogging.stats.StatisticsDetailsItem;
import com.solveren.android.exerciselogging.stats.StatisticsDetailsView;
import com.lorbebex.common.android.utils.UiTimer;
import com.lorbebex.resources.R;

public class StatisticsDetailsRenderer implements StatisticsRenderer, Runnable
{
    /**
     * Non-null only between startUpdating and stopUpdating.
     */
    private UiTimer timer;
    private boolean isDynamic;

    private StatisticsDetailsItem stepsDisplay;

    private Context appContext;
    private UserSettings userSettings;

    private PositionRenderer positionRenderer;

    private DurationRenderer durationRenderer;

    private DistanceRenderer distanceRenderer;

    private ClimbRenderer climbRenderer;

    private CalorieRenderer calorieRenderer;

    private StepCountRenderer stepCountRenderer;

    private SpeedRenderer speedRenderer;

    private SpeedOrPaceDetailsRenderer speedOrPaceDetailsRenderer;

    private ExerciseTypeRenderer exerciseTypeRenderer;

    public StatisticsDetailsRenderer(StatisticsDetailsView statsDisplays) {
        appContext = statsDisplays.getContext().getApplicationContext();
        userSettings = new UserSettings(appContext);
        this.isDynamic = statsDisplays.isDynamic();

        stepsDisplay = statsDisplays.getStepsDisplay();

        if (this.isDynamic) {
            positionRenderer = new PositionRenderer(statsDisplays.getPositionDisplay());
        } else {
            // DurationRenderer receives only the value text view, so the time item's title is set
            // here instead.
            StatisticsDetailsItem timeDisplay = statsDisplays.getTimeDisplay();
            timeDisplay.setTitle(appContext.getString(R.string.tracking_label_time));
            TextView durationView = (TextView) timeDisplay.findViewById(R.id.statistics_value);
            durationRenderer = new DurationRenderer(durationView);
        }

        distanceRenderer = new DistanceRenderer(statsDisplays.getDistanceDisplay());
        climbRenderer = new ClimbRenderer(statsDisplays.getTotalClimbDisplay());
        calorieRenderer = new CalorieRenderer(statsDisplays.getCaloriesDisplay());
        speedRenderer = new SpeedRenderer(statsDisplays.getPaceDisplay());
        speedOrPaceDetailsRenderer = new SpeedOrPaceDetailsRenderer(statsDisplays.getPaceDetailsDisplay());
        exerciseTypeRenderer = new ExerciseTypeRenderer(statsDisplays.getExerciseTypeDisplay(), userSettings);

        // Dynamic views create the step counter up front from the exercise type in settings.
        // Static views wait for setData to check the exercise's own type.
        if (isDynamic && userSettings.getExerciseType().doesWorkWithPedometer()) {
            stepCountRenderer = new StepCountRenderer(stepsDisplay);
        }
    }

    @Override
    public void redraw() {
        // Dynamic layouts show the position; otherwise the duration is shown.
        if (isDynamic) {
            positionRenderer.redraw();
        } else {
            durationRenderer.redraw();
        }

        // The step counter exists only when the exercise type works with a pedometer, so it may be
        // null.
        if (stepCountRenderer != null) {
            stepCountRenderer.redraw();
        }

        distanceRenderer.redraw();
        climbRenderer.redraw();
        calorieRenderer.redraw();
        speedRenderer.redraw();
        speedOrPaceDetailsRenderer.redraw();
        // The exercise type renderer gets nothing from setData; it reads the settings on each
        // redraw.
        exerciseTypeRenderer.redraw();
    }

    public void run() {
        redraw();
    }

    @Override
    public void setData(Exercise exercise, StatisticsAdapter stats, Pedometer pedometer) {
        // Only the child created for this mode is fed, because the other one is null.
        if (isDynamic) {
            positionRenderer.setData(exercise, stats);
        } else {
            durationRenderer.setTrack(exercise);
        }

        // Static views create the step counter on first use from the exercise's type, so exercise
        // must be non-null here when the view is not dynamic and no counter exists yet. Once
        // created, the counter is kept for later exercises.
        if (stepCountRenderer == null && !isDynamic && exercise.getExerciseType().doesWorkWithPedometer()) {
            stepCountRenderer = new StepCountRenderer(stepsDisplay);
        }

        if (stepCountRenderer != null) {
            stepCountRenderer.setPedometer(pedometer);
            stepCountRenderer.setExercise(exercise);
        }

        // Distance takes the exercise, while climb, calories, speed and pace details take the
        // adapter.
        distanceRenderer.setTrack(exercise);
        climbRenderer.setData(stats);
        calorieRenderer.setData(stats);
        speedRenderer.setData(stats);
        speedOrPaceDetailsRenderer.setData(stats);
    }

    @Override
    public void startUpdating() {
        // Call stopUpdating before calling this again, because this line replaces the field
        // without stopping a timer already held. The schedule is passed delay 0 and a one-second
        // period, and each tick calls run and so redraw.
        timer = new UiTimer();
        timer.schedule(this, 0, DateUtils.SECOND_IN_MILLIS);
    }

    @Override
    public void stopUpdating() {
        if (timer != null) {
            // Clearing the field lets startUpdating create a fresh timer and makes a second
            // stopUpdating do nothing.
            timer.stop();
            timer = null;
        }
    }
}
