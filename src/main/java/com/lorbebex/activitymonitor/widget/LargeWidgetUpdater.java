/*
 * Renders the large walk widget: a step progress bar, a calorie estimate, ruler ticks and a target
 * label. The constructor reads today's step count and renders it once. Each updateRemoteViews call
 * rebuilds the views, re-reads the goal from settings, moves the ruler end through
 * WalkWidgetUtils.adjustMaxPosition, and draws. stepGoal and maxPosition carry over from one call
 * to the next.
 */
package com.lorbebex.activitymonitor.widget;

import android.content.ComponentName;
import android.content.Context;
import android.widget.RemoteViews;

import com.solveren.android.datastore.utils.DailyStepUtils;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.calorific.SettingsTableHelper;
import com.lorbebex.noom.R;

/**
 * Builds a fresh RemoteViews for the large widget on each update and keeps the step goal and
 * ruler end between updates.
 */
public class LargeWidgetUpdater implements WalkWidgetUpdater {

    private final int rulerOverlayResId = R.id.overlay_line_container;
    private final Context context;
    private RemoteViews remoteViews;
    private final ComponentName componentName;
    /**
     * Right end of the ruler and maximum of the progress bar. After any update it is a whole
     * thousand no lower than the goal.
     */
    private int maxPosition;
    private int stepGoal;

    public LargeWidgetUpdater(Context context) {
        this.context = context;
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.noom_walk_widget_large);
        componentName = new ComponentName(context, LargeWidgetProvider.class);

        stepGoal = SettingsTableHelper.getPedometerTargetSteps(context);
        // Starting equal to the goal is fine; the first adjustMaxPosition call rounds it up when
        // the goal is not a whole thousand.
        maxPosition = stepGoal;

        WalkWidgetUtils.assignWalkWidgetClickEvents(context, remoteViews, "LargeWalkWidget");

        // Today's count is taken from the step store, using the date from the service locator's
        // clock.
        int currentStepCount = DailyStepUtils.getStepCountForDate(context, ContextExtensionsKt.serviceLocator(context).clock().getDate());
        updateRemoteViews(currentStepCount);
        // drawRuler clears the overlay before drawing, so repeating it with the values just set
        // leaves the same ticks.
        WalkWidgetUtils.drawRuler(stepGoal, maxPosition, remoteViews, rulerOverlayResId, context);
    }

    @Override
    public ComponentName getComponentName() {
        return componentName;
    }

    @Override
    public RemoteViews getRemoteViews() {
        return remoteViews;
    }

    @Override
    public void updateRemoteViews(int currentStepCount) {
        // A new RemoteViews is built each time so earlier actions do not pile up, which is why the
        // click binding has to be reapplied.
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.noom_walk_widget_large);
        WalkWidgetUtils.assignWalkWidgetClickEvents(context, remoteViews, "LargeWalkWidget");

        int stepGoalFromSettings = SettingsTableHelper.getPedometerTargetSteps(context);
        // A changed goal resets the ruler end to that goal, so the end can shrink. Otherwise
        // adjustMaxPosition can only raise it.
        if(stepGoal != stepGoalFromSettings) {
            stepGoal = stepGoalFromSettings;
            maxPosition = stepGoalFromSettings;
            WalkWidgetUtils.drawRuler(stepGoalFromSettings, stepGoalFromSettings, remoteViews, rulerOverlayResId, context);
        }

        // With a 7500 goal and a 7500 end, 3000 steps give an end of 8000. Later, 8200 steps give
        // 9000.
        int newMaxPosition = WalkWidgetUtils.adjustMaxPosition(currentStepCount, stepGoal, maxPosition);
        maxPosition = newMaxPosition;
        WalkWidgetUtils.drawRuler(stepGoal, newMaxPosition, remoteViews, rulerOverlayResId, context);

        double caloriesBurnedMediumIntensityGivenSteps = WalkWidgetUtils.getCaloriesBurnedMediumIntensityGivenSteps(currentStepCount);

        // The bar's maximum is the ruler end rather than the goal, so the bar and the tick marks
        // share one scale.
        remoteViews.setProgressBar(R.id.walk_widget_large_progressbar, maxPosition, currentStepCount, false);
        // Calories are rounded to a whole number in the default locale.
        remoteViews.setTextViewText(R.id.noom_walk_widget_large_calorie_number, String.format("%.0f", caloriesBurnedMediumIntensityGivenSteps));
        remoteViews.setTextViewText(R.id.target_step_text, String.format("%d", maxPosition));
    }

}
