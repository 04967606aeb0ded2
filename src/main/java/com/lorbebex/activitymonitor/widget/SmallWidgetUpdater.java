/*
 * Renders the small walk widget, which has a step progress bar, ruler ticks and a target label but
 * no calorie count. The constructor reads today's steps and renders them. Each updateRemoteViews
 * call rebuilds the views, syncs the goal from settings, widens the ruler end through
 * WalkWidgetUtils.adjustMaxPosition, and redraws. The goal and ruler end persist between calls.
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
 * Builds a fresh RemoteViews for the small widget on each update and keeps the goal and ruler end
 * between updates.
 */
public class SmallWidgetUpdater implements WalkWidgetUpdater {

    private final int rulerOverlayResId = R.id.overlay_line_container;
    private final Context context;
    private RemoteViews remoteViews;
    private final ComponentName componentName;
    /**
     * Shared end value for the ruler and the progress bar. It becomes a whole thousand at or above
     * the goal once updated.
     */
    private int maxPosition;
    private int stepGoal;

    public SmallWidgetUpdater(Context context) {
        this.context = context;
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.noom_walk_widget_small);
        componentName = new ComponentName(context, SmallWidgetProvider.class);

        stepGoal = SettingsTableHelper.getPedometerTargetSteps(context);
        maxPosition = stepGoal;

        WalkWidgetUtils.assignWalkWidgetClickEvents(context, remoteViews, "SmallWalkWidget");

        // Step count for the clock's current date.
        int currentStepCount = DailyStepUtils.getStepCountForDate(context, ContextExtensionsKt.serviceLocator(context).clock().getDate());
        updateRemoteViews(currentStepCount);
        // This repeats the ruler drawn inside updateRemoteViews with the same values; drawRuler
        // empties the container first, so no ticks are doubled.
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
        // Fresh views on every call keep old actions from accumulating, and that is why the click
        // binding is set again below.
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.noom_walk_widget_small);
        WalkWidgetUtils.assignWalkWidgetClickEvents(context, remoteViews, "SmallWalkWidget");

        int stepGoalFromSettings = SettingsTableHelper.getPedometerTargetSteps(context);
        // On a goal change in settings, the end is reset to the new goal, which lets the ruler
        // shrink. Without a change, the end only grows.
        if(stepGoal != stepGoalFromSettings) {
            stepGoal = stepGoalFromSettings;
            maxPosition = stepGoalFromSettings;
            WalkWidgetUtils.drawRuler(stepGoalFromSettings, stepGoalFromSettings, remoteViews, rulerOverlayResId, context);
        }

        // For a 10000 goal and 10000 end, 12,345 steps give (12 + 1) × 1000 = 13000.
        int newMaxPosition = WalkWidgetUtils.adjustMaxPosition(currentStepCount, stepGoal, maxPosition);
        maxPosition = newMaxPosition;
        WalkWidgetUtils.drawRuler(stepGoal, newMaxPosition, remoteViews, rulerOverlayResId, context);

        // The progress bar is scaled to the ruler end, and the label shows that end value as well.
        remoteViews.setProgressBar(R.id.walk_widget_small_progressbar, maxPosition, currentStepCount, false);
        remoteViews.setTextViewText(R.id.target_step_text, String.format("%d", maxPosition));
    }

}
