/*
 * Builds the remote views for the small widget, using the same structure as the large widget but
 * with small backgrounds. WidgetUpdaterHelper does the rendering, given this updater, the layout
 * id and the calorie-zone drawables. A single tap target is bound, and componentName points at
 * SmallWidgetProvider, so WidgetUpdateService can refresh every small widget at once.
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

public class SmallWidgetUpdater implements WidgetUpdater
{
    private ComponentName componentName;
    private WidgetUpdaterHelper widgetUpdaterHelper;
    private Context appContext;

    public SmallWidgetUpdater(Context context, int widgetLayoutResourceId)
    {
        this.appContext = context;

        CalorieZones calorieZones = new CalorieZones(
                R.drawable.bg_small_black,
                R.drawable.bg_small_green,
                R.drawable.bg_small_blue,
                R.drawable.bg_small_bronze,
                R.drawable.bg_small_silver,
                R.drawable.bg_small_gold);

        widgetUpdaterHelper = new WidgetUpdaterHelper(this, context, widgetLayoutResourceId, calorieZones);
        this.componentName = new ComponentName(context, SmallWidgetProvider.class);
    }

    public void assignClickEvents()
    {
        // Despite the variable name, this intent only opens the app's main screen; the small
        // widget has no start-exercise action.
        Intent trackingIntent = NoomLauncher.getIntentToLaunchNoom(appContext);
        RemoteViews remoteViews = widgetUpdaterHelper.getRemoteViews();

        CommonWidgetUtils.bindIntentToClickEventOfView(appContext, remoteViews,
                trackingIntent, android.R.id.primary, "small.workout.widget");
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
