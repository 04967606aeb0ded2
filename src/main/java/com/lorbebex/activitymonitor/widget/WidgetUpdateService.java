/*
 * Background job that renders walk widgets. sendWalkWidgetsUpdateIntents enqueues one job for each
 * widget size that has at least one widget placed, each carrying the current step count.
 * onHandleWork takes the cached updater for that size, clamps the count, rebuilds the views and
 * pushes them to every widget of that provider. Updaters live in static fields, so the goal and
 * ruler end persist across jobs and provider callbacks while the process lives.
 */
package com.lorbebex.activitymonitor.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.SafeJobIntentService;

import com.solveren.logger.NoomLogger;

import kotlin.ranges.RangesKt;

public class WidgetUpdateService extends SafeJobIntentService {

    /**
     * Created lazily on first request by getWalkWidgetUpdater, then reused.
     */
    private static LargeWidgetUpdater largeWidgetUpdater;

    private static SmallWidgetUpdater smallWidgetUpdater;

    /**
     * One id derived from the class name serves both sizes, since JobIntentService expects the
     * same job id for all work sent to a given service class.
     */
    private static final int JOB_ID = WidgetUpdateService.class.getCanonicalName().hashCode();

    public static final String INTENT_EXTRA_WIDGET_LAYOUT_TYPE = "widgetType";
    public static final String INTENT_EXTRA_WIDGET_STEP_COUNT = "currentStepCount";

    /**
     * Step counts are clamped to the range 0 to 98,999 before rendering.
     */
    private static final int MAX_ALLOWED_STEPS = 98999;

    /**
     * Returns null for any type other than the two layout constants.
     */
    public static WalkWidgetUpdater getWalkWidgetUpdater(Context context, int widgetType) {
        WalkWidgetUpdater walkWidgetUpdater = null;
        if(widgetType == AbstractWalkWidgetProvider.WIDGET_LAYOUT_TYPE_SMALL) {
            if(smallWidgetUpdater == null) {
                smallWidgetUpdater = new SmallWidgetUpdater(context);
            }
            walkWidgetUpdater = smallWidgetUpdater;
        }
        else if(widgetType == AbstractWalkWidgetProvider.WIDGET_LAYOUT_TYPE_LARGE) {
            if(largeWidgetUpdater == null) {
                largeWidgetUpdater = new LargeWidgetUpdater(context);
            }
            walkWidgetUpdater = largeWidgetUpdater;
        }
        return walkWidgetUpdater;
    }

    public static void sendWalkWidgetsUpdateIntents(Context context, int currentStepCount) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] smallWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, SmallWidgetProvider.class));
        int[] largeWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, LargeWidgetProvider.class));

        // Each size is enqueued only when widgets of that size exist, large first. If no widgets
        // exist, nothing is queued.
        if (largeWidgetIds.length > 0) {
            Intent widgetUpdateIntent = new Intent(context, WidgetUpdateService.class);
            widgetUpdateIntent.putExtra(INTENT_EXTRA_WIDGET_LAYOUT_TYPE, AbstractWalkWidgetProvider.WIDGET_LAYOUT_TYPE_LARGE);
            widgetUpdateIntent.putExtra(INTENT_EXTRA_WIDGET_STEP_COUNT, currentStepCount);
            JobIntentService.enqueueWork(context, WidgetUpdateService.class, JOB_ID, widgetUpdateIntent);
        }
        if (smallWidgetIds.length > 0) {
            Intent widgetUpdateIntent = new Intent(context, WidgetUpdateService.class);
            widgetUpdateIntent.putExtra(INTENT_EXTRA_WIDGET_LAYOUT_TYPE, AbstractWalkWidgetProvider.WIDGET_LAYOUT_TYPE_SMALL);
            widgetUpdateIntent.putExtra(INTENT_EXTRA_WIDGET_STEP_COUNT, currentStepCount);
            JobIntentService.enqueueWork(context, WidgetUpdateService.class, JOB_ID, widgetUpdateIntent);
        }
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        if(intent != null) {
            // A missing layout extra reads as 0, which has no updater, so the job then does
            // nothing.
            WalkWidgetUpdater walkWidgetUpdater = getWalkWidgetUpdater(this, intent.getIntExtra(INTENT_EXTRA_WIDGET_LAYOUT_TYPE, 0));
            // A missing step count reads as 0.
            int currentStepCount = intent.getIntExtra(INTENT_EXTRA_WIDGET_STEP_COUNT, 0);
            if (walkWidgetUpdater != null) {
                // For example, -5 becomes 0 and 120,000 becomes 98,999.
                int cappedSteps = RangesKt.coerceIn(currentStepCount, 0, MAX_ALLOWED_STEPS);
                walkWidgetUpdater.updateRemoteViews(cappedSteps);
                try {
                    // The views go to all widgets of the updater's provider at once. A failure
                    // here is logged so that the job still completes.
                    AppWidgetManager.getInstance(this).updateAppWidget(walkWidgetUpdater.getComponentName(), walkWidgetUpdater.getRemoteViews());
                } catch (Throwable throwable) {
                    NoomLogger.INSTANCE.log(throwable);
                }
            }
        }
    }

}
