/*
 * Base for home-screen widget providers, whose subclasses supply only a layout id.
 * WidgetUpdaterCreator uses that id to pick the small or large updater. onUpdate redraws each
 * given widget id directly. The custom exercise-info-changed broadcast instead hands the redraw to
 * WidgetUpdateService, with the layout id as an extra. Every other broadcast goes to the
 * framework's default handling.
 */
package com.lorbebex.CardioTrainer.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.lorbebex.common.utils.WidgetUpdater;

public abstract class AbstractWidgetProvider extends AppWidgetProvider
{
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
    {
        // A null id array means there is nothing to update.
        if (appWidgetIds != null)
        {
            for (int i = 0; i < appWidgetIds.length; i++)
            {
                updateAppWidget(context, appWidgetManager, appWidgetIds[i], getLayoutResourceId());
            }
        }
    }

    private static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, int layoutResourceId)
    {
        // The layout id must be one WidgetUpdaterCreator recognizes; any other id throws
        // IllegalArgumentException.
        WidgetUpdater widgetUpdater = WidgetUpdaterCreator.createFromLayoutResourceId(context, layoutResourceId);
        RemoteViews widgetRemoteViews = widgetUpdater.getUpdatedRemoteViews();

        appWidgetManager.updateAppWidget(appWidgetId, widgetRemoteViews);
    }

    public void onReceive(Context context, Intent intent)
    {
        String intentAction = intent.getAction();
        // Only this custom action is intercepted. Standard widget broadcasts, including the one
        // that leads to onUpdate, pass to super.
        if (intentAction.equals("com.lorbebex.CardioTrainer.EXERCISE_INFO_CHANGED"))
        {
            Intent serviceIntent = new Intent(context, WidgetUpdateService.class);
            serviceIntent.putExtra(WidgetUpdateService.INTENT_EXTRA_WIDGET_LAYOUT_RES_ID, getLayoutResourceId());
            // The service updates by component, so every widget of this provider is redrawn, not
            // one id.
            context.startService(serviceIntent);
        }
        else
        {
            super.onReceive(context, intent);
        }
    }

    public abstract int getLayoutResourceId();
}
