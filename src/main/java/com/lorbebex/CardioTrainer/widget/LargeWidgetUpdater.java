/*
 * Builds the remote views for the large widget. Rendering is delegated to WidgetUpdaterHelper,
 * which is handed this updater, the layout id and six calorie-zone backgrounds. assignClickEvents
 * binds two tap targets: one opens the app's main screen, the other launches the app and starts an
 * exercise. componentName points at LargeWidgetProvider, so WidgetUpdateService can refresh every
 * large widget at once.
 */
package com.lorbebex.CardioTrainer.widget;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.solveren.android.exerciselogging.utils.CalorieZones;
import com.lorbebex.common.android.utils.CommonWidgetUtils;
import com.lorbebex.common.utils.WidgetUpdater;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.resources.R;

public class LargeWidgetUpdater implements WidgetUpdater
{
    private ComponentName componentName;
    private WidgetUpdaterHelper widgetUpdaterHelper;
    private Context appContext;

    public LargeWidgetUpdater(Context context, int widgetLayoutResourceId)
    {
        this.appContext = context;

        // Backgrounds are passed in the order CalorieZones takes them; the small widget passes its
        // own drawables in the same order.
        CalorieZones calorieZones = new CalorieZones(
                R.drawable.bg_large_black,
                R.drawable.bg_large_green,
                R.drawable.bg_large_blue,
                R.drawable.bg_large_bronze,
                R.drawable.bg_large_silver,
                R.drawable.bg_large_gold);

        widgetUpdaterHelper = new WidgetUpdaterHelper(this, context, widgetLayoutResourceId, calorieZones);
        this.componentName = new ComponentName(context, LargeWidgetProvider.class);
    }

    public void assignClickEvents()
    {
        Intent trackingIntent = NoomLauncher.getIntentToLaunchAndStartExercise(appContext);
        Intent mainScreenIntent = NoomLauncher.getIntentToLaunchNoom(appContext);

        // The bindings are applied to the helper's own RemoteViews object rather than a new one.
        RemoteViews remoteViews = widgetUpdaterHelper.getRemoteViews();

        // Platform ids serve as view ids in the widget layout, and each binding has its own tag
        // string.
        CommonWidgetUtils.bindIntentToClickEventOfView(appContext, remoteViews,
                mainScreenIntent, android.R.id.primary, "main.large.workout.widget");

        CommonWidgetUtils.bindIntentToClickEventOfView(appContext, remoteViews,
                trackingIntent, android.R.id.startSelectingText, "tracking.large.workout.widget");
    }

    public RemoteViews getUpdatedRemoteViews()
    {
        return widgetUpdaterHelper.getUpdatedRemoteViews();
    }

    public ComponentName getComponentName()
    {
        return componentName;
    }
}
